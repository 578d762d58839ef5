/*
 * Defines four request states: pending, executing, verified or refused.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class PendingRequestStatusDTO {
    PENDING,
    EXECUTING,
    VERIFIED,
    REFUSED
}
