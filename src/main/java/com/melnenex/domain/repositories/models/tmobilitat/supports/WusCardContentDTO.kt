/*
 * Gson model of a card response: a result code, the active support's uid and a nullable list of
 * supports.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WusCardContentDTO(
    @SerializedName("activeSusUid")
    val activeSusId: Int,
    @SerializedName("resultcode")
    val resultCode: Int,
    @SerializedName("susList")
    val supportList: List<SupportDTO>?
)
