/*
 * Station detail model on NearByDetailBO. Its transfers, waiting times and icon flag start empty
 * or false and are meant to be set after construction. Its subscription falls back to a
 * MetroStationBO.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep
import subscription.DetailSubscription
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
class NearbyStationDetailBO(poi: NearbyPoiBO) : NearByDetailBO(poi) {

    var stopTransfers: List<CoreStopTransferBO> = emptyList()

    var stationWaitingTimes: List<TrainTimeBO> = emptyList()

    var isAccessible: Boolean = false

    var hideWaitingTimeIcon: Boolean = false

    /**
     * Copied once from the poi; later changes to the poi do not update it.
     */
    init {
        isAccessible = poi.accesibility
    }

    override fun canBeSubscribed(): Boolean = false

    /**
     * Same fallback as the bus stop: a new MetroStationBO is built on each read, and non-numeric
     * codes become null in both code slots.
     */
    override val detailSusbscription: DetailSubscription get() {
        return subscription ?: MetroStationBO(
            code.toIntOrNull(),
            name,
            null,
            LocationBO(location.latitude, location.longitude),
            0,
            code.toIntOrNull(),
            name,
            ""
        )
    }
}
