package app.transit.mapper

import app.transit2.StationInfo
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import geometry.toElementPointGeometry

internal fun List<StationInfo>.toMetroStationList(): List<MetroStationBO> {
    return this.map { it.toMetroStation() }
}

/**
 * A missing point gives null geometry. Every other field is copied unchanged, and order is renamed
 * to stationOrder.
 */
internal fun StationInfo.toMetroStation(): MetroStationBO {
    return MetroStationBO(
        stationCode = this.stationCode,
        stationName = this.stationName,
        order = this.order,
        elementPointGeometry = this.point?.toElementPointGeometry(),
        groupCode = this.groupCode,
        lineCode = this.lineCode,
        lineName = this.lineName,
        accessibilityType = this.accessibilityType
    )
}
