/*
 * Holds one booking with its codes and booking date, plus an optional payment status and list of
 * ticket codes.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

@Keep
data class BookingDTO(
    val bookingCode: String,
    val routeCode: String,
    val serviceCode: String,
    val bookingDate: Date,
    val paymentStatus: String?,
    val ticketCodeList: List<BookingTicketCodeDTO>?
)
