/*
 * Checks how a stop's timetable, held as LineStopBO values, turns into schedule rows, and checks
 * two screen behaviours: StopScheduleActivity keeps an open time picker across recreation, and
 * ScheduleGroupAdapter shows a single show-more-days control. The screen test replaces
 * TransportInfoApi in Koin with a fake that answers getCoreStopSchedule with the same stops, and
 * the Koin context is stopped after every test.
 */
package app.transport5

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.Result
import app.gallevia.TransportInfoApi
import app.nearby.fake
import app.timepicker.TimePickerDialog
import app.transit.TransitType
import app.transport.adapter2.ScheduleGroupAdapter
import app.ui.Screens.click
import app.ui.Screens.settle
import app.ui.Screens.views
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.stopSchedule.StopScheduleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** How a stop's timetable becomes the rows of the stop schedule screen, and the screen showing it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", application = TestHolaBarcelonaApplication::class)
class StopScheduleTest {

    /**
     * Builds a metro stop in which only the line, the direction and the departure times vary.
     */
    private fun stop(line: String, direction: Long, vararg times: String) = LineStopBO(
        TransitType.metro, line, "Destination $line", "R1", "123", direction, "Stop", "", 1, 0, 0, 1,
        0xFF0000, null, line, times.toList(), TransitType.metro, "R1"
    )

    /**
     * Two L1 directions and one L3 stop in direction 1, so a direction filter and a line filter
     * give different rows.
     */
    private val stops = listOf(
        stop("L1", 1, "08:15:30", "08:20:00"),
        stop("L1", 2, "09:00:00"),
        stop("L3", 1, "10:05:00")
    )

    @Test
    fun metroRowsAreThoseOfTheStopDirectionWithTheirTimeShortened() {
        // Direction 1 keeps L1's two times and L3's one; 08:15:30 becomes 08:15 for display, the
        // full date string gets :00 appended, and orderDate parses the date and the time together.
        val rows = stops.toScheduleList(1L, "16-12-2026")
        assertEquals(listOf("08:15", "08:20", "10:05"), rows.map { it.schedule })
        assertEquals("16-12-2026 08:15:30:00", rows[0].fullDateString)
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        assertEquals(format.parse("16-12-2026 08:15:30"), rows[0].orderDate)
    }

    @Test
    fun otherModesKeepOneLineInEveryDirectionWithTheGivenColours() {
        // By line, the L1 rows of both directions are kept, and all of them take the third
        // argument as their colour.
        val rows = stops.toScheduleListByLine("L1", 0xFFFFFF, 0x00FF00, "16-12-2026")
        assertEquals(listOf("08:15", "08:20", "09:00"), rows.map { it.schedule })
        assertEquals(listOf(0x00FF00), rows.map { it.color }.distinct())
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theOpenTimePickerIsBackAfterThePhoneIsTurned() {
        // the stop schedule screen of the first stop, whose timetable every day is [stops]
        loadKoinModules(module { single<TransportInfoApi> { fake("getCoreStopSchedule" to Result.Success(stops)) } })
        val intent = Intent(RuntimeEnvironment.getApplication(), StopScheduleActivity::class.java).putExtra("arg.line.stop", stops[0])
        val screen = Robolectric.buildActivity(StopScheduleActivity::class.java, intent).setup().visible()
        settle()
        click(screen.get(), R.id.tv_base_hour)
        // recreate stands for turning the phone: the activity is destroyed and built again from
        // its saved state.
        screen.recreate()
        settle()
        // single fails both when the picker is gone and when a second picker was added on
        // recreation.
        val picker = screen.get().supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single()
        assertTrue(picker.requireDialog().isShowing)
    }

    @Test
    fun onlyTheLastDayOffersMoreDays() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val days = ScheduleGroupAdapter {}
        host.setContentView(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = days })
        // Each day is a group dated n days after the epoch, and all days hold the same rows.
        val day = { n: Int -> LineStopScheduleGroupVO(Date(n * 86_400_000L), stops.toScheduleList(1L, "16-12-2026")) }
        days.updateGroups(listOf(day(0)))
        settle()
        // the next day appended as a page
        days.updateGroups(listOf(day(0), day(1)))
        settle()
        // views skips views that are not visible, so this counts only the controls actually shown.
        assertEquals(1, views(host.window.decorView).count { it.id == R.id.ll_show_more_days })
    }
}
