/*
 * Describes one ticket in a booking; the reservation, document link and both datetimes may be
 * absent.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

@Keep
data class BookingTicketCodeDTO(
    val productCode: String,
    val ticketCode: String,
    val ticketReservation: String?,
    val urlDocument: String?,
    val departureDatetime: Date?,
    val returnDatetime: Date?
)
