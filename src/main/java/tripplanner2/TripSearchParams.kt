/*
 * Mutable, Serializable search state for the trip planner: origin and destination, "current
 * location" flags for each, time options and routing limits. The init block applies defaults of 2
 * transfers, a walk distance of 10 and use-now. The calendar getter creates the time lazily and
 * refreshes it on each read while use-now is set. updateSelectedLocation and swapOriginDestination
 * act on the current-location flags, so those flags must be set before calling them.
 */
package tripplanner2

import itinerary.ItineraryModel

import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class TripSearchParams : Serializable {

    /**
     * These are the values swapMode takes once a mode is chosen; 0 means none has been chosen yet.
     */
    private val firstMode = 1
    private val secondMode = 2

    var origin: ItineraryModel? = null
    var destination: ItineraryModel? = null

    var isOriginCurrent = false
    var isDestinationCurrent = false

    private var swapMode: Int = 0
    private var tripModel: TripPlannerModel = DEFAULT_MODEL
    var maxTransfers: Int = 0
        private set
    private var walkDistance: Int = 0
    var isUseNow: Boolean = false
    var accessible: Boolean = false
    private var dateTime: Calendar? = null
    var timeType: TimeType = TimeType.DEPARTURE

    /**
     * The init block runs after the property initializers, so resetDefaults overrides the zero
     * values above.
     */
    init {
        resetDefaults()
    }

    fun hasBothLocations(): Boolean {
        // A side is ready if it has coordinates or is flagged as the current location, even when
        // its model is still null.
        val originReady = (origin?.location != null) || isOriginCurrent
        val destinationReady = (destination?.location != null) || isDestinationCurrent
        return originReady && destinationReady
    }

    /**
     * While isUseNow is true, every read replaces dateTime with the current time and discards any
     * setDateTime value. When it is false, the stored value is returned, or the time is created
     * once.
     */
    val calendar: Calendar get() {
        if (dateTime == null || isUseNow) {
            dateTime = Calendar.getInstance()
        }
        return dateTime!!
    }

    val originCoordinates: String get() {
        val originLat = origin?.location
        return originLat?.let {
            // Locale.ENGLISH keeps the dot as the decimal separator, giving for example
            // "41.38700000,2.17000000". A missing location gives "".
            String.format(Locale.ENGLISH, "%.8f,%.8f", it.latitude, it.longitude)
        } ?: ""
    }

    val destinationCoordinates: String get() {
        val destinationLat = destination?.location
        return destinationLat?.let {
            String.format(Locale.ENGLISH, "%.8f,%.8f", it.latitude, it.longitude)
        } ?: ""
    }

    /**
     * The stored value is in units of 100, so the default of 10 returns 1000.
     */
    fun getWalkDistance(): Int = walkDistance * 100

    private fun resetDefaults() {
        tripModel = DEFAULT_MODEL
        maxTransfers = 2
        walkDistance = 10
        isUseNow = true
    }

    fun setDateTime(calendar: Calendar) {
        this.dateTime = calendar
    }

    fun selectSecondMode() {
        swapMode = this.secondMode
    }

    fun selectFirstMode() {
        swapMode = this.firstMode
    }

    /**
     * If both flags are set, both sides get the same location; if neither is set, nothing changes.
     */
    fun updateSelectedLocation(location: ItineraryModel?) {
        if (isOriginCurrent) {
            this.origin = location
        }
        if (isDestinationCurrent) {
            this.destination = location
        }
    }

    fun swapOriginDestination() {
        val wasOriginCurrent = isOriginCurrent
        isOriginCurrent = isDestinationCurrent
        isDestinationCurrent = wasOriginCurrent

        val tempOrigin = origin
        // If only the destination is set, it moves to the origin and the destination becomes null.
        // If both are null, nothing changes.
        if (tempOrigin != null) {
            origin = destination
            destination = tempOrigin
        } else if (destination != null) {
            origin = destination
            destination = null
        }

        // A chosen mode flips between 1 and 2, and 0 stays 0.
        if (swapMode != 0) {
            swapMode = if (swapMode == firstMode) secondMode else firstMode
        }
    }

    companion object {
        private val DEFAULT_MODEL = TripPlannerModel.TRIP_PLANNER_MODEL_ALL
    }
}
