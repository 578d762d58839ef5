package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Every field is declared non-null, unlike the nullable fields of TrainServiceDTO.
 */
@Keep
data class TransferStopElementDTO(
    @field:c_2("codi_element") val code: String,
    @field:c_2("nom_element") val name: String,
    @field:c_2("debug_corresp") val debugLineTransfer: String,
    @field:c_2("corresp") val lines: List<TransferStopLineTransferDTO>
)
