/*
 * Helpers that read an ItemGroup's items: booking details, text and arrival date come from early
 * items, and discounts are gathered across groups.
 */
package app.orders

import app.catalog2.getDescriptionOrTagCode
import com.melnenex.domain.usecase.models.orders.FinalDiscountBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemDetailBO

/**
 * Null when no item has booking details.
 */
val ItemGroup.firstBookableDetails: List<TicketsOrderItemDetailBO>?
    get() {
        return items.firstOrNull { it.hasBookingDetails() }?.itemDetails
    }

/**
 * Uses only the first item, and is empty when the list is empty or that item yields no text.
 */
val ItemGroup.bookingText: String
    get() {
        var result = ""

        if (items.isNotEmpty()) {
            val item = items[0]

            item.availableBooking?.getDescriptionOrTagCode()?.let {
                result = it
            }
        }

        return result
    }

/**
 * Groups without a product add nothing.
 */
fun List<ItemGroup>.collectDiscounts(): List<FinalDiscountBO> {
    return mutableListOf<FinalDiscountBO>().apply {
        this@collectDiscounts.forEach {
            it.product?.let { product ->
                addAll(it.items.getFinalDiscounts(product))
            }
        }
    }
}

fun ItemGroup.hasArrivalDate(): Boolean {
    return if (items.isNotEmpty()) {
        items[0].availableBooking?.arrivalDatetime != null
    } else false
}
