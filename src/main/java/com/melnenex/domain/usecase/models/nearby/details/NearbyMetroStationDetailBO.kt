/*
 * Detail model for a metro station, which can be subscribed only in the METRO namespace.
 * detailSusbscription returns the stored subscription, or builds a MetroStationBO from the numeric
 * code, name and location. alertSusbscription always builds a new MetroStationBO and attaches a
 * "Metro" SubscriptionBO to it as its favorite. Alert, waiting-time and transfer lists start
 * empty, and isAccessible is copied from the POI and can be changed.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

import subscription.DetailSubscription
import app.text.toNumericCode
import app.transit.MetroAlert

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTransferBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyMetroStationDetailBO(poi: NearbyPoiBO): NearByDetailBO(poi) {
    override fun canBeSubscribed(): Boolean = transitNamespace == NearbyTransitNamespaceBO.METRO
    override val detailSusbscription: DetailSubscription
        get() = subscription ?: MetroStationBO(
            code.toNumericCode(),
            name,
            null,
            LocationBO(
                location.latitude,
                location.longitude
            ), 0, code.toNumericCode(), name, "")
    val alertSusbscription: DetailSubscription
        get() {
            return MetroStationBO(
                code.toNumericCode(),
                name,
                null,
                LocationBO(location.latitude, location.longitude), 0, code.toNumericCode(), name, "").apply {
                // Unlike the bus details, this sets the favorite, not the subscription; the type is
                // "Metro" and the key is the station code as text.
                setFavorite(SubscriptionBO(
                    null,
                    "Metro",
                    this.name ?: "",
                    this.code.toString(),
                    null
                ))
            }
        }

    /**
     * Defaults to "es" until it is set with the alert list.
     */
    var stationAlertsLanguage = "es"
    var stationAlerts: List<MetroAlert> = listOf()
    var metroStationWaitingTimes: List<MetroTimeJourneyBO> = listOf()
    /**
     * stopTransfers and transfers are separate lists of different types, and both stay empty until
     * assigned.
     */
    var stopTransfers: List<CoreStopTransferBO> = listOf()
    var transfers: List<MetroTransferBO> = listOf()
    var isAccessible = poi.accesibility
}
