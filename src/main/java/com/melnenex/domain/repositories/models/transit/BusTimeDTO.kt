/*
 * One upcoming arrival: its Date, plus a nullable Boolean that stays null when that JSON key is
 * absent.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class BusTimeDTO(
    @SerializedName("temps_arribada") val arrivalTime: Date,
    @SerializedName("temps_teoric") val teoricTime: Boolean?
)
