/*
 * Wraps a single code, serialized under the codi key, for a delete request.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunicationDeleteRequestDTO(

    @SerializedName("codi") val code: String

)
