package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
data class TransferStopLineTransferDTO(
    @JsonKey("id_operador") val idOperator: Int,
    @JsonKey("transit_namespace") val transitNamespace: String,
    @JsonKey("picto_operador") val operatorIcon: String,
    @JsonKey("pictos") val icons: List<CoreTransferIconDTO>
)
