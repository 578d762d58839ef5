/*
 * Converts station access records into BrimeLiaBO values one at a time, or as a whole list by
 * applying the single-record mapping to each element.
 */
package app.transit.mapper

import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO

import app.geojson.GeoPointConverter
import app.transit2.StationAccess

/**
 * A null location leaves the entrance with no point instead of failing.
 */
fun StationAccess.toBrimeLia(): BrimeLiaBO {
    return BrimeLiaBO(
        adapted = accessibilityType,
        id = accessId,
        name = accessName,
        location = location?.let { GeoPointConverter.toLocation(it) },
        lineCode = lineCode,
        lineName = lineName,
        liftsNumber = elevatorCount
    )
}

/**
 * Keeps the input order and size, so an empty list yields an empty list.
 */
fun List<StationAccess>.toMetroEntrances(): List<BrimeLiaBO> {
    return map { it.toBrimeLia() }
}
