/*
 * Turns a metro real-time response into app models by walking its tree from the response through
 * lines, stations and journeys down to trains and their occupancy info, with one mapper per level
 * calling the next. The order of lines, stations and journeys is kept, while each journey's trains
 * are re-sorted by time left. Nulls get defaults only for the top-level lines list and a train's
 * flag.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.MetroTimeJourneyDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeLineDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeStationDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeTrainDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeTrainInfoDTO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeResponseBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainInfoBO

internal fun MetroTimeStationDTO.toMetroTimeStation(): MetroTimeStationBO {
    return MetroTimeStationBO(
        lineCode = this.lineCode,
        trackCode = this.trackCode,
        stationCode = this.stationCode,
        metroTimeJourneys = this.metroTimeJourneys.map { it.toMetroTimeJourney() }
    )
}

/**
 * A null train list stays null; otherwise trains are sorted ascending by leftTime, so the smallest
 * leftTime comes first.
 */
internal fun MetroTimeJourneyDTO.toMetroTimeJourney(): MetroTimeJourneyBO {
    return MetroTimeJourneyBO(
        lineCode = this.lineCode,
        lineName = this.lineName,
        journeyCode = this.journeyCode,
        journeyDestiny = this.journeyDestiny,
        nextTrains = this.nextTrains?.let { list ->
            list.map { it.toMetroTimeTrain() }.sortedBy { it.leftTime }
        }
    )
}

/**
 * A missing teoricTime becomes false and missing train info stays null; the other values are
 * copied.
 */
internal fun MetroTimeTrainDTO.toMetroTimeTrain(): MetroTimeTrainBO {
    return MetroTimeTrainBO(
        serviceCode = this.serviceCode,
        timeApproach = this.timeApproach,
        leftTime = this.leftTime,
        metroTimeTrainInfo = this.metroTimeTrainInfo?.toMetroTimeTrainInfo(),
        teoricTime = this.teoricTime ?: false
    )
}

internal fun MetroTimeTrainInfoDTO.toMetroTimeTrainInfo(): MetroTimeTrainInfoBO {
    return MetroTimeTrainInfoBO(
        ocuppation = this.ocuppation,
        ocuppationCars = this.ocuppationCars
    )
}

/**
 * A null lines list becomes an empty list, so callers always get a list here.
 */
internal fun MetroTimeResponseDTO.toMetroTimeResponse(): MetroTimeResponseBO {
    return MetroTimeResponseBO(
        timestamp = this.timestamp,
        lines = this.lines?.map { it.toMetroTimeLine() }.orEmpty()
    )
}

internal fun MetroTimeLineDTO.toMetroTimeLine(): MetroTimeLineBO {
    return MetroTimeLineBO(
        lineCode = this.lineCode,
        lineName = this.lineName,
        stations = this.stations.map { it.toMetroTimeStation() }
    )
}
