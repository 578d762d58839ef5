/*
 * Pairs a profile code and an agency id with optional start and end validity dates; unlike
 * UserAuthorizedNameDTO, both codes are Int here.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import java.util.Date

@Keep
data class UserProfileDTO(
    val profileCode: Int,
    val agencyId: Int,
    val startValidity: Date?,
    val endValidity: Date?
)
