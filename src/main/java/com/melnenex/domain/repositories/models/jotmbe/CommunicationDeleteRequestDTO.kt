package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey

/**
 * This carries only the document code. CommunicationUpdateRequestDTO also sends a version.
 */
@Keep
data class CommunicationDeleteRequestDTO(

    @JsonKey("codi") val code: String

)
