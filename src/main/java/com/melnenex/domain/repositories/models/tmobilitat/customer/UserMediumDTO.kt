/*
 * Wraps only the serial number of one user medium.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class UserMediumDTO(
    val serialNumber: String
)
