/*
 * Detail model for an on-demand bus stop that can always be subscribed. Its detailSusbscription
 * returns the stored subscription when one is set, and otherwise builds a new TransitArrival from
 * the stop's numeric code, name and location. alertSusbscription always builds a fresh
 * TransitArrival and attaches a "Bus" SubscriptionBO to it. stopTransfers starts empty.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

import subscription.DetailSubscription
import app.text.toNumericCode
import app.transit.TransitArrival

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyBusOnDemandDetailBO(poi: NearbyPoiBO): NearByDetailBO(poi) {
    var stopTransfers: List<CoreStopTransferBO> = listOf()
    override fun canBeSubscribed(): Boolean = true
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
                // The SubscriptionBO takes the arrival's name, or an empty string when that is
                // null, and its order rendered as text.
                setSubscription(SubscriptionBO(
                    null,
                    "Bus",
                    this.name ?: "",
                    this.order.toString(),
                    null
                ))
            }
        }
}
