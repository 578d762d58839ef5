/*
 * Converts a TransitRoute into a ServiceGroup by copying the route id, type, direction, source and
 * destination. Its stops go through RouteStopMapper and its geometry line goes through
 * GeoPointConverter.
 */
package app.transit.mapper

import app.geojson.GeoPointConverter
import app.transit.ServiceGroup
import app.transit2.TransitRoute

object RouteMapper {

    fun toRoute(route: TransitRoute): ServiceGroup {
        // A null stop list, a null geometry or a null line leaves entries or locations null
        // instead of empty.
        val stops = route.stops?.let { RouteStopMapper.toRouteStops(it) }
        val geometry = route.geometry?.line?.let { GeoPointConverter.toLocations(it) }

        return ServiceGroup(
            entries = stops,
            code = route.routeId,
            description = route.routeType,
            priority = route.directionId,
            title = route.source,
            subtitle = route.destination,
            locations = geometry
        )
    }

    fun toRoutes(routes: List<TransitRoute>): List<ServiceGroup> = routes.map { toRoute(it) }

}
