/*
 * Describes one entry of a user's bonus history; every field is nullable, so an absent value stays
 * null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import java.util.Date

@Keep
data class UserHistoricBonusDTO(
    val profileName: String?,
    val operation: String?,
    val registerDate: Date?,
    val startValidity: Date?,
    val endValidity: Date?
)
