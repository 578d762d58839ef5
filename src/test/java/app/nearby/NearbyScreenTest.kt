package app.nearby

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.location.DeviceLocation
import app.location.DeviceMap
import app.network.RestServer
import app.search.SearchScreen
import app.search.SearchScreen.settle
import app.ui.Screens
import com.google.android.gms.maps.model.LatLng
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.ui.nearby.main.NearbyActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.nearby.main.NearbyPresenter

/**
 * The nearby screen with the real Application and the REST stand-in: the device's location (set on
 * Robolectric's shadow) reaches it by the locate button, and a station picked in its search becomes
 * the selected place. No map draws under Robolectric: the map screen is handed the device's map
 * (app.location.DeviceMap) in place of Play services'.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class, shadows = [DeviceLocation.PlayServices::class, DeviceLocation.Fused::class])
class NearbyScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = RestServer.start()
        @AfterClass @JvmStatic fun stopServer() = RestServer.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun locateThenPickAStationInTheSearch() {
        // Passeig de Gràcia, by Casa Batlló
        DeviceLocation.set(41.3916, 2.1649)
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java).setup().visible().get()
        val presenter = nearby.getViewModels().single() as NearbyPresenter
        nearby.findViewById<View>(R.id.btn_location).performClick()
        settle { presenter.getUserLocation() != null }
        assertEquals(41.3916, presenter.getUserLocation()!!.latitude, 1e-6)
        assertEquals(2.1649, presenter.getUserLocation()!!.longitude, 1e-6)

        nearby.findViewById<View>(R.id.card_search_button).performClick()
        SearchScreen.pick(nearby, "gràcia", R.id.rv_pois, "Passeig de Gràcia (code 327)")
        assertEquals("Passeig de Gràcia", presenter.selectedPoi()!!.name)
    }

    @Test
    fun pointsNearTheDeviceBecomeMarkersAndATapOpensTheStop() {
        // Plaça de Catalunya
        DeviceLocation.set(41.3870, 2.1700)
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java).setup().visible().get()
        val map = DeviceMap(LatLng(41.3870, 2.1700))
        (nearby.supportFragmentManager.findFragmentById(R.id.nearby_map) as BaseMapFragment).onMapReady(map.map)

        // the metro station, the bus stop and the tourist place (Casa Batlló) up Passeig de Gràcia, each with its icon; not Fondo's station, far off
        settle { map.markers.any { it.title == "1265 - bus" } }
        val titles = map.markers.map { it.title }
        assertTrue(titles.toString(), "6660327 - metro" in titles && "1265 - bus" in titles && "P1 - generic" in titles && "6660111 - metro" !in titles)
        assertTrue(map.markers.all { it.icon != null })

        assertTrue(map.tap("1265 - bus"))
        // its details: the stop's name and code, and its buses' next times
        settle { "Pg de Gràcia - Diputació  (1265)" in SearchScreen.texts(nearby.window.decorView) }
        val shown = SearchScreen.texts(nearby.window.decorView)
        assertTrue(shown.toString(), "Pg de Gràcia - Diputació  (1265)" in shown && "See the stop" in shown)
    }

    @Test
    fun aFilterChipTappedBeforeTheMapIsReadyTurnsOn() {
        // no map is handed to the screen, so it never becomes ready
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java).setup().visible().get()
        val metro = nearby.getString(R.string.generic_option_metro)
        Screens.click(nearby, metro)
        val chip = Screens.views(nearby.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == metro }
        assertEquals(nearby.getColor(R.color.content_primary), chip.currentTextColor)
    }

    @Test
    fun aSearchThatFindsNothingSaysSo() {
        val search = Screens.open<SearchActivity>(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("select_place_activity:mode", SearchScreenVO.NEARBY))
        // a search with results has no such panel
        search.findViewById<EditText>(R.id.et_direction).setText("gràcia")
        settle { "Passeig de Gràcia (code 327)" in SearchScreen.texts(search.findViewById(R.id.rv_pois)) }
        assertTrue("No results" !in SearchScreen.texts(search.window.decorView))
        search.findViewById<EditText>(R.id.et_direction).setText("Xyzzy")
        settle { "No results" in SearchScreen.texts(search.window.decorView) }
        assertTrue(SearchScreen.texts(search.window.decorView).toString(), "No results" in SearchScreen.texts(search.window.decorView))
    }
}
