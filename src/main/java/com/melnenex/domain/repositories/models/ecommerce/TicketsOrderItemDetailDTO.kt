/*
 * Data record for one order-item detail entry: an optional item number, a type string and an
 * untyped value.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TicketsOrderItemDetailDTO(
    val itemNumber: Int?,
    val type: String,
    val value: Any?
) : Serializable
