/*
 * Detail model that adds nothing to the base class and is never subscribable. Its
 * detailSusbscription returns the stored subscription, or else a TransitArrival built from the
 * POI's numeric code, name and location.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

import subscription.DetailSubscription
import app.text.toNumericCode
import app.transit.TransitArrival

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyGenericDetailBO(poi: NearbyPoiBO): NearByDetailBO(poi) {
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

}
