/*
 * Checks NearbyPoiUtils, the filter-panel extensions and the request helpers as plain functions,
 * with no server or Android runtime. poi builds each POI from a mode, a namespace and an element
 * type and fixes every other field. Only those three values therefore decide what a filter keeps
 * and which detail a POI opens. Every expected result is read back through ids().
 */
package app.nearby

import app.nearby3.NearbyPoiFilter
import app.nearby3.NearbyPoiUtils
import app.nearby3.isAllFilter
import app.nearby3.toBBoxString
import app.transport3.activeFilterTypes
import app.transport3.defaultFilters
import app.transport3.setFilterActive
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO.*
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The nearby map's rules: which POIs each filter keeps and which detail each POI opens. */
class NearbyRulesTest {

    /**
     * The id is also used as the code and the name, so ids() shows exactly which POIs got through.
     */
    private fun poi(id: String, mode: NearbyTransportModeBO, ns: NearbyTransitNamespaceBO, type: NearbyElementTypeBO) =
        NearbyPoiBO(
            longitude = 2.16, latitude = 41.39, code = id, name = id, id = id, iconUrl = "",
            transitNamespace = ns, modeTransport = mode, elementsFill = null, detallFills = null,
            elementType = type, address = "", numDocksAvailable = null, numBikesAvailable = null,
            numMBikesAvailable = null, numEBikesAvailable = null, accesibility = false, iconScale = 1.0,
            color = "", textColor = "", elementDescription = ""
        )

    private val metro = poi("metro", NearbyTransportModeBO.SUBWAY, NearbyTransitNamespaceBO.METRO, STATIONS)
    private val bus = poi("bus", NearbyTransportModeBO.BUS, NearbyTransitNamespaceBO.BUS, STOPS)
    private val amb = poi("amb", NearbyTransportModeBO.BUS, NearbyTransitNamespaceBO.AMB, STOPS)
    private val onDemand = poi("bad", NearbyTransportModeBO.BUS_DEMANDA, NearbyTransitNamespaceBO.BAD, STOPS)
    private val brasalio = poi("bbt", NearbyTransportModeBO.BUS_TURISTIC, NearbyTransitNamespaceBO.BBT, STOPS_BBT)
    private val tourist = poi("poi", NearbyTransportModeBO.NONE, NearbyTransitNamespaceBO.GENERIC, POIS_TURISTICS)
    private val bicing = poi("bicing", NearbyTransportModeBO.BICYCLE_RENT, NearbyTransitNamespaceBO.BICING, BIKE_STATIONS)
    private val donkey = poi("donkey", NearbyTransportModeBO.BICYCLE_RENT, NearbyTransitNamespaceBO.DONKEY, BIKE_STATIONS)
    /**
     * This is the only POI whose element type is BIKE_VEHICLES rather than BIKE_STATIONS. That
     * difference is what sets it apart from bicing and donkey under ALL.
     */
    private val caldatroBike = poi("cbike", NearbyTransportModeBO.BICYCLE_RENT, NearbyTransitNamespaceBO.CALDATRO, BIKE_VEHICLES)
    private val all = listOf(metro, bus, amb, onDemand, brasalio, tourist, bicing, donkey, caldatroBike)

    private fun List<NearbyPoiBO>.ids() = map { it.id }

    /**
     * Results do not always follow the order of all. Under BUS, bus and bad come before amb, even
     * though amb comes before bad in the input.
     */
    @Test
    fun transportFiltersOnTheMap() {
        // ALL hides the tourist layer (Brasalio stops, places) but keeps bikes, except CALDATRO vehicles
        assertEquals(listOf("metro", "bus", "amb", "bad", "bicing", "donkey"),
            NearbyPoiUtils.filterPoisByTypes(all, listOf(NearbyPoiFilterBO.ALL), null).ids())
        // BUS takes city, on-demand and AMB stops; BICYCLE takes the chosen providers only
        assertEquals(listOf("bus", "bad", "amb", "bicing"), NearbyPoiUtils.filterPoisByTypes(
            all, listOf(NearbyPoiFilterBO.BUS, NearbyPoiFilterBO.BICYCLE), listOf(NearbyPoiFilter.BICING)).ids())
        // BICYCLE with a null provider list keeps no bike station at all. ALL, by contrast, keeps
        // bicing and donkey with no provider list.
        assertEquals(emptyList<String>(),
            NearbyPoiUtils.filterPoisByTypes(all, listOf(NearbyPoiFilterBO.BICYCLE), null).ids())
        // a filter after ALL sees the pruned list: no Brasalio stop comes back
        assertEquals(listOf("metro", "bus", "amb", "bad", "bicing", "donkey"), NearbyPoiUtils.filterPoisByTypes(
            all, listOf(NearbyPoiFilterBO.ALL, NearbyPoiFilterBO.BUS), null).ids())
    }

    @Test
    fun touristModeFilters() {
        // the tourist map keeps Brasalio stops and drops places without a mode, on-demand buses and bikes
        assertEquals(listOf("metro", "bus", "amb", "bbt"),
            NearbyPoiUtils.filterPoisByModes(all, listOf(NearbyPoiFilterBO.ALL)).ids())
        // Only BBT yields the Brasalio stop. The tourist places, with mode NONE, are dropped by
        // every mode filter shown here.
        assertEquals(listOf("bbt"), NearbyPoiUtils.filterPoisByModes(all, listOf(NearbyPoiFilterBO.BBT)).ids())
        // By mode, BUS takes city and AMB stops but not the on-demand one. The type filter BUS on
        // the regular map also takes bad.
        assertEquals(listOf("bus", "amb"), NearbyPoiUtils.filterPoisByModes(all, listOf(NearbyPoiFilterBO.BUS)).ids())
    }

    @Test
    fun detailOpenedForEachPoi() {
        assertEquals(NearByPoiCategoryBO.METRO_STATION, NearbyPoiUtils.toCategory(metro))
        // AMB stops open the same BUS_STOP detail as city stops.
        assertEquals(NearByPoiCategoryBO.BUS_STOP, NearbyPoiUtils.toCategory(amb))
        assertEquals(NearByPoiCategoryBO.BUS_ON_DEMAND, NearbyPoiUtils.toCategory(onDemand))
        assertEquals(NearByPoiCategoryBO.BRASALIO_BUS, NearbyPoiUtils.toCategory(brasalio))
        assertEquals(NearByPoiCategoryBO.BIKE_STATION, NearbyPoiUtils.toCategory(bicing))
        assertEquals(NearByPoiCategoryBO.DONKEY_DETAIL, NearbyPoiUtils.toCategory(donkey))
        // Mode decides here: a station in the METRO namespace whose mode is FUNICULAR opens the
        // funicular detail.
        val funicular = poi("f", NearbyTransportModeBO.FUNICULAR, NearbyTransitNamespaceBO.METRO, STATIONS)
        assertEquals(NearByPoiCategoryBO.FUNICULAR_STATION, NearbyPoiUtils.toCategory(funicular))
        // A station group falls back to GENERIC even though its mode and namespace are subway and
        // METRO.
        val group = poi("g", NearbyTransportModeBO.SUBWAY, NearbyTransitNamespaceBO.METRO, STATIONS_GROUP)
        assertEquals(NearByPoiCategoryBO.GENERIC, NearbyPoiUtils.toCategory(group))
        // The result is a Catalan word: "parades" (stops) for AMB and "estacions" (stations) for
        // BICING.
        assertEquals("parades", NearbyPoiUtils.stopOrStationType(NearbyTransitNamespaceBO.AMB))
        assertEquals("estacions", NearbyPoiUtils.stopOrStationType(NearbyTransitNamespaceBO.BICING))
    }

    @Test
    fun filterPanelKeepsAllExclusive() {
        // The default filters start with only ALL active.
        val filters = defaultFilters()
        assertEquals(listOf(NearbyPoiFilterBO.ALL), filters.activeFilterTypes())
        // Turning on a specific filter replaces ALL. Active filters come back in the order they
        // were switched on.
        filters.setFilterActive(NearbyPoiFilterBO.METRO, true)
        filters.setFilterActive(NearbyPoiFilterBO.BUS, true)
        assertEquals(listOf(NearbyPoiFilterBO.METRO, NearbyPoiFilterBO.BUS), filters.activeFilterTypes())
        filters.setFilterActive(NearbyPoiFilterBO.METRO, false)
        filters.setFilterActive(NearbyPoiFilterBO.BUS, false)
        // turning off the last one falls back to ALL
        assertEquals(listOf(NearbyPoiFilterBO.ALL), filters.activeFilterTypes())
        // Switching ALL on after TRAM clears TRAM, so ALL is never active alongside another filter
        // in these steps.
        filters.setFilterActive(NearbyPoiFilterBO.TRAM, true)
        filters.setFilterActive(NearbyPoiFilterBO.ALL, true)
        assertEquals(listOf(NearbyPoiFilterBO.ALL), filters.activeFilterTypes())
    }

    @Test
    fun requestParameters() {
        // isAllFilter is true only for a list that is exactly [ALL]. Any other list, even one that
        // contains ALL, gives null rather than false.
        assertTrue(listOf(NearbyPoiFilterBO.ALL).isAllFilter()!!)
        assertNull(listOf(NearbyPoiFilterBO.ALL, NearbyPoiFilterBO.METRO).isAllFilter())
        assertNull(listOf(NearbyPoiFilterBO.METRO).isAllFilter())
        // The box string joins the four numbers with commas, in constructor order.
        assertEquals("2.1,41.3,2.2,41.4", NearbyBBoxBO(2.1, 41.3, 2.2, 41.4).toBBoxString())
    }
}
