/*
 * Holds one bonification name in Catalan, Spanish and a default form, with its agency and profile
 * codes as strings; @SerializedName maps the snake_case JSON keys onto the camelCase properties.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAuthorizedNameDTO(
    val agencyId: String,
    @SerializedName("bonification_name_ca")
    val bonificationNameCa: String,
    @SerializedName("bonification_name_default")
    val bonificationNameDefault: String,
    @SerializedName("bonification_name_es")
    val bonificationNameEs: String,
    val profileCode: String
)
