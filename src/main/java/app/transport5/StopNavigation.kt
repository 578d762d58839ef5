/*
 * Routes a stop request to the stop-details screen that fits its transport type, and turns a
 * nearby POI into the same kind of request. openStopDetails packs the namespace, stop code and
 * optional line code and route id into one StopDetailVO. It then picks the target activity from
 * the namespace and starts it with a slide transition. toStopDetail builds a request from a POI,
 * converting its namespace with toTransportType.
 */
package app.transport5

import android.app.Activity
import app.sharing.startActivityWithSlide
import app.transit.TransitType
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.StopsDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity

/** Opens the appropriate stop-details screen for the given transport type and stop code. */
fun Activity.openStopDetails(
    transitNameSpace: TransitType,
    stopCode: String,
    lineCode: String = "",
    routeId: String = ""
) {
    // lineCode and routeId default to empty strings when the caller gives only the stop.
    val stopDetailVO = StopDetailVO(
        transitNameSpace = transitNameSpace,
        stopCode = stopCode,
        lineCode = lineCode,
        routeId = routeId
    )
    // bus, amb, metro, fgc, tbesos, tbaix, rodalies and bad all open StopsDetailsActivity. Any
    // TransitType not named here falls to the else branch, which starts nothing.
    when (transitNameSpace) {
        TransitType.bus, TransitType.amb, TransitType.metro -> {
            startActivityWithSlide(
                activity = this,
                intent = StopsDetailsActivity.newIntent(stopDetailsVO = stopDetailVO, context = this)
            )
        }

        TransitType.fgc, TransitType.tbesos, TransitType.tbaix, TransitType.rodalies -> {
            startActivityWithSlide(
                activity = this,
                intent = StopsDetailsActivity.newIntent(stopDetailsVO = stopDetailVO, context = this)
            )
        }

        // bbt and funicular open BrasalioStopsDetailsActivity, whose factory takes the parameter
        // stopsDetailsVO.
        TransitType.bbt -> {
            startActivityWithSlide(
                activity = this,
                intent = BrasalioStopsDetailsActivity.newIntent(stopsDetailsVO = stopDetailVO, context = this)
            )
        }

        TransitType.funicular -> {
            startActivityWithSlide(
                activity = this,
                intent = BrasalioStopsDetailsActivity.newIntent(stopsDetailsVO = stopDetailVO, context = this)
            )
        }

        TransitType.bad -> {
            startActivityWithSlide(
                activity = this,
                intent = StopsDetailsActivity.newIntent(stopDetailsVO = stopDetailVO, context = this)
            )
        }
        else -> {}
    }
}

/** Maps a nearby POI to the stop-details request for its namespace and code. */
fun NearbyPoiBO.toStopDetail(): StopDetailVO = StopDetailVO(
    transitNameSpace = transitNamespace.toTransportType(),
    stopCode = code
)
