/*
 * Holds one leg of a planned itinerary and derives display and behaviour values from its raw
 * fields. Most derived values start from legMode() and legTransitNameSpace(), which read mode and
 * agencyName; isBus, isMetro, isCaldatro and hasWaitingTimes build on them, and getNetwork() reads
 * the networks of from. legNotificationCenter() picks a point from the metro stations or from the
 * leg geometry and may keep it in a transient cache. Some readers change the object:
 * legColorText() rewrites routeTextColor, and init sets mustShowCaldatroActions once.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import android.graphics.Color
import android.location.Location

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.caldatro.CaldatroLegInfoBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeDetailBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO

import itinerary.IntermediateStop

import app.transit.TransitType as TransitNamespaceType

import java.io.Serializable
import java.util.Date
import java.util.Locale

@Keep
class PlanItinararyLegBO : Serializable {

    var agencyName: String? = null
    var caldatroLegInfo: CaldatroLegInfoBO? = null
    var bikeStationDetail: NearByBikeDetailBO? = null
    /**
     * Integer division truncates, so a duration of 119 gives 1.
     */
    fun durationInMinutes(): Long {
        return duration / 60
    }
    var distance: Double? = null
    var direction: String? = null
    var directionId: Int? = null
    var duration: Long = 0
    /**
     * Gives an empty code when from is null.
     */
    val fromStopCode: String
        get() = this.from?.stopCode ?: ""
    val fromTransitNamespaceElement: NearbyTransitNamespaceBO
        get() = this.from?.transitNamespaceElement ?: NearbyTransitNamespaceBO.NONE
    /**
     * Not written by Java serialization, so it reads back as false after deserialization.
     */
    @Transient
    var isRouteEndPoint = false
    var routeId: String? = null
    var routeCode = ""
    var routeColor: String? = null
    /**
     * Nullable, but starts at 0 rather than null.
     */
    var routeColorInt: Int? = 0
    var routeTextColor: String? = null
    var routeLongName: String? = null
    var routeShortName: String? = null
    var waitingTime: String? = null
    var hideWaitingTimeIcon = false
    var rentedBike = false
    var startTime: Date? = null
    var endTime: Date? = null
    var legGeometry: PlanItinararyLegGeometryBO? = null
    var steps = emptyList<LegStepBO>()
    var route: String? = null
    var mustShowCaldatroActions: Boolean = false
    var mode: String? = null
    var stations: List<MetroStationBO>? = null
    var transitNameSpace: NearbyTransitNamespaceBO? = null

    /**
     * Runs once at construction, before any property is assigned from outside, and is not rerun
     * when mode, from or caldatroLegInfo change later.
     */
    init {
        this.mustShowCaldatroActions = isCaldatro() && this.caldatroLegInfo != null
    }

    fun getNetwork(): LegNetworkBO {
        // Only Bike legs have a network. When several networks are listed, the first match in this
        // order wins: BICING, CALDATRO, DONKEY, COOLTRA, BOLT. No match, no networks or a non-Bike
        // mode all give PRIVATE.
        if (this.legMode() == PlanItinararyLegModeBO.Bike) {
            val networks = from?.networks
            if (!networks.isNullOrEmpty()) {
                if (networks.any { it == LegNetworkBO.BICING }) return LegNetworkBO.BICING
                if (networks.any { it == LegNetworkBO.CALDATRO }) return LegNetworkBO.CALDATRO
                if (networks.any { it == LegNetworkBO.DONKEY }) return LegNetworkBO.DONKEY
                if (networks.any { it == LegNetworkBO.COOLTRA }) return LegNetworkBO.COOLTRA
                if (networks.any { it == LegNetworkBO.BOLT }) return LegNetworkBO.BOLT
            }
            return LegNetworkBO.PRIVATE
        }
        return LegNetworkBO.PRIVATE
    }

    var intermediateStops: List<IntermediateStop>? = null

    fun hasWaitingTimes(): Boolean {
        // Depends only on agencyName and, for the agency matched by "TMB", on mode.
        return when (this.legTransitNameSpace()) {
            TransitNamespaceType.bus, TransitNamespaceType.amb, TransitNamespaceType.metro,
            TransitNamespaceType.rodalies, TransitNamespaceType.fgc, TransitNamespaceType.tbaix,
            TransitNamespaceType.tbesos -> true
            else -> false
        }
    }

    fun isAgencyTMB(): Boolean {
        // A null agencyName gives false, not an exception.
        return this.agencyName.equals("TMB", ignoreCase = true)
    }

    fun isCaldatro(): Boolean {
        return legMode() == PlanItinararyLegModeBO.Bike && getNetwork() == LegNetworkBO.CALDATRO
    }

    fun isBus(): Boolean {
        // An agency name outside the known list makes legMode() return Other, so such a leg counts
        // as bus only through its namespace. The mode check alone succeeds when agencyName is
        // null.
        return listOf(TransitNamespaceType.bus, TransitNamespaceType.amb).contains(legTransitNameSpace()) ||
            legMode() == PlanItinararyLegModeBO.Bus
    }

    fun isMetro(): Boolean {
        return legMode() == PlanItinararyLegModeBO.Subway
    }

     /**
      * The first call with "FF0000" rewrites routeTextColor to "#FF0000" before parsing, so the
      * field stays changed. A null or empty value gives white. Color.parseColor throws
      * IllegalArgumentException for text it cannot parse.
      */
     fun legColorText(): Int {
        this.routeTextColor?.let {
            if (it != "") {
                if (it.first() != '#') {
                    this.routeTextColor = "#${it}"
                }
                return Color.parseColor(this.routeTextColor)
            }
        }
        return Color.WHITE
    }

    fun legMode(): PlanItinararyLegModeBO {
        // Walk, bicycle and funicular modes win over any agency mapping.
        if (this.mode.equals("WALK", ignoreCase = true))
            return PlanItinararyLegModeBO.Walk

        if (this.mode.equals("BICYCLE", ignoreCase = true))
            return PlanItinararyLegModeBO.Bike

        if (this.mode.equals("FUNICULAR", ignoreCase = true))
            return PlanItinararyLegModeBO.Funicular

        // Once agencyName is set, the result always comes from this when. The mode check at the
        // end is reached only for a null agency. Upper-casing with Locale.ROOT keeps the match
        // independent of the device language.
        this.agencyName?.let { name ->
            return when (name.uppercase(Locale.ROOT)) {
                "MONBUS" -> {
                    if (this.mode.equals("BUS", ignoreCase = true))
                        PlanItinararyLegModeBO.Bus
                    else
                        PlanItinararyLegModeBO.Other
                }
                "MONBUS I JULIÀ" -> PlanItinararyLegModeBO.Bus
                "SOLER I SAURET" -> PlanItinararyLegModeBO.Bus
                "TRAMBESÒS" -> PlanItinararyLegModeBO.Tram
                "TUSGSAL" -> PlanItinararyLegModeBO.Tusgsal
                "FGC" -> PlanItinararyLegModeBO.FGC
                "TMB" -> {
                    if (this.mode.equals("SUBWAY", ignoreCase = true))
                        PlanItinararyLegModeBO.Subway
                    else if (this.mode.equals("BUS", ignoreCase = true))
                        PlanItinararyLegModeBO.Bus
                    else if (this.mode.equals("FUNICULAR", ignoreCase = true))
                        PlanItinararyLegModeBO.Funicular
                    else
                        PlanItinararyLegModeBO.Other
                }
                "SGMT" -> PlanItinararyLegModeBO.Bus
                "TRAM" -> PlanItinararyLegModeBO.Tram
                "MOVENTIS" -> PlanItinararyLegModeBO.Bus
                "ROSANBUS" -> PlanItinararyLegModeBO.Bus
                "RENFE CERCANIAS" -> PlanItinararyLegModeBO.RenfeCercanias
                "AVANZA" -> PlanItinararyLegModeBO.AvanzaBus
                "TRAMBAIX" -> PlanItinararyLegModeBO.Tram
                else -> PlanItinararyLegModeBO.Other
            }
        }

        return if (this.mode.equals("BUS", ignoreCase = true))
            PlanItinararyLegModeBO.Bus
        else
            PlanItinararyLegModeBO.Other
    }

    // Cached result of legNotificationCenter()
    @Transient
    var cachedNotificationLocation: Location? = null

    /**
     * Only the geometry branch writes the cache. The subway result and the last-point fallback are
     * rebuilt on each call, and a cached null counts as a miss.
     */
    fun legNotificationCenter(): Location? {
        cachedNotificationLocation?.let { return it }

        // A walk leg, or a subway leg without a usable station, drops through to the last geometry
        // point.
        if (this.legMode() == PlanItinararyLegModeBO.Walk || this.legMode() == PlanItinararyLegModeBO.Subway) {
            if (this.legMode() == PlanItinararyLegModeBO.Subway) {
                this.stations?.let { stations ->
                    if (stations.size > 1) {
                        // Uses the station before the last one. With 5 stations this is index 3.
                        val station = stations[stations.size - 2]
                        station.location?.let { stationLocation ->
                            return Location("api").apply {
                                latitude = stationLocation.latitude
                                longitude = stationLocation.longitude
                            }
                        }
                    }
                }
            }
        } else {
            this.getStepsLocation()?.let { locations ->
                if (locations.isNotEmpty()) {
                    var center: Location? = null
                    val lastPoint = Location("api").apply {
                        latitude = locations.last().latitude
                        longitude = locations.last().longitude
                    }
                    // Walk back from the end while points stay close to the last one
                    for (i in locations.size - 1 downTo 1) {
                        val point = locations[i]
                        val location = Location("api").apply {
                            latitude = point.latitude
                            longitude = point.longitude
                        }
                        // distanceTo is in metres. The first pass always takes the last point. For
                        // points 150, 90, 40 and 0 m from the end, the loop stops at 150 and
                        // returns the 90 m point.
                        if (center == null || lastPoint.distanceTo(location) < MAX_DISTANCE_POLY_NOTIFICATION) {
                            center = location
                        } else break
                    }
                    cachedNotificationLocation = center
                    return center
                }
            }
        }

        this.getStepsLocation()?.takeIf { it.isNotEmpty() }?.let {
            return Location("api").apply {
                latitude = it.last().latitude
                longitude = it.last().longitude
            }
        }

        return null
    }

    fun legStepsNumber(): Int {
        // Converting to Long makes the subtraction Long before toInt(). From index 3 to index 7
        // gives 4.
        val fromIndex = from?.stopIndex?.toLong()
        val toIndex = to?.stopIndex

        return if (fromIndex != null && toIndex != null) {
            (toIndex - fromIndex).toInt()
        } else {
            // A missing stop index on either end counts the leg as one step.
            1
        }
    }

    fun legTransitNameSpace(): TransitNamespaceType {
        // A null agency maps to other.
        val agencyName = this.agencyName ?: return TransitNamespaceType.other

        when (agencyName.uppercase(Locale.ROOT)) {
            "MONBUS", "MONBUS I JULIA", "MONBUS I JULIÀ",
            "SOLER I SAURET", "TUSGSAL",
            "SGMT", "MOVENTIS", "ROSANBUS", "AVANZA" -> return TransitNamespaceType.amb
            "FGC" -> return TransitNamespaceType.fgc
            "TRAM" -> return TransitNamespaceType.tbaix
            "RENFE CERCANIAS" -> return TransitNamespaceType.rodalies
            "TMB" -> return when {
                this.mode.equals("SUBWAY", ignoreCase = true) -> TransitNamespaceType.metro
                this.mode.equals("BUS", ignoreCase = true) -> TransitNamespaceType.bus
                else -> TransitNamespaceType.other
            }
            else -> return TransitNamespaceType.other
        }
    }

    fun getStepsLocation(): List<LocationBO>? {
        return this.legGeometry?.locations
    }

    /**
     * Reads the second dot-separated part of routeId. "X.12.4" gives 12. No dot, a null routeId or
     * a part that is not a number (NumberFormatException is caught) gives 0.
     */
    val transportId: Int get() {
        try {
            val routeId = routeId ?: return 0
            val stringMetro = routeId.split(".")
            if (stringMetro.size > 1) {
                return stringMetro[1].toInt()
            }
        } catch (_: Exception) {
            return 0
        }
        return 0
    }

    @Keep
    enum class PlanItinararyLegModeBO : Serializable {
        Walk, Subway, Bus, Funicular, Tram, FGC, Other, Tusgsal, RenfeCercanias, AvanzaBus, Bike
    }

    companion object {
        /**
         * Metres, compared with Location.distanceTo in legNotificationCenter().
         */
        private const val MAX_DISTANCE_POLY_NOTIFICATION = 100f
    }

    /**
     * Declared after the init block, so from is still null when init runs.
     */
    var from: PlanItinararyPlaceBO? = null
    var to: PlanItinararyPlaceBO? = null
}
