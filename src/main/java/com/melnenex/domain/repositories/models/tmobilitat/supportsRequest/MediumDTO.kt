/*
 * Holds a customer id and format, plus a canceled flag that defaults to false.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class MediumDTO(
    val customerId: String,
    val canceled: Boolean? = false,
    val format: String
)
