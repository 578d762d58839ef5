/*
 * Reshapes transit alerts into typed sections for display. The group functions wrap raw alerts
 * into section objects. filterBusLine narrows bus sections to one line. mergeBusAlerts moves bus
 * alerts that list stops into the stop section. An alert counts as having details when one of its
 * affected lines has a way with a non-empty stop list.
 */
package app.transport5

import app.transit.AffectedLine
import app.transit.AffectedLineWay
import app.transit.BusAlert
import app.transit.MetroAlert
import mobile.noresidents.tmb.cat.models.transportInfo.AlertTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusAlertVO
import mobile.noresidents.tmb.cat.models.transportInfo.MetroAlertVO

/**
 * Mutates each section in place, keeping only alerts whose affected lines include the code, and
 * returns the same list.
 */
fun List<BusAlertVO>.filterBusLine(busLineCode: String): List<BusAlertVO> {
    for (busAlert in this) {
        val busAlerts = mutableListOf<BusAlert>().apply { addAll(busAlert.busAlerts) }
        busAlerts.removeIf { busAlert: BusAlert -> !busAlert.containsLine(busLineCode) }
        busAlert.busAlerts = busAlerts
    }
    return this
}

private fun BusAlert.containsLine(codeLine: String): Boolean {
    return affectedLines?.any {
        // lineId is compared by its string form; an alert whose affectedLines is null never
        // matches.
        it.lineId.toString() == codeLine
    } ?: false
}

/**
 * Moves bus line alerts that carry stop details into the bus stop section,
 * skipping alerts whose code is already there, and keeps the rest in the bus section.
 */
fun List<BusAlertVO>.mergeBusAlerts(): List<BusAlertVO>{
    val alertsBusLines = firstOrNull { it.type == AlertTypeVO.BUS }
    val alertsBusStops = firstOrNull { it.type == AlertTypeVO.BUS_STOP } ?: BusAlertVO(AlertTypeVO.BUS_STOP, emptyList())

    // Without a BUS section, the list is returned unchanged.
    return alertsBusLines?.let { busSection ->

        val filteredBusAlert = busSection.busAlerts.filter { it.hasAlertDetails() }
        val filteredBusAlerts = busSection.busAlerts.filterNot{ it.hasAlertDetails() }

        val busStopSectionWithoutRepeat = alertsBusStops.busAlerts.toMutableList().apply {
            // filterNot finishes before addAll runs, so any checks only the stop section's
            // original alerts: with stop codes [A] and detailed bus codes [A, B], only B is added.
            addAll(filteredBusAlert.filterNot { newAlert -> any { it.alertCode == newAlert.alertCode } })
        }

        val updatedBusStops = alertsBusStops.copy(busAlerts = busStopSectionWithoutRepeat)

        // Every BUS entry becomes a copy of the first BUS section that holds only the alerts
        // without details; other types pass through unchanged.
        val updatedBusAlerts = map { alert ->
            when (alert.type) {
                AlertTypeVO.BUS -> busSection.copy(busAlerts = filteredBusAlerts)
                AlertTypeVO.BUS_STOP -> updatedBusStops
                else -> alert
            }
        }

        // When there was no stop section, the updated one is appended after the other
        // sections.
        updatedBusAlerts.let { list ->
            if (list.none { it.type == AlertTypeVO.BUS_STOP }) {
                list + updatedBusStops
            } else {
                list
            }
        }
    } ?: this
}

fun List<AffectedLine>.hasAnyAlertDetails(): Boolean = any { !it.ways.isNullOrEmpty() && it.ways!!.hasAnyAlertEntries() }

fun List<AffectedLineWay>.hasAnyAlertEntries(): Boolean = any { it.stops.isNullOrEmpty().not() }

/**
 * True when some affected line has a way whose stops list is non-empty.
 */
fun BusAlert.hasAlertDetails(): Boolean = !affectedLines.isNullOrEmpty() && affectedLines!!.hasAnyAlertDetails()

fun List<BusAlert>.groupBusAlerts(): List<BusAlertVO> {
    val busAlert = LinkedHashMap<AlertTypeVO, List<BusAlert>>()
    if (isNotEmpty()) {
        busAlert[AlertTypeVO.BUS] = this@groupBusAlerts
    }
    // Empty input yields an empty list rather than a section with no alerts.
    return busAlert.takeIf { it.isNotEmpty() }?.map { BusAlertVO(it.key, it.value) } ?: emptyList()
}

fun List<MetroAlert>.groupMetroAlerts(): List<MetroAlertVO> {
    val metroAlert = LinkedHashMap<AlertTypeVO, List<MetroAlert>>()
    val plannedAlert = mutableListOf<MetroAlert>()
    val unplannedAlert = mutableListOf<MetroAlert>()

    // Planned alerts go to METRO and unplanned ones to METRO_STATION; the LinkedHashMap keeps
    // METRO first, so [planned A, unplanned B, planned C] becomes METRO[A, C], METRO_STATION[B].
    forEach { item ->
        if (item.isPlanned) {
            plannedAlert.add(item)
        } else {
            unplannedAlert.add(item)
        }
    }

    if (plannedAlert.isNotEmpty()) {
        metroAlert[AlertTypeVO.METRO] = plannedAlert
    }

    if (unplannedAlert.isNotEmpty()) {
        metroAlert[AlertTypeVO.METRO_STATION] = unplannedAlert
    }

    return metroAlert.takeIf { it.isNotEmpty() }?.map { MetroAlertVO(it.key, it.value) } ?: emptyList()
}

fun List<BusAlert>.groupBusStopAlerts(): List<BusAlertVO> {
    val busStopAlert = LinkedHashMap<AlertTypeVO, List<BusAlert>>()

    if (isNotEmpty()) {
        busStopAlert[AlertTypeVO.BUS_STOP] = this@groupBusStopAlerts
    }

    return busStopAlert.takeIf { it.isNotEmpty() }?.map { BusAlertVO(it.key, it.value) } ?: emptyList()
}
