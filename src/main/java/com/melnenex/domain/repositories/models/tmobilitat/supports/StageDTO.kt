/*
 * Describes a stage by its company name and by its entry and exit accesses, read from the
 * on_station key.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StageDTO(
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("on_station")
    val stageAccess: StageAccessDTO?,
)
