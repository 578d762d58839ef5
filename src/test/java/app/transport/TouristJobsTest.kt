/*
 * End-to-end Robolectric journeys through the funicular, sightseeing bus and airport screens, with
 * data from RestServer, which runs from before each test until after it. Each test opens a start
 * screen from an explicit intent and then chains two TransitScreen helpers: tap clicks a view and
 * opens the activity that the click started, and waitFor polls until the given texts are shown.
 */
package app.transport

import android.app.Activity
import android.content.Intent
import app.language.LanguageManager
import app.network.RestServer
import app.transport.TransitScreen.tap
import app.ui.Screens
import app.transport.TransitScreen.waitFor
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.ui.lines.main.LinesActivity
import mobile.noresidents.tmb.cat.ui.lines.main.TransportInfoActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The funicular, the sightseeing bus and the airport come-and-go guide, with the data of the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", application = TestHolaBarcelonaApplication::class)
class TouristJobsTest {
    /**
     * This is a getter, so it returns the current test's application on each use instead of one
     * read when the instance was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        RestServer.start()
        // the language chosen at onboarding
        GlobalContext.get().get<LanguageManager>().changeLanguage(app, "en")
    }

    @After
    fun tearDown() {
        // Koin is stopped after every test so that the next test can start it again.
        stopKoin()
        RestServer.stop()
    }

    /**
     * Opens the lines screen on the given transport filter; Screens.open builds the screen from
     * the intent's component, makes it visible and lets it settle.
     */
    private fun lines(filter: LineFilterTypeVO) =
        Screens.open<Activity>(Intent(app, LinesActivity::class.java).putExtra("KEY_FILTER", filter))

    @Test
    fun funicularDetailsListItsStopsAndOpenTheSchedule() {
        val details = lines(LineFilterTypeVO.FUNICULAR).tap(R.id.ll_funicular_option)
        details.waitFor("Paral·lel", "Parc de Montjuïc")
        details.tap(R.id.mcv_schedule).waitFor("Every day 7:30 - 22:00")
    }

    @Test
    fun sightseeingBusRouteListsItsStopsAndOpensAStop() {
        val route = lines(LineFilterTypeVO.BRASALIO_BUS).tap(R.id.ll_red_route)
        route.waitFor("Plaça de Catalunya", "Casa Batlló - Passeig de Gràcia")
        route.tap("Casa Batlló - Passeig de Gràcia").waitFor("Casa Batlló - Passeig de Gràcia", "Every day 9:00 - 19:00")
    }

    @Test
    fun comeAndGoListsTheAirportStations() {
        val info = Screens.open<Activity>(Intent(app, TransportInfoActivity::class.java))
        info.tap(R.id.mcv_come_go_option).waitFor("Aeroport T1", "Aeroport T2")
    }
}
