/*
 * Converts a bus arrival-time response into app models. toBusTimeResponse maps each stop, each
 * stop maps its lines, and each line maps its times. The response timestamp is passed down as
 * globalTime, so every line under every stop carries the same reference Date as the whole
 * response.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.BusTimeBusLineDTO
import com.melnenex.domain.repositories.models.transit.BusTimeBusStopDTO
import com.melnenex.domain.repositories.models.transit.BusTimeDTO
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusStopBO
import app.transit.BusTimeResponse
import java.util.Date

object BusTimeMapper {

    /**
     * A null teoricTime becomes false, so a time with no flag still gets a non-null Boolean.
     */
    fun toBusTime(busTime: BusTimeDTO): BusTimeBO {
        return BusTimeBO(
            arrivalTime = busTime.arrivalTime,
            teoricTime = busTime.teoricTime ?: false
        )
    }

    fun toBusLine(busLine: BusTimeBusLineDTO, globalTime: Date): BusTimeBusLineBO {
        return BusTimeBusLineBO(
            idOperator = busLine.idOperator,
            lineCode = busLine.lineCode,
            lineDestination = busLine.lineDestination,
            lineName = busLine.lineName,
            times = busLine.times.map { toBusTime(it) },
            globalTime = globalTime
        )
    }

    fun toBusStop(busStop: BusTimeBusStopDTO, globalTime: Date): BusTimeBusStopBO {
        return BusTimeBusStopBO(
            stopCode = busStop.stopCode,
            lines = busStop.lines.map { toBusLine(it, globalTime) }
        )
    }

    /**
     * Uses busTimeResponse.timestamp twice: as the response's own timestamp and as the globalTime
     * handed to every stop and, through it, to every line.
     */
    fun toBusTimeResponse(busTimeResponse: BusTimeResponseDTO): BusTimeResponse {
        return BusTimeResponse(
            timestamp = busTimeResponse.timestamp,
            busStops = busTimeResponse.busStops.map { toBusStop(it, busTimeResponse.timestamp) }
        )
    }

}
