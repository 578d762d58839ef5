/*
 * Gson model of one operator's transfer entry, with its operator icon and its list of transfer
 * icons.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferStopLineTransferDTO(
    @SerializedName("id_operador") val idOperator: Int,
    @SerializedName("transit_namespace") val transitNamespace: String,
    @SerializedName("picto_operador") val operatorIcon: String,
    @SerializedName("pictos") val icons: List<CoreTransferIconDTO>
)
