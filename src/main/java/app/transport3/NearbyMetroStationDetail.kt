/*
 * Exposes two flags on a metro station detail, each true when its list is non-empty.
 */
package app.transport3

import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO

val NearbyMetroStationDetailBO.hasMetroStationWaitingTimes get() =
    metroStationWaitingTimes.isNotEmpty()

val NearbyMetroStationDetailBO.hasMetroStationAlerts get() = stationAlerts.isNotEmpty()
