package app.nearby3

import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which points the nearby map keeps for the chosen transport filters. */
class NearbyFiltersTest {

    private fun poi(code: String, mode: NearbyTransportModeBO, ns: NearbyTransitNamespaceBO, type: NearbyElementTypeBO) = NearbyPoiBO(
        41.38, 2.17, code, "Poi $code", code, "", ns, mode, null, null, type, "", null, null, null, null, true, 1.0, "", "", ""
    )

    private val pois = listOf(
        poi("metro", NearbyTransportModeBO.RAIL, NearbyTransitNamespaceBO.METRO, NearbyElementTypeBO.STATIONS),
        poi("bus", NearbyTransportModeBO.BUS, NearbyTransitNamespaceBO.BUS, NearbyElementTypeBO.STOPS),
        poi("demand", NearbyTransportModeBO.BUS_DEMANDA, NearbyTransitNamespaceBO.BAD, NearbyElementTypeBO.STOPS)
    )

    @Test
    fun busFilterKeepsStopsAndOnDemandStopsButNotStations() {
        assertEquals(listOf("bus", "demand"), ArrayList(pois).filterPoisByTypes(listOf(NearbyPoiFilterBO.BUS), null).map { it.code })
        assertEquals(listOf("metro"), ArrayList(pois).filterPoisByTypes(listOf(NearbyPoiFilterBO.METRO), null).map { it.code })
        assertEquals(true, listOf(NearbyPoiFilterBO.ALL).isAllFilter())
        assertEquals(null, listOf(NearbyPoiFilterBO.ALL, NearbyPoiFilterBO.BUS).isAllFilter())
    }
}
