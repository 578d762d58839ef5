/*
 * Seven serializable optimization constants; @Keep stops shrinking from renaming or removing them.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class OptimizationModeBO: Serializable {
    BEST_ROUTE,
    FEWER_TRANSFERS,
    WALKING_LESS,
    ACCESSIBLE_ROUTE,
    BIKE_FRIENDLY,
    BIKE_QUICK,
    BIKE_FLAT
}
