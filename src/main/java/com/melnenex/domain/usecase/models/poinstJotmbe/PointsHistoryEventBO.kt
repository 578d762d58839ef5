/*
 * One points-history entry as an immutable value; date, expired and expireDate may be null, and
 * both point counts default to 0 when omitted.
 */
package com.melnenex.domain.usecase.models.poinstJotmbe

import androidx.annotation.Keep
import java.util.Date

@Keep
data class PointsHistoryEventBO(
    val eventCategoryCode: String,
    val eventTypeCode: String,
    val date: Date?,
    val modifiedPoints: Int = 0,
    val totalPoints: Int = 0,
    val expired:String?,
    val expireDate: Date?,
    val eventCategoryDescription:String,
) {}
