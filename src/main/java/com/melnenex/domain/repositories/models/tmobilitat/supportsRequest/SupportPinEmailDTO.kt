/*
 * Wraps one email address, which may be null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class SupportPinEmailDTO(
    val email: String?
)
