/*
 * Formats bus arrival data for display and builds per-line filter chips. buildTimeFilters creates
 * one filter per line name, sorted by name. selectLineFilter moves the selection to the filter
 * with a given name. transportTimesForFilter expands the chosen line's entries into single
 * arrivals ordered by arrival time, and each arrival is shown through the three format helpers.
 */
package app.transport5

import android.content.Context
import app.dates.formatHourMinute
import app.dates.formatTimeDifference
import app.transit.TransitType
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import mobile.noresidents.tmb.cat.models.transportInfo.TimeFilterVO
import mobile.noresidents.tmb.cat.models.transportInfo.TransportTimeVO

fun TransportTimeVO.formatArrivalTime(): String {
    return formatHourMinute(arrivalTime.time)
}

fun TransportTimeVO.lineDestinationOrDash(): String {
    // An empty destination shows "-".
    return lineDestination.ifEmpty { "-" }
}

fun TransportTimeVO.formatWaitingTime(context: Context): String {
    val diff = arrivalTime.formatTimeDifference(globalTime, context)
    // Only an exact "0 min" result is replaced by the imminent text; any other string is shown as
    // returned.
    return if (diff == "0 min") {
        context.getString(R.string.nearby_waiting_time_inminent_text)
    } else {
        diff
    }
}

fun List<TimeFilterVO>.selectLineFilter(busTimeFilter: TimeFilterVO) {
    // Matching is by line name, so the argument can be a different instance from the list's
    // entries.
    val selected = this.firstOrNull { filter -> busTimeFilter.lineName == filter.lineName }
    selected?.let {
        it.selected = true
    }
    // If no name matched, this loop deselects every filter.
    this
        .filter { filter -> filter.lineName != busTimeFilter.lineName }
        .forEach { filter -> filter.selected = false }
}

fun List<BusTimeBusLineBO>.buildTimeFilters(selectFirstFilter: Boolean): List<TimeFilterVO> {
    // One filter per line name, built from the first entry of that line
    val filters = this
        .groupBy { it.lineName }
        .map { entry ->
            val busTimeBusLine = entry.value.first()
            TimeFilterVO(
                transitNamespaceType = TransitType.bus,
                lineName = entry.key,
                lineCode = busTimeBusLine.lineCode.toIntOrNull() ?: 0,
                color = busTimeBusLine.color ?: 0,
                textColor = busTimeBusLine.textColor ?: 0,
                selected = false
            )
        }
        .sortedBy { it.lineName }

    // The selection is made after sorting, so the first name in string order is chosen; "10" sorts
    // before "9".
    if (selectFirstFilter) {
        // On an empty list, nothing is selected.
        filters.firstOrNull()?.selected = true
    }

    return filters
}

fun List<BusTimeBusLineBO>.transportTimesForFilter(
    filter: TimeFilterVO
): List<TransportTimeVO> {
    return this
        .filter { it.lineName == filter.lineName }
        .flatMap { it.toTransportTimes() }
        .sortedBy { it.arrivalTime }
}

fun BusTimeBusLineBO.toTransportTimes(): List<TransportTimeVO> {
    // Produces one value per time entry and copies the line's name, destination, colours and
    // global time into each; missing colours become 0.
    return times.map {
        TransportTimeVO(
            transitNamespaceType = TransitType.bus,
            lineName = this.lineName,
            lineDestination = this.lineDestination,
            arrivalTime = it.arrivalTime,
            color = this.color ?: 0,
            textColor = this.textColor ?: 0,
            globalTime = this.globalTime,
            teoricTime = it.teoricTime
        )
    }
}
