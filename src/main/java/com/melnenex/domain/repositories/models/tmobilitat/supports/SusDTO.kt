/*
 * Describes one support record decoded by Gson, mapping snake_case keys onto camelCase properties;
 * each field is nullable, so a key absent from the JSON stays null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class SusDTO(
    val number: Long?,
    val issuer: Long?,
    @SerializedName("issuer_name") val issuerName: String?,
    @SerializedName("template_name") val templateName: String?,
    @SerializedName("init_date") val initDate: Date?,
    @SerializedName("end_date") val endDate: Date?,
    @SerializedName("is_valid") val isValid: Boolean?,
    @SerializedName("template_id") val templateId: Long?
)
