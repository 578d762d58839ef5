/*
 * Converts service days into OpeningHours one to one. It copies dayTypeId into fromDay,
 * directionId into toDay, and the first and last departures into openHour and closeHour.
 */
package app.transit.mapper

import app.transit.OpeningHours
import app.transit2.ServiceDay

object StopMapper {

    fun toStop(serviceDay: ServiceDay): OpeningHours {
        return OpeningHours(
            fromDay = serviceDay.dayTypeId,
            toDay = serviceDay.directionId,
            openHour = serviceDay.firstDeparture,
            closeHour = serviceDay.lastDeparture
        )
    }

    fun toStops(serviceDays: List<ServiceDay>): List<OpeningHours> {
        return serviceDays.map { toStop(it) }
    }

}
