/*
 * Five uppercase, serializable operator constants whose names @Keep protects from shrinking.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class BannedOperatorsBO : Serializable {
    METRO,   //note: use the uppercase
    BUS,
    FGC,
    TRAM,
    RODALIES
}
