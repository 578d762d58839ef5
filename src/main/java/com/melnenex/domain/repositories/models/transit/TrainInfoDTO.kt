/*
 * Wraps the service object read from the servei key; null when absent.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrainInfoDTO(
    @field:SerializedName("servei") val trainService: TrainServiceDTO?
)
