/*
 * Nested occupancy data for a train: an overall Int and a List of Ints, each null when its key is
 * absent.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MetroTimeTrainInfoDTO(
    @SerializedName("percentatge_ocupacio")
    val ocuppation: Int?,
    @SerializedName("percentatge_ocupacio_cotxes")
    val ocuppationCars: List<Int>?
) : Serializable
