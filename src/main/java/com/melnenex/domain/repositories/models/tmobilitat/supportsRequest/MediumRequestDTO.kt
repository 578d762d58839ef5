package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep
import bc.c_2

/**
 * requestStatus is the only non-null field; requestId and format may be null.
 */
@Keep
data class MediumRequestDTO(
    @c_2("requestId")
    val requestId: Int?,
    @c_2("requestStatus")
    val requestStatus: PendingRequestStatusDTO,
    @c_2("format")
    val format: String?
)
