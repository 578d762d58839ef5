/*
 * Opens the places search in trip-planner-origin mode and taps "locate in map". It opens the map
 * screen from the intent that tap started, and teaches the shadowed geocoder two numbered
 * addresses on one street. The search then receives a map result for a point near one of them.
 * Once the main looper settles, the search must have finished with RESULT_OK, carrying an
 * ItineraryModel whose name is the street alone and whose address is "street, number, locality".
 */
package app.search

import android.app.Activity
import android.content.Intent
import android.location.Address
import app.location.DeviceLocation
import app.ui.Screens.click
import app.ui.Screens.open
import app.ui.Screens.settle
import app.ui.Screens.started
import com.holabarcelona.R
import itinerary.ItineraryModel
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.search.main.SearchActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO
import mobile.noresidents.tmb.cat.ui.search.map.SearchMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The search's "locate in map": the map screen opens from the search, and the point picked there
 * (the map can't draw here, so its answer is handed back as its tap would) comes back as the chosen
 * place, named by the device's geocoder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class, shadows = [DeviceLocation.Geocoding::class])
class SearchMapTest {
    /**
     * Clears the global Koin context when each test ends, so the next test does not find this
     * one's graph.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun pointPickedOnTheMapBecomesTheChosenPlace() {
        val app = RuntimeEnvironment.getApplication()
        // The mode extra is what makes the search act as a trip-planner origin picker.
        val search = open<SearchActivity>(Intent(app, SearchActivity::class.java)
            .putExtra("select_place_activity:mode", SearchScreenVO.TRIP_PLANNER_ORIGIN))
        // The request the tap starts is kept: it opens the map screen, and it pairs the result
        // handed back below with that request.
        click(search, R.id.tv_locate_in_map)
        val request = started()
        open<SearchMapActivity>(request)
        // Each triple is latitude, longitude and street number. The two points are about 0.0037°
        // apart in latitude, so they are easy to tell apart.
        listOf(Triple(41.3916, 2.1649, "43"), Triple(41.3953, 2.1619, "92")).forEach { (lat, lon, number) ->
            DeviceLocation.Geocoding.know(Address(Locale.UK).apply {
                latitude = lat; longitude = lon; thoroughfare = "Passeig de Gràcia"; subThoroughfare = number; locality = "Barcelona"
            })
        }
        // The picked point differs from the first known address by 0.0001° in each coordinate and
        // from the second by about 0.003°. The expected address carries the first one's number,
        // 43.
        shadowOf(search).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(SearchMapActivity.EXTRA_LATITUDE, 41.3917).putExtra(SearchMapActivity.EXTRA_LONGITUDE, 2.1650))
        settle()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The selected place travels back as a Serializable extra and must be an ItineraryModel,
        // or the cast fails the test.
        val place = shadowOf(search).resultIntent.getSerializableExtra(SearchActivity.EXTRA_SELECTED_ADDRESS) as ItineraryModel
        assertEquals(listOf("Passeig de Gràcia", "Passeig de Gràcia, 43, Barcelona"), listOf(place.name, place.address))
    }
}
