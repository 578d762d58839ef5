package app.recommender

import android.app.Activity
import app.configuration.ConfigurationUseCase
import app.location.DeviceLocation
import app.network.RestServer
import app.network.ShopScreen
import app.payment.port.SessionStore
import app.travel.TravelPreferences
import app.ui.Screens.click
import app.ui.Screens.open
import app.ui.Screens.started
import app.ui.Screens.texts
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.recommender.config.RecommenderConfigActivity
import mobile.noresidents.tmb.cat.ui.recommender.main.RecommenderMainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.content.Intent
import android.view.View

/**
 * The recommender: its set-up steps store the traveller's choices and open the main screen, which
 * lists the shop's superproducts and the guide's places near the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class, shadows = [DeviceLocation.PlayServices::class, DeviceLocation.Fused::class])
class RecommenderScreensTest {
    /**
     * A getter, not a stored value: Koin is stopped after each test, so the use case is looked up
     * in the current test's graph on every access.
     */
    private val configuration get() = GlobalContext.get().get<ConfigurationUseCase>()

    /**
     * Runs before each test: the language decides that the texts asserted below are in English,
     * and the device location is set before any screen asks for it.
     */
    @Before
    fun englishAtCasaBatllo() {
        GlobalContext.get().get<SessionStore>().setLanguage("en")
        DeviceLocation.set(41.3917, 2.1650)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun configStepsStoreTheChoicesAndOpenTheMainScreen() {
        val config = open<Activity>(Intent(RuntimeEnvironment.getApplication(), RecommenderConfigActivity::class.java))
        // Each step is a choice followed by next; the start button leads into the steps, and the
        // last next leaves the set-up.
        listOf(R.id.start_button, R.id.rl_step2_option_couple, R.id.next_button, R.id.rl_step3_option_1_day,
            R.id.next_button, R.id.rl_step4_option_explorer, R.id.next_button).forEach { click(config, it) }
        // started() gives the intent the set-up launched last, and it must name the main screen.
        assertEquals(RecommenderMainActivity::class.java.name, started().component!!.className)
        val stored = configuration.getTravelPreferences()!!
        // The three choices are stored as these keys, with the interests kept as a list.
        assertEquals(listOf("TRAVEL_TYPE_COUPLE", "DURATION_TYPE_1_DAY", listOf("INTEREST_EXPLORER")),
            listOf(stored.travelType, stored.durationType, stored.interestList))
    }

    @Test
    fun nextFollowsTheChoiceAfterAnotherSetUpClosed() {
        val config = open<Activity>(Intent(RuntimeEnvironment.getApplication(), RecommenderConfigActivity::class.java))
        click(config, R.id.start_button)
        // A second set-up opened from the drawer and left again resets the shared selection.
        Robolectric.buildActivity(RecommenderConfigActivity::class.java).setup().destroy()
        click(config, R.id.rl_step2_option_couple)
        // A clickable next button shows the choice still registers after the second set-up reset
        // the shared selection.
        assertTrue(config.findViewById<View>(R.id.next_button).isClickable)
    }

    @Test
    fun mainListsSuperproductsAndPlacesNearMe() {
        // The catalog and the preferences are stored first because the main screen reads both when
        // it opens; containsAll checks only that the texts are present, not their order.
        ShopScreen.storeCatalog()
        configuration.saveTravelPreferences(TravelPreferences("TRAVEL_TYPE_COUPLE", "DURATION_TYPE_1_DAY", listOf("INTEREST_EXPLORER")))
        val main = open<Activity>(RecommenderMainActivity.createIntent(RuntimeEnvironment.getApplication()))
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Tickets for you", "T-casual", "Near you", "Museu Picasso", "1.51 km")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = RestServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
