/*
 * Holds serializable trip planner settings. Construction resets them to defaults of mode ALL, 2
 * transfers, walk limit 10 and alerts on, overriding the zero and false field initializers.
 */
package app.tripplanner2

import itinerary.ItineraryModel
import java.io.Serializable

class TripPlannerConfig : Serializable {
    var geocoder: ItineraryModel? = null
    var enabled: Boolean = false
    private var mode: TripPlannerModel = defaultMode
    private var transfers: Int = 0
    private var walkLimit: Int = 0
    private var showAlerts: Boolean = false
    /**
     * Companion values live outside each instance, so they are not written when a config is
     * serialized.
     */
    companion object Sentinel {
        const val maxResults = 8
        private val defaultMode = TripPlannerModel.TRIP_PLANNER_MODEL_ALL
    }
    private val versionMajor = 1
    private val versionMinor = 2

    init {
        this.resetDefaults()
    }

    private fun resetDefaults() {
        this.mode = defaultMode
        this.transfers = 2
        this.walkLimit = 10
        this.showAlerts = true
    }
}
