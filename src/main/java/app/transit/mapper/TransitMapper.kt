/*
 * Maps transit data between feed types and app types. Transport modes and namespace strings become
 * TransitType, line records become TransitLeg display models, label types become LineKeyType, and
 * route directions and stop elements become LineRouteBO and LineStopBO. toTransitLines picks a
 * converter for each mode, reusing LineMapper and the Line.toLine extension, and both of those
 * call back into toTransitType. Colors arrive as hex text without the '#' and become ARGB ints
 * through Color.parseColor. Nullable feed fields mostly get empty-string or zero defaults.
 */
package app.transit.mapper

import android.graphics.Color
import app.geojson.GeoPointConverter
import app.transit.LineLabelType
import app.transit.TransitLeg
import app.transit.TransitType
import app.transit2.ElementInfo
import app.transit2.Line
import app.transit2.LineKeyType
import app.transit2.RouteDirection
import app.transit2.TransportMode
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

object TransitMapper {

    /**
     * The when has no else branch, so a new TransportMode value stops this from compiling until it
     * gets its own branch.
     */
    fun toTransitType(mode: TransportMode): TransitType {
        return when (mode) {
            TransportMode.metro -> TransitType.metro
            TransportMode.bus -> TransitType.bus
            TransportMode.amb -> TransitType.amb
            TransportMode.bad -> TransitType.bad
            TransportMode.fgc -> TransitType.fgc
            TransportMode.tbesos -> TransitType.tbesos
            TransportMode.tbaix -> TransitType.tbaix
            TransportMode.rodalies -> TransitType.rodalies
            TransportMode.funicular -> TransitType.funicular
            TransportMode.other -> TransitType.other
        }
    }

    /**
     * Compares the string with each TransitType label using equals, so matching is exact and
     * case-sensitive. A null string, or any string that matches none of the nine labels, gives
     * TransitType.other.
     */
    fun toTransitNameSpace(transitNamespace: String?): TransitType {
        return when (transitNamespace) {
            TransitType.bus.label -> TransitType.bus
            TransitType.bad.label -> TransitType.bad
            TransitType.amb.label -> TransitType.amb
            TransitType.metro.label -> TransitType.metro
            TransitType.fgc.label -> TransitType.fgc
            TransitType.tbesos.label -> TransitType.tbesos
            TransitType.tbaix.label -> TransitType.tbaix
            TransitType.rodalies.label -> TransitType.rodalies
            TransitType.funicular.label -> TransitType.funicular
            null -> TransitType.other
            else -> TransitType.other
        }
    }

    /**
     * Uses the same field mapping and color fallbacks as LineMapper.toLine, except that id takes
     * lineCode without calling toString and the result is a TransitLeg.
     */
    fun toTransitLine(line: Line): TransitLeg {
        return TransitLeg(
            id = line.lineCode,
            longitude = line.lineName,
            latitude = line.lineDescription,
            order = Color.parseColor("#" + (line.lineColor?.takeIf { it != "null" } ?: "FFFF00")),
            duration = Color.parseColor("#" + (line.textColor?.takeIf { it != "null" } ?: "000000")),
            code = line.operatorCode,
            count = line.familyCode,
            name = line.familyName,
            summary = line.operatorName,
            description = line.operatorType,
            transitType = toTransitType(line.transitNamespace),
            distance = line.order,
            subOrder = line.familyOrder,
            originName = line.origin,
            destinationName = line.destination,
            locations = line.stops?.let { GeoPointConverter.toLocations(it) }
        )
    }

    /**
     * LINE_NAME maps to LINE_NUMBER, and LINE_CODE maps to LINE_CODE.
     */
    fun toLabelType(labelType: LineLabelType): LineKeyType {
        return when (labelType) {
            LineLabelType.LINE_NAME -> LineKeyType.LINE_NUMBER
            LineLabelType.LINE_CODE -> LineKeyType.LINE_CODE
        }
    }

    /**
     * Dispatches by mode: metro uses Line.toLine, bus, amb and bad use LineMapper, and every
     * other mode uses toTransitLine. Output keeps input order.
     */
    fun toTransitLines(lines: List<Line>): List<TransitLeg> {
        return lines.map {
            when (it.transitNamespace) {
                TransportMode.metro -> it.toLine()
                TransportMode.bus, TransportMode.amb, TransportMode.bad -> LineMapper.toLine(it)
                else -> toTransitLine(it)
            }
        }
    }

    /**
     * The namespace string goes through toTransitNameSpace, so an unknown value gives other. Null
     * day type ids become 0, and a missing geometry or line leaves shape null.
     */
    fun toLineRoute(lineRoute: RouteDirection): LineRouteBO {
        return LineRouteBO(
            transitNamespaceType = toTransitNameSpace(lineRoute.transitNameSpace),
            routeId = lineRoute.routeId,
            routeType = lineRoute.routeType,
            directionId = lineRoute.directionId,
            source = lineRoute.source,
            destination = lineRoute.destination,
            directionName = lineRoute.directionName,
            idDayType = lineRoute.idDayType ?: 0,
            idDayRepresentedType = lineRoute.idDayRepresentedType ?: 0,
            shape = lineRoute.geometry?.line?.let { GeoPointConverter.toLocations(it) }
        )
    }

    /**
     * Null strings become "", null numbers become 0, and a null routeColor falls back to black, so
     * "FF0000" gives 0xFFFF0000 and null gives 0xFF000000. passHours "08:00,08:30" splits into two
     * entries with no trimming, an empty passHours gives a single empty entry, and null gives an
     * empty list. Location stays null when the geometry or the point is missing.
     */
    fun toLineStop(lineStop: ElementInfo): LineStopBO {
        return LineStopBO(
            transitNamespaceType = toTransitNameSpace(lineStop.transitNameSpace),
            lineName = lineStop.lineName ?: "",
            destination = lineStop.destination ?: "",
            lineRouteId = lineStop.lineRouteId ?: "",
            code = lineStop.elementCode ?: "",
            directionId = lineStop.directionId ?: 0L,
            elementName = lineStop.elementName ?: "",
            picture = lineStop.picture ?: "",
            order = lineStop.order ?: 0,
            idDayType = lineStop.idDayType ?: 0,
            idDayRepresentedType = lineStop.idDayRepresentedType ?: 0,
            accesibility = lineStop.accessibility ?: 0,
            color = Color.parseColor("#" + (lineStop.routeColor ?: "000000")),
            location = lineStop.geometry?.point?.let { GeoPointConverter.toLocation(it) },
            lineCode = lineStop.lineCode ?: "",
            schedules = (lineStop.passHours?.split(",")) ?: listOf(),
            transitNameSpaceElement = toTransitNameSpace(lineStop.transitNamespaceElement),
            routeId = lineStop.routeId ?: ""
        )
    }

}
