/*
 * Derives display and tax data from a ProductOrderBO: it groups items under their parent product
 * with catalog details, builds an HTML line per item, and sums a tax figure. Only toItemGroups
 * writes to the order, setting each item's productOrderIndex.
 */
package app.orders

import app.catalog2.SuperproductDetails
import app.catalog2.findSuperproductContaining
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import java.math.BigDecimal
import java.math.RoundingMode

fun ProductOrderBO.toItemGroups(onlyActiveProducts: List<SuperproductDetails>?): ArrayList<ItemGroup> {
    // indexOf finds the first equal item, so duplicate equal items all get that first index.
    this.items?.forEach { item ->
        item.productOrderIndex = this.items?.indexOf(item) ?: -1
    }

    // Items sharing parent product, booking tag and booking date form one group
    val grouped = this.items?.groupBy { listOf(it.parentProduct, it.getBookingTag(), it.getBookingDate()) }

    val items = arrayListOf<ItemGroup>()

    // groupBy keeps the order in which keys are first seen, and key[0] is the parent product,
    // which may be null.
    grouped?.forEach { (key, value) ->
        items.add(ItemGroup(items = ArrayList(value), product = key[0] as IProductBO?))
    }

    items.forEach { itemGroup ->
        if (itemGroup.items.size > 1) {
            itemGroup.items.sortBy { it.productCode }
        }
    }

    // With no superproduct list, code, name and catalogText stay null.
    onlyActiveProducts?.let { superProducts ->
        items.forEach {
            it.product?.let { product ->
                val superproduct = superProducts.findSuperproductContaining(product.productCode)
                it.code = superproduct?.category
                it.name = superproduct?.slug
                it.catalogText = superproduct?.text
            }
        }
    }

    return items
}

/**
 * Each item gives "<br/>- title (Con reserva)" or "(Sin reserva)", and the title falls back to
 * productCode. The result is empty when items are null or empty.
 */
fun ProductOrderBO.buildTitleSummary(): String {
    var result = ""

    items?.let { items ->
        if (items.isNotEmpty()) {
            if (items.size == 1) {
                val available = if (items[0].hasBookingDetails()) " (Con reserva)" else " (Sin reserva)"
                val title = items[0].product?.catalogText?.title ?: items[0].productCode
                result = "<br/>- $title$available"
            } else {
                val builder = StringBuilder()
                items.forEach {
                    val available = if (it.hasBookingDetails()) " (Con reserva)" else " (Sin reserva)"
                    builder.append("<br/>- ")
                    val title = it.product?.catalogText?.title ?: it.productCode
                    builder.append(title)
                    builder.append(available)
                }
                result = builder.toString()
            }
        }
    }

    return result
}

/**
 * Only each product's first tax is used. With finalAmount 121.00 and tax value 0.21, the divisor
 * is 1.21, 121.00 / 1.21 rounds to 100.00 at the amount's scale, and 21.00 is added. Items lacking
 * a product, taxes or finalAmount add nothing.
 */
fun ProductOrderBO.totalTax(): BigDecimal {
    var totalTax = 0.0
    items?.forEach {
        it.product?.let { product ->
            if (product.taxes.isNotEmpty()) {
                val tax = product.taxes[0]
                var amount = it.finalAmount
                val taxValue = tax.value + 1
                amount?.let {amnt ->
                    val withoutTax = amnt.divide(BigDecimal(taxValue), RoundingMode.HALF_EVEN)
                    amount = amnt.subtract(withoutTax)
                    amount?.let {amount ->
                        totalTax += amount.toDouble()
                    }
                }
            }
        }
    }
    // The sum accumulates as a Double and is then rebuilt from its decimal text, for example 21.0.
    return BigDecimal(totalTax.toString())
}
