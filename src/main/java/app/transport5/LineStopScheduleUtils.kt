package app.transport5

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleVO

/** True when the list is non-empty and every group has at least one schedule entry. */
fun List<LineStopScheduleGroupVO>.hasSchedules(): Boolean =
    isNotEmpty() && all { it.schedules.isNotEmpty() }

/** Builds the flat schedule list for one direction, stamped with the given [date]. */
fun List<LineStopBO>.toScheduleList(
    directionId: Long,
    date: String
): List<LineStopScheduleVO> = buildList {
    // Keeps only rows for this direction. Each schedule time becomes one row, in input order.
    // schedule drops the last three characters, so "08:15:30" shows as "08:15", and a time
    // shorter than three characters throws StringIndexOutOfBoundsException.
    this@toScheduleList.filter { it.directionId == directionId }
        .forEach { lineData ->
            lineData.schedules.forEach { time ->
                add(
                    LineStopScheduleVO(
                        transitNamespaceType = lineData.transitNameSpaceElement,
                        destination = lineData.destination,
                        lineName = lineData.lineName,
                        color = lineData.color ?: 0,
                        textColor = lineData.textColor,
                        fullDateString = "$date $time:00",
                        schedule = time.substring(0, time.length - 3)
                    )
                )
            }
        }
}

/** Builds the flat schedule list restricted to one [lineName], stamped with the given [date]. */
fun List<LineStopBO>.toScheduleListByLine(
    lineName: String,
    lineTextColor: Int,
    lineColor: Int,
    date: String
): List<LineStopScheduleVO> = buildList {
    // Matches by line name across every direction. Colours come from the parameters, not from each
    // row. The same ":00" suffix and three-character trim apply as in toScheduleList.
    this@toScheduleListByLine.filter { it.lineName == lineName }.forEach { lineData ->
        lineData.schedules.forEach { schedule ->
            add(
                LineStopScheduleVO(
                    transitNamespaceType = lineData.transitNameSpaceElement,
                    destination = lineData.destination,
                    lineName = lineData.lineName,
                    color = lineColor,
                    textColor = lineTextColor,
                    fullDateString = "$date $schedule:00",
                    schedule = schedule.substring(0, schedule.length - 3)
                )
            )
        }
    }
}
