/*
 * Request body carrying a document code and a version code, serialized under the codi and
 * codiVersio keys.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunicationUpdateRequestDTO(

    @SerializedName("codi") val code: String,
    @SerializedName("codiVersio") val versionCode: String

)
