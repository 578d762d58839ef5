/*
 * Holds one item of a route-details list, tagged by type and built by whichever constructor
 * matches its source: a text label or a planner leg. Fields a constructor doesn't set keep their
 * defaults, and alert lists start empty and are filled later.
 */
package mobile.noresidents.tmb.cat.models.planner

import androidx.annotation.Keep
import app.transit.BusAlert
import app.transit.MetroAlert
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import java.io.Serializable

@Keep
class RouteDetailsVO : Serializable {

    /**
     * Intended values for type; nothing here checks that type is one of them.
     */
    companion object {
        const val TYPE_END_POINT = 0
        const val TYPE_WALK = 1
        const val TYPE_LEG_ORIGIN = 2
        const val TYPE_LAST_STOP = 3
        const val TYPE_LEG_STOPS = 4
    }

    var type: Int = 0
    var itemText: String? = null
    var stopsName: Array<String?>? = null
    var isStopAsEndPoint: Boolean = false
    var isTransfer: Boolean = false
    var lineColorUp: Int = 0
    var lineColorDown: Int = 0


    /**
     * Leaves leg null and isExpandable false; the alert lists are still created, since property
     * initializers run before any secondary constructor body.
     */
    constructor(type: Int, itemText: String?, isStopAsEndPoint: Boolean) {
        this.type = type
        this.itemText = itemText
        this.isStopAsEndPoint = isStopAsEndPoint
    }

    var metroLineAlerts: ArrayList<MetroAlert> = arrayListOf()
    var metroStationsOriginAlerts: ArrayList<MetroAlert> = arrayListOf()
    var metroStationsDestinationAlerts: ArrayList<MetroAlert> = arrayListOf()
    var busLineAlerts: ArrayList<BusAlert> = arrayListOf()
    var busStopsOriginAlerts: ArrayList<BusAlert> = arrayListOf()
    var busStopsDestinationAlerts: ArrayList<BusAlert> = arrayListOf()

    var leg: PlanItinararyLegBO? = null
    var isExpandable: Boolean = false
    /**
     * Same as the three-argument form with isExpandable left false.
     */
    constructor(type: Int, leg: PlanItinararyLegBO?) {
        this.type = type
        this.leg =leg
    }

    constructor(type: Int, leg: PlanItinararyLegBO?, isExpandable: Boolean) {
        this.type = type
        this.leg =leg
        this.isExpandable = isExpandable
    }


}
