/*
 * Robolectric journeys through the metro, FGC, tram and bus screens, each starting from
 * LinesActivity with a KEY_FILTER extra and served by RestServer, which runs only while a test
 * does. A tap clicks a text or view id and opens the activity that the click started. waitFor
 * polls for up to ten seconds and returns every text shown, in view-tree order, which lets tests
 * compare positions with indexOf. catalunya chains the lines screen, line L1 and its Catalunya
 * stop, and most of the stop tests start from there.
 */
package app.transport

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.language.LanguageManager
import app.network.RestServer
import app.transport.TransitScreen.tap
import app.ui.Screens
import app.transport.TransitScreen.waitFor
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.ui.lines.main.LinesActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The transit screens, from the lines screen on, with the data of the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", application = TestHolaBarcelonaApplication::class)
class TransitJobsTest {
    @Before
    fun server() = RestServer.start()

    @After
    fun tearDown() {
        stopKoin()
        RestServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun metroLines() = Screens.open<Activity>(Intent(app, LinesActivity::class.java).putExtra("KEY_FILTER", LineFilterTypeVO.METRO))

    @Test
    fun linesOfEachMode() {
        val lines = metroLines()
        lines.waitFor("L1", "Hospital de Bellvitge - Fondo", "L3")
        // Switching mode by its option text keeps the same activity, so the same screen is waited
        // on again.
        Screens.click(lines, app.getString(R.string.generic_option_fgc))
        lines.waitFor("S1", "Barcelona - Terrassa Nacions Unides")
        Screens.click(lines, app.getString(R.string.generic_option_tram))
        lines.waitFor("T1", "T4")
    }

    @Test
    fun lineDetailsListTheStopsOfEachRoute() {
        // waitFor runs before each tap because the tap looks the text up with first(), which
        // throws when the text is not shown yet.
        val details = metroLines().apply { waitFor("L1") }.tap("L1")
        val out = details.waitFor("Fondo", "Hospital de Bellvitge", "Universitat", "Urquinaona")
        // Texts come in view-tree order, so Universitat before Urquinaona is the order of stops on
        // the first tab; the shown texts serve as the failure message.
        assertTrue(out.toString(), out.indexOf("Universitat") < out.indexOf("Urquinaona"))
        Screens.click(details, R.id.btn_second)  // the tab towards Hospital de Bellvitge
        val back = details.waitFor("Universitat")
        // In the other direction the same two stops appear the other way round.
        assertTrue(back.toString(), back.indexOf("Urquinaona") < back.indexOf("Universitat"))
    }

    @Test
    fun lineMapOpensOnTheLinesRoutes() {
        // Waiting for a stop makes sure that the details have loaded before the full-screen map
        // button is tapped.
        val details = metroLines().apply { waitFor("L1") }.tap("L1").apply { waitFor("Universitat") }
        details.tap(R.id.fab_full_screen).waitFor("Fondo", "Hospital de Bellvitge")
    }

    private fun catalunya() = metroLines().apply { waitFor("L1") }.tap("L1").apply { waitFor("Catalunya") }.tap("Catalunya")

    @Test
    fun stopDetailsShowTheNextTrainsOfEachDirection() {
        catalunya().waitFor("Catalunya", "Towards Fondo", "Towards Hospital de Bellvitge")
    }

    @Test
    fun stationScheduleShowsTheNextTrains() {
        val schedule = catalunya().apply { waitFor("Towards Fondo") }.tap(app.getString(R.string.nearby_schedule_text))
        // the two directions' tabs, and the next trains with their arrival time
        val shown = schedule.waitFor("Fondo", "Hospital de Bellvitge", "L1")
        // matches needs the whole text to be a time, so a row such as 08:15 counts but a sentence
        // that holds a time does not.
        assertTrue(shown.toString(), shown.any { Regex("\\d\\d:\\d\\d").matches(it) })
    }

    @Test
    fun stationEntrancesAreListed() {
        val stop = catalunya().apply { waitFor("Towards Fondo") }
        stop.tap(app.getString(R.string.transport_info_metro_station_entrances)).waitFor("Plaça de Catalunya", "Rambla de Canaletes")
    }

    @Test
    fun stationElevatorsShowEachDirectionsLifts() {
        val stop = catalunya().apply { waitFor("Towards Fondo") }
        stop.tap(app.getString(R.string.stop_detail_elevators_state)).waitFor("Fondo", "Hospital de Bellvitge", "Platform - hall")
    }

    @Test
    fun aLineWithoutStopsSaysSo() {
        val lines = metroLines()
        Screens.click(lines, app.getString(R.string.generic_option_fgc))
        // Tapping S1 still opens the line details, which shows a dialog instead of stops.
        lines.apply { waitFor("S1") }.tap("S1")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's own view tree is searched, since its texts are not part of the activity's
        // window.
        assertTrue(Screens.views(dialog.window!!.decorView).filterIsInstance<TextView>().any { it.text.toString() == app.getString(R.string.info_unable_load_information) })
    }

    @Test
    fun busStopShowsTheNextBusesAndItsTimetable() {
        val lines = Screens.open<Activity>(Intent(app, LinesActivity::class.java).putExtra("KEY_FILTER", LineFilterTypeVO.BUS))
        val details = lines.apply { waitFor("Pl. Catalunya - Canyelles") }.tap("Pl. Catalunya - Canyelles")
        val stop = details.apply { waitFor("Pg. Sant Joan - Diputació") }.tap("Pg. Sant Joan - Diputació")
        stop.waitFor("Towards Canyelles", "Towards Pl. Catalunya")
        // the stop's timetable, by line
        stop.tap(app.getString(R.string.nearby_schedule_text)).waitFor("47")
    }

    @Test
    fun aBusLinesAlertOpensTheAlterations() {
        // the language chosen at onboarding
        GlobalContext.get().get<LanguageManager>().changeLanguage(app, "en")
        val lines = Screens.open<Activity>(Intent(app, LinesActivity::class.java).putExtra("KEY_FILTER", LineFilterTypeVO.BUS))
        val details = lines.apply { waitFor("Pl. Catalunya - Canyelles") }.tap("Pl. Catalunya - Canyelles")
        details.waitFor("Canyelles", "Pl. Catalunya")
        // The alerts card opens the alterations screen, which must show the English text of the
        // line's alteration.
        details.tap(R.id.cv_bus_with_alerts).waitFor("Line 47 is diverted along Carrer de Mallorca for roadworks.")
    }

    @Test
    fun aStopsAlertOpensTheAlterations() {
        // The language is set to English again because the alteration text checked below is the
        // English one.
        GlobalContext.get().get<LanguageManager>().changeLanguage(app, "en")
        val lines = Screens.open<Activity>(Intent(app, LinesActivity::class.java).putExtra("KEY_FILTER", LineFilterTypeVO.BUS))
        val details = lines.apply { waitFor("Pl. Catalunya - Canyelles") }.tap("Pl. Catalunya - Canyelles")
        val stop = details.apply { waitFor("Pg. Sant Joan - Diputació") }.tap("Pg. Sant Joan - Diputació")
        // The alerts card here belongs to the stop screen, not to the line screen.
        stop.apply { waitFor("Towards Canyelles") }.tap(R.id.cv_bus_with_alerts)
            .waitFor("Line 47 is diverted along Carrer de Mallorca for roadworks.")
    }
}
