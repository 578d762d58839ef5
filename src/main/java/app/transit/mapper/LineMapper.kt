package app.transit.mapper

import android.graphics.Color
import app.geojson.GeoPointConverter
import app.transit.BusLine
import app.transit2.Line

object LineMapper {

    /**
     * Colors arrive without a leading "#", so "FF0000" parses to opaque red. Color.parseColor
     * throws IllegalArgumentException on a malformed value. lineCode is turned into a String, and
     * absent stops stay null.
     */
    fun toLine(line: Line): BusLine {
        return BusLine(
            lineCode = line.lineCode.toString(),
            lineName = line.lineName,
            lineDescription = line.lineDescription,
            order = line.order,
            familyOrder = line.familyOrder,
            familyName = line.familyName,
            familyCode = line.familyCode,
            operatorCode = line.operatorCode,
            operatorName = line.operatorName,
            operatorType = line.operatorType,
            transitNamespace = TransitMapper.toTransitType(line.transitNamespace),
            color = Color.parseColor("#" + line.lineColor),
            textColor = Color.parseColor("#" + line.textColor),
            origin = line.origin,
            destination = line.destination,
            stops = line.stops?.let { GeoPointConverter.toLocations(it) }
        )
    }

    fun toLines(lines: List<Line>): List<BusLine> {
        return lines.map { toLine(it) }
    }

}
