/*
 * Carries two independent flags, mail and sms, which may both be true.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class SupportPinRequestDTO(
    val mail: Boolean,
    val sms: Boolean
)
