/*
 * Plain JVM tests of the buildBusGroups, filterBusGroups and operatorNames extensions over a fixed
 * list of six bus lines.
 */
package app.transport5

import app.transit.BusLine
import app.transit.TransitType
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the bus lines screen groups and filters lines. */
class BusGroupsTest {

    private val tmb = "Transports Metropolitans de Barcelona"

    /**
     * Puts the line name in id, the operator in summary and the service type in code; every other
     * field is fixed.
     */
    private fun bus(name: String, operator: String, service: String) = BusLine(
        id = name, originName = null, destinationName = null, subOrder = 0, distance = 0,
        code = service, count = 0, longitude = name, latitude = "route $name", description = null,
        transitType = TransitType.bus, order = 0, duration = 0, name = null, summary = operator,
        locations = null
    )

    private val lines = listOf(
        bus("47", tmb, "day"), bus("V15", tmb, "day"), bus("H12", tmb, "day"),
        bus("N4", tmb, "night"), bus("7", tmb, "day"), bus("L94", "Baixbus", "day")
    )

    @Test
    fun tmbLinesAreGroupedByRangeAndOtherOperatorsByName() {
        val groups = lines.buildBusGroups()
        assertEquals(listOf("1-60", "V", "H", "N", "Baixbus"), groups.map { it.groupName })
        assertEquals(listOf("47", "7"), groups[0].busList.map { it.id })
        assertEquals(listOf(true, true, true, true, false), groups.map { it.isTmb })
    }

    @Test
    fun filtersKeepTheChosenOperatorsAndServicesAndDropEmptyGroups() {
        val groups = lines.buildBusGroups()
        // An operator filter with an empty service list keeps only that operator's group.
        assertEquals(listOf("Baixbus"), groups.filterBusGroups(listOf("Baixbus"), emptyList()).map { it.groupName })
        val night = groups.filterBusGroups(emptyList(), listOf("night"))
        assertEquals(listOf("N"), night.map { it.groupName })
        // filtering works on copies: the groups themselves keep their lines
        assertEquals(2, groups[0].busList.size)
        assertEquals(listOf(tmb, "Baixbus"), groups.operatorNames())
    }
}
