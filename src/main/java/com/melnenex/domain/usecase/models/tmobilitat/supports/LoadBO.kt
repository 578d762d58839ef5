/*
 * Immutable value holding one load's dates, flags, zone and trip balance, compared field by field
 * by data-class equality.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LoadBO (
    val index: Int,
    val saleDatetime: Date?,
    val cancelled: Boolean,
    val owner: Int,
    val initDate: Date?,
    val endDate: Date?,
    val firstEntryZone: Int?,
    val containerFree: Boolean,
    val canBeReload: Boolean,
    val isTheActiveLoad: Boolean,
    val isExhausted: Boolean,
    val isExpired: Boolean,
    val hasBeenValidated: Boolean,
    val tripBalance: Int
) : Serializable
