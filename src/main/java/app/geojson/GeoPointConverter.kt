package app.geojson

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/**
 * Turns GeoJSON positions (longitude first) into the app's locations (latitude first).
 */
object GeoPointConverter {
    fun toLocation(position: Position): LocationBO = LocationBO(position.latitude, position.longitude)

    fun toLocations(positions: List<Position>): List<LocationBO> = positions.map { toLocation(it) }
}
