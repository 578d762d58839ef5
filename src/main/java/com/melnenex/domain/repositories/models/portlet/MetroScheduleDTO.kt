/*
 * Maps the JSON "data" array of a schedule response to a list of MetroScheduleDataDTO entries.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroScheduleDTO(

    @SerializedName("data")
    val metroScheduleList: List<MetroScheduleDataDTO>

)
