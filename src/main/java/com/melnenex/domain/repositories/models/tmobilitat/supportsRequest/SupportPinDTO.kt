/*
 * Holds one PIN as a non-null string in an immutable value.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class SupportPinDTO(
    val pin: String
)
