/*
 * Converts route stops into TransitArrival entries one to one, keeping the list order.
 */
package app.transit.mapper

import app.geojson.GeoPointConverter
import app.transit.TransitArrival
import app.transit2.Stop

object RouteStopMapper {

    /**
     * A routeId that is null or not a whole number, such as "H12", gives a null lineNumber, while
     * "34" gives 34. A null location stays null and never reaches GeoPointConverter.
     */
    fun toRouteStop(stop: Stop): TransitArrival {
        return TransitArrival(
            lineNumber = stop.routeId?.toIntOrNull(),
            stopCode = stop.stopCode?.toString(),
            name = stop.stopName,
            order = stop.order,
            location = stop.location?.let { GeoPointConverter.toLocation(it) },
            label = stop.lineName,
            rank = stop.stopPoints
        )
    }

    fun toRouteStops(stops: List<Stop>): List<TransitArrival> {
        return stops.map { toRouteStop(it) }
    }

}
