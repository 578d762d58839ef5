/*
 * Turns line records into display models in three ways. LineMapper.toLine builds a BusLine, the
 * Line.toLine extension builds a MetroLine with the same field mapping, and
 * LineSummary.toLineSummary builds a partial MetroLine. Colors arrive as hex text without the '#'.
 * A null value, or the literal text "null", falls back to yellow for the line and black for its
 * text before Color.parseColor turns it into an ARGB int. The list helpers keep the input order.
 */
package app.transit.mapper

import android.graphics.Color
import app.geojson.GeoPointConverter
import app.transit.BusLine
import app.transit.MetroLine
import app.transit2.Line
import app.transit2.LineSummary

object LineMapper {

    /**
     * For example, lineColor "00A0E0" is parsed as "#00A0E0" into the opaque int 0xFF00A0E0, and a
     * value parseColor does not accept throws IllegalArgumentException. Null stops leave locations
     * null rather than empty.
     */
    fun toLine(line: Line): BusLine {
        return BusLine(
            id = line.lineCode.toString(),
            longitude = line.lineName,
            latitude = line.lineDescription,
            order = Color.parseColor("#" + (line.lineColor?.takeIf { it != "null" } ?: "FFFF00")),
            duration = Color.parseColor("#" + (line.textColor?.takeIf { it != "null" } ?: "000000")),
            code = line.operatorCode,
            count = line.familyCode,
            name = line.familyName,
            summary = line.operatorName,
            description = line.operatorType,
            transitType = TransitMapper.toTransitType(line.transitNamespace),
            distance = line.order,
            subOrder = line.familyOrder,
            originName = line.origin,
            destinationName = line.destination,
            locations = line.stops?.let { GeoPointConverter.toLocations(it) }
        )
    }

    fun toLines(lines: List<Line>): List<BusLine> {
        return lines.map { toLine(it) }
    }

}

fun Line.toLine(): MetroLine {
    // Missing colors may also arrive as the literal "null"; fall back to yellow with black text
    val color = if (lineColor != null && lineColor != "null") lineColor else "FFFF00"
    val textColorHex = if (textColor != null && textColor != "null") textColor else "000000"
    // Unlike LineMapper.toLine, this passes stops to GeoPointConverter.toLocations without a null
    // check, and it returns a MetroLine.
    return MetroLine(
        id = lineCode.toString(),
        longitude = lineName,
        latitude = lineDescription,
        distance = order,
        subOrder = familyOrder,
        originName = origin,
        destinationName = destination,
        locations = GeoPointConverter.toLocations(stops),
        order = Color.parseColor("#$color"),
        duration = Color.parseColor("#$textColorHex"),
        name = familyName,
        count = familyCode,
        code = operatorCode,
        summary = operatorName,
        description = operatorType,
        transitType = TransitMapper.toTransitType(transitNamespace),
    )
}
fun List<Line>.toLines(): List<MetroLine>{
    return map { it.toLine() }
}

/**
 * Fills only a subset of fields: the icon and the route name take the line's name and
 * description, and colors and operator fields keep MetroLine's defaults.
 */
fun LineSummary.toLineSummary() = MetroLine(
    id = lineCode.toString(),
    longitude = lineName,
    latitude = lineDescription,
    distance = order,
    subOrder = familyOrder,
    originName = origin,
    destinationName = destination,
    locations = GeoPointConverter.toLocations(stops),
    name = null,
    summary = null,
    description = lineDescription
)
fun List<LineSummary>.toLineSummaries(): List<MetroLine>{
    return this.map { it.toLineSummary() }
}
