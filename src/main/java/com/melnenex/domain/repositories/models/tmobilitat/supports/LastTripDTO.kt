package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * Both fields are nullable; stages may be null or empty.
 */
@Keep
data class LastTripDTO (
        @c_2("first_stage_datetime") val firstStageDatetime: Date?,
        @c_2("stages") val stages: List<StageDTO>?
)
