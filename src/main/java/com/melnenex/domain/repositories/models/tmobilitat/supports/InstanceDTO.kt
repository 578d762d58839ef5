package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

@Keep
data class InstanceDTO (
        val index: Int?,
        val code: String?,
        val owner: Int?,
        @c_2("owner_name") val ownerName: String?,
        @c_2("name") val productName: String?,
        val status: Int?,
        @c_2("status_desc") val statusDescription: String?,
        val zones: Int?,
        @c_2("is_trip_based") val istripbased: Boolean?,
        @c_2("allow_companion") val allowCompanion: Boolean?,
        val regularizations: RegularizationDTO?,
        @c_2("block_company") val blockCompany: String?,
        @c_2("is_valid") val isValid: Boolean?,
        @c_2("is_exhausted") val isExhausted: Boolean?,
        @c_2("can_be_load") val canBeLoad: Boolean?,
        @c_2("container_free") val containerFree: Boolean?,
        @c_2("can_be_removed") val canBeRemoved: Boolean?,
        @c_2("can_be_reload") val canBeReload: Boolean?,
        @c_2("is_the_active_pass") val isTheActivePass: Boolean?,
        @c_2("can_activate_companion") val canActivateCompanion: Boolean?,
        val loads: List<LoadDTO>?,
        @c_2("purse_balance") val purseBalance: Int?,
        @c_2("trip_balance") val tripBalance: Int?,
        @c_2("exp_date") val expDate: Date?,
        @c_2("is_exit") val isExit: Boolean?,
        @c_2("is_transfer") val isTransfer: Boolean?
)
