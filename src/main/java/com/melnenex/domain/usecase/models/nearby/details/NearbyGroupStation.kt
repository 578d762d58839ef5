/*
 * Detail model for a group station that is never subscribable. Its detailSusbscription returns the
 * stored subscription, or else a new MetroStationBO built from the numeric code (passed twice),
 * the name (twice), the location, 0 and an empty string. picto and poiCode start as empty strings
 * and are mutable.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

import subscription.DetailSubscription
import app.text.toNumericCode

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyGroupStation(poi: NearbyPoiBO): NearByDetailBO(poi) {
    override fun canBeSubscribed(): Boolean = false

    override val detailSusbscription: DetailSubscription
        get() = subscription ?: MetroStationBO(
            code.toNumericCode(),
            name,
            null,
            LocationBO(
                location.latitude,
                location.longitude
            ), 0, code.toNumericCode(), name, "")
    val groupStationPoi = poi
    var picto:String = ""
    var poiCode: String = ""
}
