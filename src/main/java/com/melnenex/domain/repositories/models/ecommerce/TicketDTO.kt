/*
 * Holds one ticket as a Java-serializable value in which every field is nullable, so readers must
 * handle any missing value, including status, activation and dates.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TicketDTO(
        val ticketElectronicCode: String?,
        val orderCode: String?,
        val productName: String?,
        val productCode: String?,
        val ticketCode: String?,
        val productZoneNumber: Int?,
        val ticketStatus: TicketStatus?,
        val activation: TicketActivation?,
        val validityStartDatetime: Date?,
        val validityEndDatetime: Date?,
        val creationDate: Date?,
        val activationDatetime: Date?,
        val expirityDatetime: Date?,
        val lineCode: String?,
        val address: String?,
        val turn: String?,
        val destinatioStop: String?,
        val jwtTicket: String?,
) : Serializable
