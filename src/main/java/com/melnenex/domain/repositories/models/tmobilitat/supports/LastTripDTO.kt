/*
 * Gson model for the last trip: a start timestamp and its StageDTO stages in the JSON array's
 * order, both nullable.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class LastTripDTO (
        @SerializedName("first_stage_datetime") val firstStageDatetime: Date?,
        @SerializedName("stages") val stages: List<StageDTO>?
)
