package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * lineCode is the only field typed nullable; detail is a required non-null nested object.
 */
@Keep
data class CoreTransferIconDTO(
    @field:c_2("tipus_picto") val type: String,
    @field:c_2("picto_text") val text: String,
    @field:c_2("picto_fondo") val background: String,
    @field:c_2("color") val color: String,
    @field:c_2("color_text") val colorText: String,
    @field:c_2("codi_linia") val lineCode: String?,
    @field:c_2("detall") val detail: CoreTransferDetailDTO,
)
