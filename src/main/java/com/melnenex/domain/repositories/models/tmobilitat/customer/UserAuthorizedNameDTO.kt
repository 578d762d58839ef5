package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import json.JsonKey

/**
 * Snake-case JSON keys map only the three bonification names; other fields use property names.
 */
@Keep
data class UserAuthorizedNameDTO(
    val agencyId: String,
    @JsonKey("bonification_name_ca")
    val bonificationNameCa: String,
    @JsonKey("bonification_name_default")
    val bonificationNameDefault: String,
    @JsonKey("bonification_name_es")
    val bonificationNameEs: String,
    val profileCode: String
)
