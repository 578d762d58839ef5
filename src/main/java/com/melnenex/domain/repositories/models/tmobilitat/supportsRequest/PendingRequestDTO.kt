package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep
import bc.c_2

/**
 * requestType may be null, but every pending request carries a mediumRequest.
 */
@Keep
data class PendingRequestDTO(
    @c_2("requestType")
    val requestType: PendingRequestTypeDTO?,
    @c_2("mediumRequest")
    val mediumRequest: MediumRequestDTO
)
