/*
 * Detail model for a bus stop, which can be subscribed only in the BUS namespace.
 * detailSusbscription reuses the stored subscription if set, and otherwise builds a TransitArrival
 * from code, name and location. alertSusbscription always builds a new one tagged with a "Bus"
 * SubscriptionBO. Alerts, waiting times and transfer lists start empty, and accessibility is
 * copied from the POI into a mutable field.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

import subscription.DetailSubscription
import app.text.toNumericCode
import app.transit.BusAlert
import app.transit.TransitArrival

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyBusStopDetailBO(poi: NearbyPoiBO): NearByDetailBO(poi) {
    override fun canBeSubscribed(): Boolean = transitNamespace == NearbyTransitNamespaceBO.BUS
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
    val alertSusbscription: DetailSubscription
        get() {
            return TransitArrival(
                null,
                code.toNumericCode(),
                name,
                null,
                LocationBO(location.latitude, location.longitude),
                name,
                null).apply {
                setSubscription(SubscriptionBO(
                    null,
                    "Bus",
                    this.name ?: "",
                    this.order.toString(),
                    null
                ))
            }
        }
    /**
     * Matches canBeSubscribed exactly: both are true only in the BUS namespace.
     */
    val isTmbStop = transitNamespace == NearbyTransitNamespaceBO.BUS
    /**
     * Broader than isTmbStop: it is also true for BAD, so a BAD stop counts as a bus stop yet
     * cannot be subscribed.
     */
    val isBusStop = (transitNamespace == NearbyTransitNamespaceBO.BUS || transitNamespace == NearbyTransitNamespaceBO.BAD)
    /**
     * Defaults to "es" until it is changed alongside the alert list.
     */
    var stopAlertsLanguage = "es"
    var stopAlerts: List<BusAlert> = listOf()
    var waitingTimes: List<BusTimeBusLineBO> = listOf()
    var busTransfers: List<Any> = listOf()
    var isAccessible = poi.accesibility
    var stopTransfers: List<CoreStopTransferBO> = listOf()
}
