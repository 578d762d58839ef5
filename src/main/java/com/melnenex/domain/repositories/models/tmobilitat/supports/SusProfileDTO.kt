/*
 * Describes one profile held on a support, with its owner and validity window; Gson fills each
 * nullable field from the key shown in its annotation.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * profileCode and agencyId read the keys code and owner, so the properties can be renamed but the
 * annotated keys must stay.
 */
@Keep
data class SusProfileDTO(
    val index: Int?,
    @SerializedName("code") val profileCode: Int?,
    @SerializedName("owner") val agencyId: Int?,
    @SerializedName("owner_name") val ownerName: String?,
    val name: String?,
    @SerializedName("init_val_date") val initValDate: Date?,
    @SerializedName("end_val_date") val endValDate: Date?,
    @SerializedName("is_valid") val isValid: Boolean?,
    @SerializedName("is_expired") val isExpired: Boolean?
)
