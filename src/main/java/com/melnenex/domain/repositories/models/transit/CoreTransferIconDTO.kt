/*
 * Describes one transfer icon: display strings, an optional line code and a required nested
 * CoreTransferDetailDTO.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Field-targeted SerializedName puts each key on the backing field, where Gson reads it.
 */
@Keep
data class CoreTransferIconDTO(
    @field:SerializedName("tipus_picto") val type: String,
    @field:SerializedName("picto_text") val text: String,
    @field:SerializedName("picto_fondo") val background: String,
    @field:SerializedName("color") val color: String,
    @field:SerializedName("color_text") val colorText: String,
    @field:SerializedName("codi_linia") val lineCode: String?,
    @field:SerializedName("detall") val detail: CoreTransferDetailDTO,
)
