/*
 * Maps station records into metro station models one for one, keeping list order; each location
 * comes from converting the record's point with GeoPointConverter.
 */
package app.transit.mapper

import app.transit2.StationInfo
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import app.geojson.GeoPointConverter

/**
 * An empty input gives an empty list.
 */
internal fun List<StationInfo>.toMetroStationList(): List<MetroStationBO> {
    return this.map { it.toMetroStation() }
}

/**
 * A missing point gives a null location. Every other field is copied unchanged.
 */
internal fun StationInfo.toMetroStation(): MetroStationBO {
    return MetroStationBO(
        code = this.getStationCode(),
        name = this.getStationName(),
        order = this.getOrder(),
        location = this.getPoint()?.let { GeoPointConverter.toLocation(it) },
        groupCode = this.getGroupCode(),
        lineCode = this.getLineCode(),
        lineName = this.getLineName(),
        adapted = this.getAccessibilityType()
    )
}
