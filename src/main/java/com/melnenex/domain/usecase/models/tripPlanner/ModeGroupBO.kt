/*
 * Five serializable mode-group constants whose names @Keep protects from shrinking.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class ModeGroupBO: Serializable {
    TRANSIT_MIXED,
    MIXED_RENTAL_BIKES,
    ONLY_RENTAL_BIKES,
    ONLY_BIKES,
    ONLY_WALK
}
