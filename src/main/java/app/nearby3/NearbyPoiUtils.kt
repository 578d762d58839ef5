/*
 * Filters, deduplicates and classifies nearby POIs by their transport mode, transit namespace and
 * element type. The two filter functions walk the requested filter entries in order. Each entry's
 * matches are appended to a fresh result list through addDistinctPois, so a POI appears once, at
 * the position of its first match, and CALDATRO bike vehicles are removed as the last step. The
 * ALL entry also removes excluded POIs from the receiver list itself, which changes what later
 * entries in the same call can see. toCategory picks a category through an ordered chain of
 * checks, and the NearbyPoiUtils object exposes the helpers as plain functions, copying the list
 * before either filter runs.
 */
package app.nearby3

import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineElementTypeBO

/** Appends [pois] entries not already present in [this]. */
fun ArrayList<NearbyPoiBO>.addDistinctPois(pois: List<NearbyPoiBO>) {
    // Membership uses equals and a linear scan, so the cost grows with result size times input
    // size. Repeats inside [pois] are skipped too, because the first copy is already in the list
    // when the second is checked, and order of first appearance is kept.
    for (poi in pois) if (!this.contains(poi)) this.add(poi)
}

/** True when the POI has both non-empty elementsFill and non-empty detallFills. */
fun NearbyPoiBO.hasFillInfo(): Boolean =
    !elementsFill.isNullOrEmpty() && !detallFills.isNullOrEmpty()

/** Returns only POIs that are stops (STOPS or STOPS_BBT element types). */
fun List<NearbyPoiBO>.filterStopPois(): List<NearbyPoiBO> =
    filter { it.elementType == NearbyElementTypeBO.STOPS || it.elementType == NearbyElementTypeBO.STOPS_BBT }

/** Resolves the CoreLineElementTypeBO value (stop or station) for a transit namespace. */
fun NearbyTransitNamespaceBO.stopOrStationType(): String =
    when (this) {
        NearbyTransitNamespaceBO.BUS,
        NearbyTransitNamespaceBO.AMB,
        NearbyTransitNamespaceBO.BAD       -> CoreLineElementTypeBO.STOP.value
        else                               -> CoreLineElementTypeBO.STATION.value
    }

/**
 * Filters POIs by transport type. Each [NearbyPoiFilterBO] entry has a specific rule about which
 * transport mode and namespace combinations it includes; for BICYCLE the [filterForBiciList]
 * entries select the bike providers. The ALL filter removes excluded POIs from [this] itself.
 */
fun ArrayList<NearbyPoiBO>.filterPoisByTypes(
    filters: List<NearbyPoiFilterBO>,
    filterForBiciList: List<NearbyPoiFilter>?
): ArrayList<NearbyPoiBO> {
    // Filled in the order of [filters]: for filters [BUS, METRO], bus stops come before metro
    // stations, and a POI matching both keeps its BUS position.
    val result = ArrayList<NearbyPoiBO>()
    for (type in filters) {
        // Filter values with no branch here, such as BBT and FUNICULAR, reach the else branch and
        // contribute nothing, while filterPoisByModes does handle them.
        when (type) {
            NearbyPoiFilterBO.ALL -> {
                // Because the receiver shrinks in place, with filters [ALL, TRAM] the TRAM entry
                // scans the already trimmed list. A caller who invokes this extension directly on
                // their own list loses these POIs from it.
                this.removeIf { isBrasalioExcluded(it) }
                result.addDistinctPois(this)
            }
            NearbyPoiFilterBO.METRO -> {
                // Takes METRO namespace POIs of any of the four station or access element types,
                // without checking the transport mode.
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.METRO &&
                            (it.elementType == NearbyElementTypeBO.STATIONS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP ||
                                    it.elementType == NearbyElementTypeBO.ACCESS ||
                                    it.elementType == NearbyElementTypeBO.PHYSICAL_ACCESS) })
            }
            // Three separate sets are merged: regular bus stops and station groups, on-demand
            // stops in the BAD namespace, and AMB stops of any transport mode.
            NearbyPoiFilterBO.BUS -> {
                result.addDistinctPois(this.filter { it.modeTransport == NearbyTransportModeBO.BUS &&
                            it.transitNamespace == NearbyTransitNamespaceBO.BUS &&
                            (it.elementType == NearbyElementTypeBO.STOPS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
                result.addDistinctPois(this.filter { it.modeTransport == NearbyTransportModeBO.BUS_DEMANDA &&
                            it.transitNamespace == NearbyTransitNamespaceBO.BAD &&
                            it.elementType == NearbyElementTypeBO.STOPS })
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.AMB &&
                            it.elementType == NearbyElementTypeBO.STOPS })
            }
            NearbyPoiFilterBO.RODALIES -> {
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.RODALIES &&
                            (it.elementType == NearbyElementTypeBO.STATIONS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
            }
            NearbyPoiFilterBO.FGC -> {
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.FGC &&
                            (it.elementType == NearbyElementTypeBO.STATIONS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
            }
            NearbyPoiFilterBO.TRAM -> {
                // Any TBAIX POI qualifies whatever its element type, while TBESOS POIs also need
                // STATIONS_GROUP.
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.TBAIX ||
                            (it.transitNamespace == NearbyTransitNamespaceBO.TBESOS &&
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
            }
            NearbyPoiFilterBO.BICYCLE -> {
                // A null list adds nothing for BICYCLE. Its ALL entry covers the five bike
                // namespaces at once, and since addDistinctPois skips repeats, combining it with
                // single-namespace entries adds no duplicates.
                filterForBiciList?.forEach { filterForBici ->
                    when (filterForBici) {
                        NearbyPoiFilter.ALL -> result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.CALDATRO ||
                                    it.transitNamespace == NearbyTransitNamespaceBO.BICING ||
                                    it.transitNamespace == NearbyTransitNamespaceBO.DONKEY ||
                                    it.transitNamespace == NearbyTransitNamespaceBO.BOLT ||
                                    it.transitNamespace == NearbyTransitNamespaceBO.COOLTRA })
                        NearbyPoiFilter.BICING  -> result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.BICING })
                        NearbyPoiFilter.CALDATRO  -> result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.CALDATRO })
                        NearbyPoiFilter.DONKEY  -> result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.DONKEY })
                        NearbyPoiFilter.COOLTRA -> result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.COOLTRA })
                        NearbyPoiFilter.BOLT    -> result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.BOLT })
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }
    // This runs after every filter, so CALDATRO bike vehicles are dropped even when ALL or the
    // bicycle ALL entry selected them.
    result.removeIf { isCaldatroBikeVehicle(it) }
    return result
}

/** POIs dropped by the ALL filter of [filterPoisByTypes]. */
private fun isBrasalioExcluded(poi: NearbyPoiBO): Boolean =
    poi.modeTransport == NearbyTransportModeBO.BUS_TURISTIC ||
    poi.modeTransport == NearbyTransportModeBO.NONE ||
    poi.elementType == NearbyElementTypeBO.STOPS_BBT ||
    poi.elementType == NearbyElementTypeBO.BUS_VEHICLES ||
    poi.elementType == NearbyElementTypeBO.TRAIN_VEHICLES ||
    poi.elementType == NearbyElementTypeBO.POIS_TURISTICS

/**
 * Matches CALDATRO POIs whose element type is BIKE_VEHICLES.
 */
private fun isCaldatroBikeVehicle(poi: NearbyPoiBO): Boolean =
    poi.transitNamespace == NearbyTransitNamespaceBO.CALDATRO &&
    poi.elementType == NearbyElementTypeBO.BIKE_VEHICLES

/** Filters POIs by transport mode. The ALL filter removes excluded POIs from [this] itself. */
fun ArrayList<NearbyPoiBO>.filterPoisByModes(
    filters: List<NearbyPoiFilterBO>
): ArrayList<NearbyPoiBO> {
    // As in filterPoisByTypes, entries are applied in list order, and each one adds only POIs not
    // collected yet.
    val result = ArrayList<NearbyPoiBO>()
    for (mode in filters) {
        // BICYCLE has no branch here and, like any other unlisted value, falls to else and adds
        // nothing.
        when (mode) {
            NearbyPoiFilterBO.ALL -> {
                // Uses a different exclusion set than filterPoisByTypes: on-demand and rental-bike
                // POIs are dropped here, while tourist bus, STOPS_BBT and tourist POIs survive
                // ALL. The receiver is trimmed in place, so later entries see the reduced list.
                this.removeIf { isUnmanagedModeExcluded(it) }
                result.addDistinctPois(this)
            }
            NearbyPoiFilterBO.METRO -> {
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.METRO &&
                            (it.elementType == NearbyElementTypeBO.STATIONS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP ||
                                    it.elementType == NearbyElementTypeBO.ACCESS ||
                                    it.elementType == NearbyElementTypeBO.PHYSICAL_ACCESS) })
            }
            // Unlike filterPoisByTypes, there is no BUS_DEMANDA branch, so BUS here yields only
            // regular bus stops, station groups and AMB stops.
            NearbyPoiFilterBO.BUS -> {
                result.addDistinctPois(this.filter { it.modeTransport == NearbyTransportModeBO.BUS &&
                            it.transitNamespace == NearbyTransitNamespaceBO.BUS &&
                            (it.elementType == NearbyElementTypeBO.STOPS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.AMB &&
                            it.elementType == NearbyElementTypeBO.STOPS })
            }
            NearbyPoiFilterBO.RODALIES -> {
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.RODALIES &&
                            (it.elementType == NearbyElementTypeBO.STATIONS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
            }
            NearbyPoiFilterBO.FGC -> {
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.FGC &&
                            (it.elementType == NearbyElementTypeBO.STATIONS ||
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
            }
            NearbyPoiFilterBO.TRAM -> {
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.TBAIX ||
                            (it.transitNamespace == NearbyTransitNamespaceBO.TBESOS &&
                                    it.elementType == NearbyElementTypeBO.STATIONS_GROUP) })
            }
            // Only STOPS_BBT elements in the BBT namespace are kept; filterStopPois also counts
            // these as stops.
            NearbyPoiFilterBO.BBT -> {
                result.addDistinctPois(this.filter { it.transitNamespace == NearbyTransitNamespaceBO.BBT &&
                            it.elementType == NearbyElementTypeBO.STOPS_BBT })
            }
            NearbyPoiFilterBO.FUNICULAR -> {
                // Matched on mode alone, so a funicular POI of any element type is included.
                result.addDistinctPois(this.filter { it.modeTransport == NearbyTransportModeBO.FUNICULAR })
            }
            else -> {}
        }
    }
    // This runs last, so CALDATRO bike vehicles never appear, not even under ALL.
    result.removeIf { isCaldatroBikeExcluded(it) }
    return result
}

/** POIs dropped by the ALL filter of [filterPoisByModes]. */
private fun isUnmanagedModeExcluded(poi: NearbyPoiBO): Boolean =
    poi.modeTransport == NearbyTransportModeBO.NONE ||
    poi.modeTransport == NearbyTransportModeBO.BUS_DEMANDA ||
    poi.modeTransport == NearbyTransportModeBO.BICYCLE_RENT ||
    poi.elementType == NearbyElementTypeBO.BUS_VEHICLES ||
    poi.elementType == NearbyElementTypeBO.TRAIN_VEHICLES

/**
 * Matches the same POIs as isCaldatroBikeVehicle.
 */
private fun isCaldatroBikeExcluded(poi: NearbyPoiBO): Boolean =
    poi.transitNamespace == NearbyTransitNamespaceBO.CALDATRO &&
    poi.elementType == NearbyElementTypeBO.BIKE_VEHICLES

/** Filters to keep only POIs classified as lines (LINIES element type). */
fun List<NearbyPoiBO>.filterLines(): List<NearbyPoiBO> =
    filter { it.elementType == NearbyElementTypeBO.LINIES }

/** Maps a [NearbyPoiBO] to a [NearByPoiCategoryBO]. */
fun NearbyPoiBO.toCategory(): NearByPoiCategoryBO = when {
            // Branches are checked top to bottom and the first match wins: a FUNICULAR-mode POI in
            // the BBT namespace with STOPS_BBT gets FUNICULAR_STATION, not BRASALIO_BUS.
            modeTransport == NearbyTransportModeBO.FUNICULAR ->
                NearByPoiCategoryBO.FUNICULAR_STATION

            transitNamespace == NearbyTransitNamespaceBO.BBT &&
                    elementType == NearbyElementTypeBO.STOPS_BBT ->
                NearByPoiCategoryBO.BRASALIO_BUS

            // All three fields must match, so a SUBWAY-mode METRO POI with STATIONS_GROUP, ACCESS
            // or PHYSICAL_ACCESS matches no later branch and ends as GENERIC.
            modeTransport == NearbyTransportModeBO.SUBWAY &&
                    elementType == NearbyElementTypeBO.STATIONS &&
                    transitNamespace == NearbyTransitNamespaceBO.METRO ->
                NearByPoiCategoryBO.METRO_STATION

            // The namespace is not checked, so a BUS-mode stop in the AMB namespace is also
            // BUS_STOP. BUS-mode STATIONS_GROUP POIs fall through to GENERIC.
            modeTransport == NearbyTransportModeBO.BUS &&
                    elementType == NearbyElementTypeBO.STOPS ->
                NearByPoiCategoryBO.BUS_STOP

            modeTransport == NearbyTransportModeBO.BUS_DEMANDA ->
                NearByPoiCategoryBO.BUS_ON_DEMAND

            // Every rental-bike namespace except the three excluded here lands in BIKE_STATION.
            // The next three branches catch exactly those three, so together the four branches
            // cover every BICYCLE_RENT POI.
            modeTransport == NearbyTransportModeBO.BICYCLE_RENT &&
                    transitNamespace != NearbyTransitNamespaceBO.DONKEY &&
                    transitNamespace != NearbyTransitNamespaceBO.COOLTRA &&
                    transitNamespace != NearbyTransitNamespaceBO.BOLT ->
                NearByPoiCategoryBO.BIKE_STATION

            modeTransport == NearbyTransportModeBO.BICYCLE_RENT &&
                    transitNamespace == NearbyTransitNamespaceBO.DONKEY ->
                NearByPoiCategoryBO.DONKEY_DETAIL

            modeTransport == NearbyTransportModeBO.BICYCLE_RENT &&
                    transitNamespace == NearbyTransitNamespaceBO.COOLTRA ->
                NearByPoiCategoryBO.COOLTRA_DETAIL

            modeTransport == NearbyTransportModeBO.BICYCLE_RENT &&
                    transitNamespace == NearbyTransitNamespaceBO.BOLT ->
                NearByPoiCategoryBO.BOLT_DETAIL

            transitNamespace == NearbyTransitNamespaceBO.FGC &&
                    elementType == NearbyElementTypeBO.STATIONS ->
                NearByPoiCategoryBO.FGC_STATION

            transitNamespace == NearbyTransitNamespaceBO.RODALIES &&
                    elementType == NearbyElementTypeBO.STATIONS ->
                NearByPoiCategoryBO.RODALIES

            // TBAIX and TBESOS stations share the TRAM category. Only STATIONS counts, so the
            // TBESOS STATIONS_GROUP POIs that the TRAM filter keeps are categorised GENERIC.
            transitNamespace == NearbyTransitNamespaceBO.TBAIX &&
                    elementType == NearbyElementTypeBO.STATIONS ->
                NearByPoiCategoryBO.TRAM

            transitNamespace == NearbyTransitNamespaceBO.TBESOS &&
                    elementType == NearbyElementTypeBO.STATIONS ->
                NearByPoiCategoryBO.TRAM

            else -> NearByPoiCategoryBO.GENERIC
        }

/** Filters to keep only POIs that are stations. */
fun List<NearbyPoiBO>.filterStations(): List<NearbyPoiBO> {
    // STATIONS_GROUP, ACCESS and other element types are left out, unlike in the METRO filter.
    return this.filter { it.elementType == NearbyElementTypeBO.STATIONS }
}

/** The rules above in the form their callers use: NearbyPoiUtils.filterStations(pois) and so on. */
object NearbyPoiUtils {
    fun filterStations(pois: List<NearbyPoiBO>) = pois.filterStations()
    fun filterStopPois(pois: List<NearbyPoiBO>) = pois.filterStopPois()
    fun filterLines(pois: List<NearbyPoiBO>) = pois.filterLines()
    /**
     * ArrayList(pois) copies the list, so the in-place removal done by the ALL entry touches only
     * the copy and never the caller's list. The POI objects themselves are shared.
     */
    fun filterPoisByModes(pois: List<NearbyPoiBO>, filters: List<NearbyPoiFilterBO>) =
        ArrayList(pois).filterPoisByModes(filters)
    /**
     * Copies the list for the same reason as filterPoisByModes, so the ALL entry never trims the
     * caller's list.
     */
    fun filterPoisByTypes(pois: List<NearbyPoiBO>, filters: List<NearbyPoiFilterBO>, filterForBiciList: List<NearbyPoiFilter>?) =
        ArrayList(pois).filterPoisByTypes(filters, filterForBiciList)
    fun toCategory(poi: NearbyPoiBO) = poi.toCategory()
    fun hasFillInfo(poi: NearbyPoiBO) = poi.hasFillInfo()
    fun stopOrStationType(namespace: NearbyTransitNamespaceBO) = namespace.stopOrStationType()
}
