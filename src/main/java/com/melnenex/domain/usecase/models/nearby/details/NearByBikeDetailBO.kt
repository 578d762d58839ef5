/*
 * Holds the detail for a bike-sharing station, built from a NearbyPoiBO. Station counts are copied
 * once at construction, while the user's account and rental state are mutable fields that start at
 * defaults. It can never be subscribed, and its detailSusbscription builds a new TransitArrival
 * from code, name and location on each read without looking at the stored subscription.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

import subscription.DetailSubscription
import app.text.toNumericCode
import app.transit.TransitArrival

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearByBikeDetailBO(poi: NearbyPoiBO): NearByDetailBO(poi) {
    val isAmbBici = poi.transitNamespace == NearbyTransitNamespaceBO.CALDATRO
    private val numBikesAvailable = poi.numBikesAvailable
    private val numDocksAvailable = poi.numDocksAvailable
    /**
     * Falls back to 0 when the POI had no count, so although typed Int? this getter never returns
     * null; docksAvailable works the same way.
     */
    val bikesAvailable: Int?
        get() {
            return numBikesAvailable ?: 0
        }
    val docksAvailable: Int?
        get() {
            return numDocksAvailable ?: 0
        }
    /**
     * True only when both per-type counts are non-null; one missing count makes it false even if
     * the other is known.
     */
    val hasBikeTypeAvailability: Boolean = (poi.numMBikesAvailable != null && poi.numEBikesAvailable != null)
    val mechanicBikesAvailable = poi.numMBikesAvailable
    val electricBikesAvailable = poi.numEBikesAvailable
    val bikeStationPoi = poi
    var showCaldatroBikePlusStation: Boolean = false
    override fun canBeSubscribed(): Boolean = false

    override val detailSusbscription: DetailSubscription
        get() = TransitArrival(
            null,
            code.toNumericCode(),
            name,
            null,
            LocationBO(location.latitude, location.longitude),
            name,
            null)

    // User account and rental state
    var accountBlocked = false
    var activeRent: CaldaTroRentalBO? = null
    /**
     * Starts as NOT_LOGGED with no active rental and an unblocked account.
     */
    var userStatus: NearbyBikeDetailTypeBO = NearbyBikeDetailTypeBO.NOT_LOGGED

}
