/*
 * Read-only record of one leg of a planned trip, which Gson fills from keys that match the
 * constructor parameters and which plain getters expose. Optional values come back as null when
 * their key is missing, except duration, which defaults to 0, and rentedBike, which defaults to
 * false. The places, steps, geometry and intermediate stops are nested objects parsed together
 * with the leg.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.melnenex.domain.repositories.models.jotmbe.LegStepDTO
import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyPlaceDTO
import java.io.Serializable
import java.util.Date

class Leg(
        @SerializedName("from")
        private val from: PlanResponsePlanItinararyPlaceDTO? = null,
        @SerializedName("to")
        private val to: PlanResponsePlanItinararyPlaceDTO? = null,
        @SerializedName("mode")
        private val mode: String? = null,
        @SerializedName("agencyName")
        private val agencyName: String? = null,
        @SerializedName("route")
        private val route: String? = null,
        @SerializedName("routeShortName")
        private val routeShortName: String? = null,
        @SerializedName("routeLongName")
        private val routeLongName: String? = null,
        @SerializedName("routeCode")
        private val routeCode: String? = null,
        @SerializedName("duration")
        private val duration: Long = 0,
        @SerializedName("routeColor")
        private val routeColor: String? = null,
        @SerializedName("routeTextColor")
        private val routeTextColor: String? = null,
        @SerializedName("legGeometry")
        private val legGeometry: LegGeometry? = null,
        @SerializedName("routeId")
        private val routeId: String? = null,
        @SerializedName("headsign")
        private var headsign: String? = null,
        @SerializedName("startTime")
        private val startTime: Date? = null,
        @SerializedName("endTime")
        private val endTime: Date? = null,
        @SerializedName("distance")
        private val distance: Double? = null,
        @SerializedName("steps")
        private val steps: List<LegStepDTO>? = null,
        @SerializedName("rentedBike")
        private val rentedBike: Boolean = false,
        @SerializedName("transitNamespace")
        private val transitNamespace: String? = null,
        @SerializedName("intermediateStops")
        private val intermediateStops: List<Stop>? = null
) : Serializable {


    fun getAgencyName(): String? {
        return agencyName
    }

    // Null when the key is absent, unlike getDuration, which gives 0 in that case.
    fun getDistance(): Double? {
        return distance
    }

    fun getDuration(): Long {
        return duration
    }

    fun getEndTime(): Date? {
        return endTime
    }

    fun getFrom(): PlanResponsePlanItinararyPlaceDTO? {
        return from
    }

    fun getHeadsign(): String? {
        return headsign
    }

    // May be null, because unlike Itinerary.getLegs no empty list is put in its place, so callers
    // must check for null.
    fun getIntermediateStops(): List<Stop>? {
        return intermediateStops
    }

    // Holds the path of the leg as the points string of a LegGeometry.
    fun getLegGeometry(): LegGeometry? {
        return legGeometry
    }

    fun getMode(): String? {
        return mode
    }

    // False both when the leg has no rented bike and when the key is missing.
    fun isRentedBike(): Boolean {
        return rentedBike
    }

    fun getRoute(): String? {
        return route
    }

    fun getRouteCode(): String? {
        return routeCode
    }

    // Returned as the raw string from the response, with no colour parsing done here.
    fun getRouteColor(): String? {
        return routeColor
    }

    fun getRouteId(): String? {
        return routeId
    }

    fun getRouteLongName(): String? {
        return routeLongName
    }

    fun getRouteShortName(): String? {
        return routeShortName
    }

    fun getRouteTextColor(): String? {
        return routeTextColor
    }

    // startTime and endTime become Date objects through whatever date handling the Gson instance
    // has.
    fun getStartTime(): Date? {
        return startTime
    }

    // Steps use LegStepDTO from the domain models rather than a type from this package.
    fun getSteps(): List<LegStepDTO>? {
        return steps
    }

    fun getTo(): PlanResponsePlanItinararyPlaceDTO? {
        return to
    }

    fun getTransitNamespace(): String? {
        return transitNamespace
    }

}
