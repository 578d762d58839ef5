/*
 * Builds a bus stop detail on top of NearByDetailBO by copying fields from a StopBO plus route and
 * schedule strings once, at construction. Its subscription falls back to a TransitArrival built
 * from the inherited poi data.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep
import subscription.DetailSubscription
import app.transit.StopBO
import app.transit.TransitArrival
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyBrasalioBusStopDetailBO(
    poi: NearbyPoiBO,
    brasalioBusStop: StopBO,
    route: String,
    schedule: String
) : NearByDetailBO(poi) {

    val stopTitle: String

    val routeTitle: String

    val stopGallery: List<String>

    val stopAdress: String

    val stopSchedule: String

    val stopDetailText: String

    val bbtStopSelected: StopBO

    /**
     * Any null stop field becomes an empty string or empty list, so every exposed property is
     * non-null; the StopBO itself is also kept whole.
     */
    init {
        stopTitle = brasalioBusStop.url ?: ""
        routeTitle = route
        stopGallery = brasalioBusStop.lines ?: emptyList()
        stopAdress = brasalioBusStop.name ?: ""
        stopSchedule = schedule
        stopDetailText = brasalioBusStop.code ?: ""
        bbtStopSelected = brasalioBusStop
    }

    override fun canBeSubscribed(): Boolean = false

    /**
     * Returns the inherited subscription when set; otherwise it builds a new TransitArrival on
     * each read. The code is parsed leniently: "42" gives 42, and "12A" gives null.
     */
    override val detailSusbscription: DetailSubscription get() {
        return subscription ?: TransitArrival(
            null,
            code.toIntOrNull(),
            name,
            null,
            LocationBO(location.latitude, location.longitude),
            name,
            null
        )
    }
}
