/*
 * Finds the price or tax of a product that is in force now. Each list is scanned in order, and the
 * first entry is returned whose start is before the current time and whose end is absent or after
 * it.
 */
package ecommerce.tickets

import com.melnenex.domain.repositories.models.ecommerce.ProductDTO
import com.melnenex.domain.repositories.models.ecommerce.TaxDTO
import java.util.Date

fun ProductDTO.getActivePrice(): Double {
    val actual = Date()
    for (productPrices in prices) {
        var enable = false
        // An entry with no activation date is never selected.
        productPrices.activationDatetime?.let {
            if (it.before(actual)) {
                enable = true
            }
        }
        if (enable) {
            // An open-ended entry, such as one that started yesterday, is returned at once, so
            // list order decides the result when ranges overlap.
            if (productPrices.endActivationDatetime == null) {
                return productPrices.price
            } else {
                productPrices.endActivationDatetime?.let {
                    if (it.after(actual)) {
                        return productPrices.price
                    }
                }
            }
        }
    }
    // An empty list, or one with no entry in force, gives 0.0.
    return 0.0
}

fun ProductDTO.getActiveTax(): TaxDTO? {
    val actual = Date()
    for (productTaxes in taxes) {
        var enable = false
        productTaxes.activationDateTime?.let {
            if (it.before(actual)) {
                enable = true
            }
        }
        if (enable) {
            if (productTaxes.endActivationDatetime == null) {
                return productTaxes
            } else {
                productTaxes.endActivationDatetime?.let {
                    if (it.after(actual)) {
                        return productTaxes
                    }
                }
            }
        }
    }
    // Null when no tax entry is in force.
    return null
}
