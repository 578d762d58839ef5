package app.transport5

import app.transit.TransitType
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat

/** How a stop's timetable becomes the rows of the stop schedule screen. */
class StopScheduleTest {

    private fun stop(line: String, direction: Long, vararg times: String) = LineStopBO(
        TransitType.metro, line, "Destination $line", "R1", "123", direction, "Stop", "", 1, 0, 0, 1,
        0xFF0000, null, line, times.toList(), TransitType.metro, "R1"
    )

    private val stops = listOf(
        stop("L1", 1, "08:15:30", "08:20:00"),
        stop("L1", 2, "09:00:00"),
        stop("L3", 1, "10:05:00")
    )

    @Test
    fun metroRowsAreThoseOfTheStopDirectionWithTheirTimeShortened() {
        val rows = stops.toScheduleList(1L, "16-12-2026")
        assertEquals(listOf("08:15", "08:20", "10:05"), rows.map { it.schedule })
        assertEquals("16-12-2026 08:15:30:00", rows[0].fullDateString)
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        assertEquals(format.parse("16-12-2026 08:15:30"), rows[0].orderDate)
    }

    @Test
    fun otherModesKeepOneLineInEveryDirectionWithTheGivenColours() {
        val rows = stops.toScheduleListByLine("L1", 0xFFFFFF, 0x00FF00, "16-12-2026")
        assertEquals(listOf("08:15", "08:20", "09:00"), rows.map { it.schedule })
        assertEquals(listOf(0x00FF00), rows.map { it.color }.distinct())
    }
}
