/*
 * Holds one instance record from a JSON response, filled by Gson through reflection.
 * @SerializedName maps snake_case keys to camelCase properties, so productName reads the key
 * "name" and istripbased reads "is_trip_based". Nested RegularizationDTO and LoadDTO values are
 * built the same way. Every property is nullable, so callers must handle null for any key the
 * response leaves out.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class InstanceDTO (
        val index: Int?,
        val code: String?,
        val owner: Int?,
        @SerializedName("owner_name") val ownerName: String?,
        @SerializedName("name") val productName: String?,
        val status: Int?,
        @SerializedName("status_desc") val statusDescription: String?,
        val zones: Int?,
        @SerializedName("is_trip_based") val istripbased: Boolean?,
        @SerializedName("allow_companion") val allowCompanion: Boolean?,
        val regularizations: RegularizationDTO?,
        @SerializedName("block_company") val blockCompany: String?,
        @SerializedName("is_valid") val isValid: Boolean?,
        @SerializedName("is_exhausted") val isExhausted: Boolean?,
        @SerializedName("can_be_load") val canBeLoad: Boolean?,
        @SerializedName("container_free") val containerFree: Boolean?,
        @SerializedName("can_be_removed") val canBeRemoved: Boolean?,
        @SerializedName("can_be_reload") val canBeReload: Boolean?,
        @SerializedName("is_the_active_pass") val isTheActivePass: Boolean?,
        @SerializedName("can_activate_companion") val canActivateCompanion: Boolean?,
        val loads: List<LoadDTO>?,
        @SerializedName("purse_balance") val purseBalance: Int?,
        @SerializedName("trip_balance") val tripBalance: Int?,
        @SerializedName("exp_date") val expDate: Date?,
        @SerializedName("is_exit") val isExit: Boolean?,
        @SerializedName("is_transfer") val isTransfer: Boolean?
)
