/*
 * Describes one points event with its codes, dates, point change, running total and expiry.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import java.util.Date

/**
 * modifiedPoints and totalPoints default to 0 when a Kotlin caller leaves them out.
 */
@Keep
data class PointsHistoryEventDTO(
    val eventCategoryCode: String?,
    val eventTypeCode: String?,
    val date: Date?,
    val modifiedPoints : Int = 0,
    val totalPoints : Int = 0,
    val expired: String?,
    val expireDate: Date?,
    val eventCategoryDescription: String?
)
