/*
 * Serializable enum of three ticket status values, kept from shrinking.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class TicketStatus : Serializable {
    ENTREGAT,
    VALIDAT,
    CANCELLAT,
}
