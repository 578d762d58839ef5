/*
 * Describes one typed attribute of an order item as an optional item number, a type tag and a
 * value. The companion constants give the tag strings used for type.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Because value is Any, Java serialization of a detail fails at runtime unless the stored value is
 * itself serializable.
 */
@Keep
data class TicketsOrderItemDetailBO(
    val itemNumber: Int?,
    val type: String,
    val value: Any
) : Serializable {
    companion object {
        const val BOOKING_DATE_ITEM_DETAIL = "BOOKING_DATE"

        const val MOBILE_DEVICE = "MOBILE_DEVICE"
        const val CUSTOMER_ID = "USER_TM"

        const val PROFILES = "PROFILES"
        const val IDENTIFIER = "IDENTIFIER"
        const val RECHARGE = "RECHARGE"
        const val RECHARGE_AMOUNT = "RECHARGE_AMOUNT"
        const val OTHER = ""

        const val SUS_UID = "SUS_UID"
        const val SUS_NUMBER = "SUS_NUMBER"
        const val LINKED_ITEM = "LINKED_ITEM"
        const val TMOBILITAT_PRODUCT_CODE = "TMOBILITAT_PRODUCT_CODE"
        const val BOOKING_TAG_ITEM_DETAIL = "BOOKING_TAG"
        const val BOOKING_DATE_RETURN_ITEM_DETAIL = "RETURN_BOOKING_DATE"
    }
}
