package app.transport5

import android.content.Context
import app.dates.formatHourMinute
import app.transport3.approachText
import app.transit.TransitType
import app.transport3.approachTextDetailed
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import mobile.noresidents.tmb.cat.models.transportInfo.TimeFilterVO
import mobile.noresidents.tmb.cat.models.transportInfo.TrainTimeJourneyVO
import mobile.noresidents.tmb.cat.models.transportInfo.TransportTimeVO
import java.util.Date

/** Full description of the next train: its approach text plus the journey destination. */
fun TrainTimeJourneyVO.describeNextTrain(context: Context): String =
    context.run {
        // No space is added between the direction label and journeyDestiny, so any separator must
        // come from the string resource.
        nextTrain.approachTextDetailed(this) + " " +
            getString(R.string.nearby_poi_detail_caldatro_direccion) +
            journeyDestiny
    }

/** Time of the next train as a localized HH:mm string. */
val TrainTimeJourneyVO.nextTrainTimeText: String
    get() = formatHourMinute(nextTrain.timeApproach)

/** Waiting-time style text of the next train. */
fun TrainTimeJourneyVO.nextTrainWaitText(context: Context): String =
    context.run { nextTrain.approachText(this) }

/**
 * Distinct lines of the train schedule, sorted by line name. The first line is
 * flagged as selected.
 */
fun List<TrainTimeBO>.buildLineFilters(): List<TimeFilterVO> {
    // Keyed by line name, so the first row seen for each name fixes its code and colours. Later
    // rows with that name add no new entry.
    val lineRows = mutableMapOf<String, TimeFilterVO>()
    forEachIndexed { index, element ->
        val lineName = element.lineName
        // A line code that is not an integer becomes 0.
        val lineCode = element.lineCode.toIntOrNull() ?: 0
        if (lineRows[lineName] == null) {
            // transitNamespaceType is always fgc, whatever the input rows.
            lineRows[lineName] =
                TimeFilterVO(
                    transitNamespaceType = TransitType.fgc,
                    lineName = lineName,
                    lineCode = lineCode,
                    color = element.lineColor ?: 0,
                    textColor = element.lineTextColor ?: 0,
                    selected = false
                )
        } else {
            lineRows[lineName]?.let { lineRow ->
                lineRow.color = lineRow.color
                lineRow.textColor = lineRow.textColor
                lineRow.selected = index == 0
            }
        }
    }
    // The sort is by String, so "L10" comes before "L2". Only the first entry after sorting is
    // left selected. An empty list returns empty with nothing selected.
    return lineRows.values.sortedBy { it.lineName }.also { it.firstOrNull()?.selected = true }
}

/**
 * Distinct lines of the given line stops, sorted by line name.
 */
fun List<LineStopBO>.buildLineFiltersFromStops(): List<TimeFilterVO> {
    // Same first-row-wins keying as buildLineFilters, but transport comes from each row, and
    // nothing is marked selected.
    val lineRows = mutableMapOf<String, TimeFilterVO>()
    forEach { lineStop ->
        val lineName = lineStop.lineName
        if (lineRows[lineName] == null) {
            lineRows[lineName] = TimeFilterVO(
                transitNamespaceType = lineStop.transitNamespaceType,
                lineName = lineName,
                lineCode = lineStop.lineCode.toIntOrNull() ?: 0,
                color = lineStop.color ?: 0,
                textColor = lineStop.textColor,
                selected = false
            )
        } else {
            lineRows[lineName]?.let { lineRow ->
                lineRow.color = lineRow.color
                lineRow.textColor = lineRow.textColor
            }
        }
    }
    // Lexicographic order, so "L10" sorts before "L2".
    return lineRows.values.sortedBy { it.lineName }
}

/** Flattens metro journeys into one [TrainTimeJourneyVO] per non-teoric next train. */
fun List<MetroTimeJourneyBO>.flattenJourneys(): List<TrainTimeJourneyVO> =
    flatMap { journey ->
        journey.nextTrains
            ?.filter { !it.teoricTime }
            ?.map { train ->
                TrainTimeJourneyVO(
                    lineCode = journey.lineCode,
                    lineName = journey.lineName,
                    journeyCode = journey.journeyCode,
                    journeyDestiny = journey.journeyDestiny,
                    nextTrain = train,
                    color = journey.color,
                    textColor = journey.textColor
                )
            }
            .orEmpty()
    }

/** Maps train times to sorted [TransportTimeVO]s for the selected line filter (all lines when null). */
fun List<TrainTimeBO>.toTransportTimes(selectedFilter: TimeFilterVO?): List<TransportTimeVO> =
    filter { selectedFilter == null || it.lineName == selectedFilter.lineName }
        .map { it.toTransportTime() }
        .sortedBy { it.arrivalTime }

/** Maps a single train time to a [TransportTimeVO] departing now. */
fun TrainTimeBO.toTransportTime() = TransportTimeVO(
    transitNamespaceType = TransitType.fgc,
    lineName = lineName,
    lineDestination = journeyDestiny,
    arrivalTime = Date(timeApproach),
    globalTime = Date(),
    color = lineColor ?: 0,
    textColor = lineTextColor ?: 0,
    teoricTime = false
)
