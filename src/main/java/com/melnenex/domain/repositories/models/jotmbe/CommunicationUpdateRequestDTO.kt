package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey

/**
 * Both the code and the version are required, unlike the delete request, which sends only the
 * code.
 */
@Keep
data class CommunicationUpdateRequestDTO(

    @JsonKey("codi") val code: String,
    @JsonKey("codiVersio") val versionCode: String

)
