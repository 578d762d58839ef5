package app.transport3

import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO

/**
 * False for an empty list, true once any waiting time is listed.
 */
fun NearbyMetroStationDetailBO.hasMetroStationWaitingTimes() =
    metroStationWaitingTimes.isNotEmpty()

fun NearbyMetroStationDetailBO.hasMetroStationAlerts() = stationAlerts.isNotEmpty()
