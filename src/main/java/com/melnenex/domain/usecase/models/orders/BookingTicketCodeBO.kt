/*
 * Describes one ticket in a booking: its product, ticket and reservation codes, a document URL,
 * and the departure and return times.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Date

@Keep
data class BookingTicketCodeBO(
    val productCode: String,
    val ticketCode: String,
    val ticketReservation: String,
    val urlDocument: String,
    val departureDateTime: Date,
    val returnDateTime: Date
) : Serializable
