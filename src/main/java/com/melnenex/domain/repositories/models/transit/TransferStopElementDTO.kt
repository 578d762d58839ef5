/*
 * One stop element with a code and name, a debug_corresp text, and the list of transfer lines
 * parsed from the corresp array.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferStopElementDTO(
    @field:SerializedName("codi_element") val code: String,
    @field:SerializedName("nom_element") val name: String,
    @field:SerializedName("debug_corresp") val debugLineTransfer: String,
    @field:SerializedName("corresp") val lines: List<TransferStopLineTransferDTO>
)
