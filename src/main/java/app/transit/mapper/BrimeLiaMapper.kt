package app.transit.mapper

import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO

import app.geo.GeoPointConverter
import app.transit2.StationAccess

/**
 * lineCode goes into lineId and lineName into distance. A null location leaves the entrance with
 * no point instead of failing.
 */
fun StationAccess.toBrimeLia(): BrimeLiaBO {
    return BrimeLiaBO(
        accessibilityType = accessibilityType,
        entranceId = accessId,
        entranceName = accessName,
        location = location?.let { GeoPointConverter.toGeoPoint(it) },
        lineId = lineCode,
        distance = lineName,
        elevatorCount = elevatorCount
    )
}

fun List<StationAccess>.toMetroEntrances(): List<BrimeLiaBO> {
    return map { it.toBrimeLia() }
}
