package ecommerce.tickets

import com.melnenex.domain.repositories.models.ecommerce.ProductDTO
import com.melnenex.domain.repositories.models.ecommerce.TaxDTO
import java.util.Date

/**
 * Returns the price of the first entry, in list order, that started strictly before now and has no
 * end or ends strictly after now. Entries with no start never match. Returns 0.0 if none match.
 */
fun ProductDTO.getActivePrice(): Double {
    val actual = Date()
    for (productPrices in getPrices()) {
        var enable = false
        productPrices.getActivationDatetime()?.let {
            if (it.before(actual)) {
                enable = true
            }
        }
        if (enable) {
            if (productPrices.getEndActivationDatetime() == null) {
                return productPrices.getPrice()
            } else {
                productPrices.getEndActivationDatetime()?.let {
                    if (it.after(actual)) {
                        return productPrices.getPrice()
                    }
                }
            }
        }
    }
    return 0.0
}

/**
 * Same rule as getActivePrice, but returns null when no tax matches.
 */
fun ProductDTO.getActiveTax(): TaxDTO? {
    val actual = Date()
    for (productTaxes in getTaxes()) {
        var enable = false
        productTaxes.getActivationDateTime()?.let {
            if (it.before(actual)) {
                enable = true
            }
        }
        if (enable) {
            if (productTaxes.getEndActivationDatetime() == null) {
                return productTaxes
            } else {
                productTaxes.getEndActivationDatetime()?.let {
                    if (it.after(actual)) {
                        return productTaxes
                    }
                }
            }
        }
    }
    return null
}
