package app.transit.mapper

import android.graphics.Color

import app.geojson.GeoPointConverter
import app.transit.TransitLine2
import app.transit2.Line
import app.transit2.LineSummary

fun Line.toLine(): TransitLine2 {
    // Missing colors may also arrive as the literal "null"; fall back to yellow with black text
    val color = if (lineColor != null && lineColor != "null") lineColor else "FFFF00"
    // Same fallback for text, where null or "null" becomes black "000000".
    val textColorHex = if (textColor != null && textColor != "null") textColor else "000000"
    // Color.parseColor throws IllegalArgumentException on a non-null value that is not valid hex
    // such as "FF0000", failing the whole line. The "#" is added here, so values must arrive
    // without it.
    return TransitLine2(
        lineId = lineCode.toString(),
        icon = lineName,
        description = lineDescription,
        order = order,
        familyOrder = familyOrder,
        origin = origin,
        destination = destination,
        stops = stops?.let { GeoPointConverter.toLocations(it) },
        lineColor = Color.parseColor("#$color"),
        textColor = Color.parseColor("#$textColorHex"),
        familyName = familyName,
        familyCode = familyCode,
        operatorCode = operatorCode,
        operatorName = operatorName,
        operatorType = operatorType,
        transitNamespace = mapTransitNamespace(transitNamespace),
    )
}
fun List<Line>.toLines(): List<TransitLine2>{
    return map { it.toLine() }
}

/**
 * Fills only a subset of fields: icon takes operatorCode, destination takes lineName, and colors
 * and operator fields keep TransitLine2's defaults.
 */
fun LineSummary.toLineSummary() = TransitLine2(
    lineId = lineCode.toString(),
    icon = operatorCode,
    description = lineDescription,
    order = order,
    familyOrder = familyOrder,
    origin = origin,
    destination = lineName,
    stops = stops?.let { GeoPointConverter.toLocations(it) }
)
fun List<LineSummary>.toLineSummaries(): List<TransitLine2>{
    return this.map { it.toLineSummary() }
}
