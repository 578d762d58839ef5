/*
 * Exercises the trip planner's time pickers under Robolectric. Most tests set the default zone to
 * Madrid, align the shadowed clock, open PlannerActivity, tap the leaving time to show
 * TripTimePickerDialog, drive its views directly and read the planner's leaving-time text. Before
 * each test a BusTransitRepository that throws on any call is added to Koin. After each test the
 * original zone is restored and Koin is stopped. The last test shows the separate TimePickerDialog
 * itself and reads its listener's date.
 */
package app.timepicker

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import app.payment.port.BusTransitRepository
import app.ui.Screens.click
import app.ui.Screens.open
import app.ui.Screens.settle
import app.util2.formatTime
import com.google.android.material.tabs.TabLayout
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The trip planner's time picker, opened from the planner's leaving time: the day can't go back
 * before today, the chosen arrival time shows on the planner, and "now" resets it. (The lines repository, whose
 * Koin binding is not in the graph yet, is stood in for; no route is planned.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class TripTimePickerTest {
    /**
     * Adds to the graph the test application starts. Any planner call that reaches the repository
     * throws AssertionError and fails the test.
     */
    @Before
    fun routePlanner() = loadKoinModules(module {
        single<BusTransitRepository> {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusTransitRepository::class.java)) { _, method, _ ->
                throw AssertionError("unexpected call " + method.name)
            } as BusTransitRepository
        }
    })

    /**
     * Read when the test instance is built, before any test changes the default zone, so that
     * teardown can restore it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    /** The planner, opened with the device in Barcelona and its clock reading now. */
    private fun plannerInBarcelona(): PlannerActivity {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        // Sets the shadowed SystemClock to the real wall-clock time, so clock readings in the app
        // agree with Calendar.getInstance in the tests.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        return open(Intent(RuntimeEnvironment.getApplication(), PlannerActivity::class.java))
    }

    /**
     * single() throws when there is no picker or more than one, so every caller expects exactly
     * one open dialog.
     */
    private fun picker(planner: PlannerActivity) =
        planner.supportFragmentManager.fragments.filterIsInstance<TripTimePickerDialog>().single()

    @Test
    fun chosenArrivalTimeShowsOnThePlanner() {
        val planner = plannerInBarcelona()
        click(planner, R.id.tv_leaving_time)
        val dialog = picker(planner).requireView()
        // On today the day-back arrow is invisible. One day forward shows it, and going back to
        // today hides it again, so the day can't go before today.
        val dayBack = dialog.findViewById<View>(R.id.img_day_less)
        assertEquals(View.INVISIBLE, dayBack.visibility)
        dialog.findViewById<View>(R.id.img_day_more).performClick()
        assertEquals(View.VISIBLE, dayBack.visibility)
        dayBack.performClick()
        assertEquals(View.INVISIBLE, dayBack.visibility)
        // Tab 1 is the arrival option, as the "Arrival:" text asserted below shows.
        dialog.findViewById<TabLayout>(R.id.tl_options).getTabAt(1)!!.select()
        dialog.findViewById<TimePicker>(R.id.time_picker).apply { hour = 18; minute = 30 }
        dialog.findViewById<View>(R.id.bt_dialog_button_right).performClick()
        // The planner's text is updated after the tap, so the looper is settled before it is read.
        settle()
        assertEquals("Arrival: 18:30", planner.findViewById<TextView>(R.id.tv_leaving_time).text.toString())

        // "now" is offered for departures only, and puts the planner back on its default
        click(planner, R.id.tv_leaving_time)
        // Reopening gives a fresh dialog, which is looked up again rather than reusing the first
        // view.
        val again = picker(planner).requireView()
        val now = again.findViewById<View>(R.id.tv_reset_calendar)
        again.findViewById<TabLayout>(R.id.tl_options).getTabAt(1)!!.select()
        assertEquals(View.GONE, now.visibility)
        again.findViewById<TabLayout>(R.id.tl_options).getTabAt(0)!!.select()
        now.performClick()
        settle()
        assertEquals("Leave now", planner.findViewById<TextView>(R.id.tv_leaving_time).text.toString())
    }

    @Test
    fun nowGivesThePresentTimeAfterThePhoneMovedToAnotherZone() {
        // the picker is opened in Barcelona, a day and a time are chosen, and the phone then takes New York time
        val planner = plannerInBarcelona()
        click(planner, R.id.tv_leaving_time)
        val dialog = picker(planner).requireView()
        dialog.findViewById<View>(R.id.img_day_more).performClick()
        dialog.findViewById<TimePicker>(R.id.time_picker).apply { hour = 18; minute = 30 }
        // The zone changes after the day and time are chosen, so "now" must ignore them and read
        // the present in New York time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

        // "now", then ten minutes later: the planner shows the present time plus ten, read before or after the taps
        val inTen = { "Departure: " + formatTime(Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }.time) }
        val before = inTen()
        dialog.findViewById<View>(R.id.tv_reset_calendar).performClick()
        settle()
        // This tap adds ten minutes to the reset time, which is why the expected text is the
        // present plus ten.
        click(planner, R.id.tv_increase_time)
        val shown = planner.findViewById<TextView>(R.id.tv_leaving_time).text.toString()
        assertTrue("$shown, not $before", shown == before || shown == inTen())
    }

    @Test
    fun theOpenPickerIsBackAfterThePhoneIsTurned() {
        // This test does not use plannerInBarcelona, so the shadowed clock is not aligned; it only
        // checks that the chosen time survives.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        val planner = Robolectric.buildActivity(PlannerActivity::class.java).setup().visible()
        settle()
        click(planner.get(), R.id.tv_leaving_time)
        // recreate destroys and rebuilds the activity as a rotation would. The fragment manager
        // must restore the open picker as a showing dialog.
        planner.recreate()
        settle()
        val restored = picker(planner.get())
        assertTrue(restored.requireDialog().isShowing)
        restored.requireView().findViewById<TimePicker>(R.id.time_picker).apply { hour = 18; minute = 30 }
        restored.requireView().findViewById<View>(R.id.bt_dialog_button_right).performClick()
        settle()
        val shown = planner.get().findViewById<TextView>(R.id.tv_leaving_time).text.toString()
        // Only the time is checked, because the default tab decides whether the prefix is
        // Departure or Arrival.
        assertTrue(shown, shown.endsWith(": 18:30"))
    }

    @Test
    fun theScheduleTimePickersHalfHourCarriesIntoTheNextHour() {
        // The planner is only a host for the fragment; the zone and clock are left as they are.
        val host = open<PlannerActivity>(Intent(RuntimeEnvironment.getApplication(), PlannerActivity::class.java))
        var chosen: Date? = null
        // a stop schedule picker opened at 10:45
        TimePickerDialog(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 45) }.time).apply {
            // The listener stores the date, which is read right after the confirm click with no
            // settle, so it must be called synchronously.
            setOnTimeSelectedListener(object : TimePickerDialog.OnTimeSelectedListener { override fun onTimeSelected(date: Date) { chosen = date } })
        }.show(host.supportFragmentManager, null)
        settle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single().requireView()
        dialog.findViewById<View>(R.id.bt_add_30_min).performClick()
        dialog.findViewById<View>(R.id.bt_dialog_custom_hour).performClick()
        val time = Calendar.getInstance().apply { time = chosen!! }
        assertEquals(11 to 15, time[Calendar.HOUR_OF_DAY] to time[Calendar.MINUTE])
    }
}
