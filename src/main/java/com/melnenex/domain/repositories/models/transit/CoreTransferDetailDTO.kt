/*
 * Describes a transfer destination; distance is nullable, so callers must handle a missing list.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoreTransferDetailDTO(
    @field:SerializedName("tipus_desti") val type: String,
    @field:SerializedName("desc_desti") val description: String,
    @field:SerializedName("distancia") val distance: List<Int>?,
)
