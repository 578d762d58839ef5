package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * DTO
 *
 */
@Keep
data class WusCheckPairingResponseDTO(
    @SerializedName("resultcode")
    val resultCode: Int,
    val userId: String
)
