/*
 * One route of a line: line code, direction and route code as strings, plus the stop elements
 * parsed in order from the elements array.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferRouteDTO(
    @field:SerializedName("codi_linia") val lineCode: String,
    @field:SerializedName("id_sentit") val direction: String,
    @field:SerializedName("codi_trajecte") val code: String,
    @field:SerializedName("elements") val stops: List<TransferStopElementDTO>
)
