package app.transit.mapper

import app.geojson.GeoPointConverter
import app.transit.BusLine
import app.transit2.Line

object LineMapper {

    /**
     * lineCode is turned into a String, and absent stops stay null.
     */
    fun toLine(line: Line): BusLine {
        return BusLine(
            id = line.lineCode.toString(),
            name = line.lineName,
            description = line.lineDescription,
            order = line.order,
            subOrder = line.familyOrder,
            summary = line.familyName,
            count = line.familyCode,
            code = line.operatorCode,
            longitude = null,
            latitude = null,
            transitType = TransitMapper.toTransitType(line.transitNamespace),
            duration = null,
            distance = null,
            originName = line.origin,
            destinationName = line.destination,
            locations = line.stops?.let { GeoPointConverter.toLocations(it) }
        )
    }

    fun toLines(lines: List<Line>): List<BusLine> {
        return lines.map { toLine(it) }
    }

}
