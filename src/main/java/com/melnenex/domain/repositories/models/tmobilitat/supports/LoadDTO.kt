/*
 * Holds one load as parsed by Gson. SerializedName maps each snake_case JSON key onto its
 * camelCase property, and index, cancelled and owner are read under their own names.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class LoadDTO(
    val index: Int?,
    @SerializedName("sale_datetime")
    val saleDatetime: Date?,
    val cancelled: Boolean?,
    val owner: Int?,
    @SerializedName("init_date")
    val initDate: Date?,
    @SerializedName("end_date")
    val endDate: Date?,
    @SerializedName("first_entry_zone")
    val firstEntryZone: Int?,
    @SerializedName("container_free")
    val containerFree: Boolean?,
    @SerializedName("can_be_reload")
    val canBeReload: Boolean?,
    @SerializedName("is_the_active_load")
    val isTheActiveLoad: Boolean?,
    @SerializedName("is_exhausted")
    val isExhausted: Boolean?,
    @SerializedName("is_expired")
    val isExpired: Boolean?,
    @SerializedName("has_been_validated")
    val hasBeenValidated: Boolean?,
    @SerializedName("trip_balance")
    val tripBalance: Int?,
)
