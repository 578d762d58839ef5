/*
 * Detail model for a funicular station, built from the POI plus a chosen StopBO and a route name;
 * it is never subscribable.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

import subscription.DetailSubscription
import app.text.toNumericCode
import app.transit.StopBO
import app.transit.TransitArrival

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyFunicularStationDetailBO(poi: NearbyPoiBO, funicularStop: StopBO, route: String): NearByDetailBO(poi) {
    override fun canBeSubscribed(): Boolean = false
    override val detailSusbscription: DetailSubscription
        get() = subscription ?: TransitArrival(
            null,
            code.toNumericCode(),
            name,
            null,
            LocationBO(
                location.latitude,
                location.longitude
            ),
            name,
            null)

    /**
     * The display strings are read from these StopBO fields: url for the title, description for
     * the header image, name for the address and code for the detail text; each null becomes an
     * empty string.
     */
    val stopTitle: String = funicularStop.url ?: ""
    val routeTitle: String = route
    val stopHeaderImage: String = funicularStop.description ?: ""
    val stopAdress: String = funicularStop.name ?: ""
    val stopDetailText: String = funicularStop.code ?: ""
    val funicularStopSelected = funicularStop
}
