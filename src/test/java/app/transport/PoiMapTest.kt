/*
 * Opens the tourist place map from the recommender's list with the device placed in Plaça de
 * Catalunya. Before each test the local RestServer starts, the session language becomes English
 * and the shadowed location is set. After each test Koin stops, then the server. The test saves
 * travel preferences, opens the recommender, taps Museu Picasso, and waits for its name, address
 * and distance.
 */
package app.transport

import android.app.Activity
import app.configuration.ConfigurationUseCase
import app.location.DeviceLocation
import app.network.RestServer
import app.payment.port.SessionStore
import app.transport.TransitScreen.tap
import app.transport.TransitScreen.waitFor
import app.travel.TravelPreferences
import app.ui.Screens
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.recommender.main.RecommenderMainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The tourist place map, opened from a place the recommender lists near the device, with the device in Plaça de Catalunya. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class, shadows = [DeviceLocation.PlayServices::class, DeviceLocation.Fused::class])
class PoiMapTest {
    @Before
    fun start() {
        // Started before any Koin lookup, and stopped after Koin in teardown.
        RestServer.start()
        GlobalContext.get().get<SessionStore>().setLanguage("en")
        // Latitude and longitude of the device in Plaça de Catalunya, passed to the shadowed
        // location services.
        DeviceLocation.set(41.3870, 2.1700)
    }

    @After
    fun tearDown() {
        stopKoin()
        RestServer.stop()
    }

    @Test
    fun placeMapShowsThePlaceAndHowFarItIs() {
        // Saved before the recommender opens, so its list is built from these preferences.
        GlobalContext.get().get<ConfigurationUseCase>()
            .saveTravelPreferences(TravelPreferences("TRAVEL_TYPE_COUPLE", "DURATION_TYPE_1_DAY", listOf("INTEREST_EXPLORER")))
        val near = Screens.open<Activity>(RecommenderMainActivity.createIntent(RuntimeEnvironment.getApplication()))
        // its address, and its distance from the device (Plaça de Catalunya)
        near.apply { waitFor("Museu Picasso") }.tap("Museu Picasso").waitFor("Museu Picasso", "Carrer de Montcada, 15-23", "0.93 km")
    }
}
