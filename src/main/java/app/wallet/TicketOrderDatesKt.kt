/*
 * Reads booking and return dates from an item group's first bookable details. Each getter looks up
 * the first entry of a given type and formats its value only when it is a String.
 */
package app.wallet

import app.orders.ItemGroup
import app.orders.firstBookableDetails
import app.util2.formatIsoDate
import app.util2.formatIsoTime

/**
 * Booking date
 */
fun ItemGroup.getBookingDateIso(): String? =
    firstBookableDetails
        ?.firstOrNull { it.type == "BOOKING_DATE" }
        ?.let {
            val value = it.value
            if (value is String) value.formatIsoDate()
            else null
        }

fun ItemGroup.getBookingDateText(): String? =
    firstBookableDetails
        ?.firstOrNull { it.type == "BOOKING_DATE" }
        ?.let {
            val value = it.value
            if (value is String) value.formatIsoTime()
            else null
        }

/**
 * Unlike the booking getters, a missing entry or a non-String value yields an empty string rather
 * than null.
 */
fun ItemGroup.getReturnDateText(): String =
    firstBookableDetails
        ?.firstOrNull { it.type == "RETURN_BOOKING_DATE" }
        ?.let {
            val value = it.value
            if (value is String) value.formatIsoTime()
            else ""
        } ?: ""
