/*
 * Holds one train's timing fields, which Gson fills from the JSON keys given in @SerializedName,
 * with nested occupancy data in MetroTimeTrainInfoDTO.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MetroTimeTrainDTO(
    @SerializedName("codi_servei")
    val serviceCode: String?,
    @SerializedName("temps_arribada")
    val timeApproach: Long,
    @SerializedName("temps_restant")
    val leftTime: Long,
    @SerializedName("info_tren")
    val metroTimeTrainInfo: MetroTimeTrainInfoDTO?,
    @SerializedName("temps_teoric")
    val teoricTime: Boolean?
) : Serializable
