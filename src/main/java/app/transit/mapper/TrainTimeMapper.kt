/*
 * Flattens a transit time response into one train time row per line entry, walking stations, then
 * tracks, then lines, and keeping that order. Every row carries the response timestamp and the
 * given namespace.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO

internal fun TransitTimeResponseDTO.toTrainTimes(namespaceBO: NearbyTransitNamespaceBO? = null): List<TrainTimeBO> {
    return buildList {
        // A track with null lines adds no rows. Both lineCode and lineName come from the track's
        // line name, and the destination prefers the train service's destination station name,
        // then the line's journeyDestiny, then an empty string.
        this@toTrainTimes.stations.forEach { station ->
            station.tracks.forEach { track ->
                track.lines?.forEach { line ->
                    val trainTimeBO = TrainTimeBO(
                        timestamp = this@toTrainTimes.timestamp,
                        stationCode = station.stationCode,
                        trackCode = track.code,
                        lineCode = track.lineName ?: "",
                        timeDeparture = line.timeDeparture,
                        timeApproach = line.timeApproach,
                        journeyDestiny = line.trainInfo?.trainService?.destinationStationName
                            ?: line.journeyDestiny
                            ?: "",
                        lineColor = null,
                        lineTextColor = null,
                        lineName = track.lineName ?: "",
                        direction = track.direction,
                        transitNamespace = namespaceBO
                    )
                    add(trainTimeBO)
                }
            }
        }
    }
}
