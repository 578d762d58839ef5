/*
 * Holds a list of history entries together with a nullable status and a flag telling whether
 * another page follows.
 */
package com.melnenex.domain.usecase.models.poinstJotmbe

import androidx.annotation.Keep

@Keep
data class PointsHistoryEventsBO(
    val status: String?,
    val hasNextPage: Boolean,
    val historyEvents: List<PointsHistoryEventBO>
) {
}
