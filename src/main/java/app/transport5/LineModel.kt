/*
 * Wraps a transit leg together with the routes and alerts loaded for it. The derived values below
 * are read from the leg once, at construction.
 */
package app.transport5

import app.transit.TransitLeg
import app.transit.TransitType
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import java.io.Serializable
import mobile.noresidents.tmb.cat.models.transportInfo.BusAlertVO
import mobile.noresidents.tmb.cat.models.transportInfo.MetroAlertVO

class LineModel(
    val line: TransitLeg
) : Serializable {
    companion object

    /**
     * findDestinationByDirection searches this list. While it is empty, every lookup returns "".
     */
    var routes: List<LineRouteBO> = listOf()
    var metroAlerts: List<MetroAlertVO>? = null
    var busAlerts: List<BusAlertVO>? = null

    val transportType = line.transitType
    val lineCode = line.id
    val isBus = line.transitType == TransitType.bus
    /**
     * True only for the bus and metro transit types.
     */
    val isBusOrMetro = line.transitType == TransitType.bus || line.transitType == TransitType.metro
    val lineColor = line.latitude
}
