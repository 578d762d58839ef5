package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * Every field is nullable; isValid and isExpired are stored separately, so neither implies the
 * other.
 */
@Keep
data class SusProfileDTO(
    val index: Int?,
    @c_2("code") val profileCode: Int?,
    @c_2("owner") val agencyId: Int?,
    @c_2("owner_name") val ownerName: String?,
    val name: String?,
    @c_2("init_val_date") val initValDate: Date?,
    @c_2("end_val_date") val endValDate: Date?,
    @c_2("is_valid") val isValid: Boolean?,
    @c_2("is_expired") val isExpired: Boolean?
)
