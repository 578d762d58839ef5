package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep
import bc.c_2

/**
 * transports may be null, so callers must handle a missing list as well as an empty one.
 */
@Keep
data class ResponseDTO(
    @c_2("docs") val transports: List<SuggestTransportDTO>?,
    val numFound: Int,
    val start: Int
)
