/*
 * Carries a saved route subscription: a numeric id, an optional alias, and free-text origin and
 * destination labels. Every field has a default, so an instance can be built empty and filled in
 * through its setters. Serializable lets the whole object be passed as one value.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import app.serial.SerializableMarker
import java.io.Serializable

@Keep
class RouteSubscriptionBO : Serializable {

    var id: Long = 0
    var alias: String? = null
    private var originPoint: SerializableMarker? = null
    private var destinationPoint: SerializableMarker? = null
    /**
     * These labels are stored apart from the point fields, and nothing here derives one from the
     * other.
     */
    var originText: String? = null
    var destinationText: String? = null

    // Points are not exposed: the accessors below ignore the stored fields.
    fun getOriginPoint(): SerializableMarker? = null

    fun setOriginPoint(point: SerializableMarker?) {}

    fun getDestinationPoint(): SerializableMarker? = null

    fun setDestinationPoint(point: SerializableMarker?) {}

    val originLocation: LocationBO?
        get() = null

    val destinationLocation: LocationBO?
        get() = null
}
