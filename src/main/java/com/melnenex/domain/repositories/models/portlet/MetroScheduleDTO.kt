package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import bc.JsonKey

/**
 * The payload's "data" array maps to metroScheduleList; the Kotlin name differs from the JSON key.
 */
@Keep
data class MetroScheduleDTO(

    @JsonKey("data")
    val metroScheduleList: List<MetroScheduleDataDTO>

)
