/*
 * Mutable, serializable id plus an Int type, with PLACE = 1 and ROUTE = 2 as type codes.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class PlacesOrderBO (var id: Long, var type: Int):
    Serializable {
    companion object {
        const val PLACE = 1
        const val ROUTE = 2
    }
}
