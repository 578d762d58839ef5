/*
 * Drives the guide's screens end to end under Robolectric. Each test opens a real activity, clicks
 * through the Screens helpers and reads back the texts the screens render from the server started
 * once for the class. Before each test, the stored language is set to English and the device is
 * placed. After each test, Koin is stopped. Near-me screens are reached either from the intent the
 * main screen started or by building one directly, and they always pass through nearMeList before
 * their texts are read.
 */
package app.garvovex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.location.DeviceLocation
import app.network.RestServer
import app.payment.port.SessionStore
import app.ui.Screens.click
import app.ui.Screens.open
import app.ui.Screens.settle
import app.ui.Screens.started
import app.ui.Screens.texts
import app.ui.Screens.views
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.garvovex.main.GarvoVexMainActivity
import mobile.noresidents.tmb.cat.ui.garvovex.nearme.GarvoVexNearMeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The GarvoVex guide from its main screen, with the places and categories the REST stand-in serves
 * and the device at Casa Batlló: the categories, a category's places near me, the near-me list by
 * distance, the category filter and the search. The map can't draw here, so the near-me screen is
 * switched to its list as the map's list button does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class, shadows = [DeviceLocation.PlayServices::class, DeviceLocation.Fused::class])
class GuideScreensTest {
    /**
     * This is a getter, so each use fetches the application of the test now running rather than
     * one captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun englishAtCasaBatllo() {
        // The language is stored before any screen opens, because the labels asserted below, such
        // as "Museums" and "Parks", are the English ones.
        GlobalContext.get().get<SessionStore>().setLanguage("en")
        DeviceLocation.set(41.3917, 2.1650)
    }

    /**
     * Koin's global context is stopped after every test, so nothing registered during one test is
     * left behind for the next.
     */
    @After
    fun stop() = stopKoin()

    /**
     * The view mode is toggled once, right after opening. settle then lets the list load and lay
     * out before a test reads any text.
     */
    private fun nearMeList(intent: Intent): GarvoVexNearMeActivity =
        open<GarvoVexNearMeActivity>(intent).apply { toggleViewMode(); settle() }

    private val mnac = "Museu Nacional d'Art de Catalunya"
    private val places = listOf("Casa Batlló", "La Pedrera", "Museu Picasso", mnac, "Park Güell")
    /**
     * Keeps only the known place names, in the order texts returns them. Assertions therefore
     * compare screen order while ignoring headings, distances and other labels. A name outside
     * places is dropped without notice.
     */
    private fun placesShown(activity: Activity) = texts(activity).filter { it in places }

    @Test
    fun mainListsTheCategoriesAndOpensACategorysPlaces() {
        val main = open<GarvoVexMainActivity>(GarvoVexMainActivity.createIntent(app))
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Museums", "Architecture", "Parks")))
        click(main, "Parks")
        // started() returns the intent the main screen fired on the click. Opening that intent
        // shows the Parks category's list.
        val parks = nearMeList(started())
        assertTrue(texts(parks).toString(), "Parks" in texts(parks))
        // MNAC counts as a Parks place here, and it is listed before Park Güell.
        assertEquals(listOf(mnac, "Park Güell"), placesShown(parks))
    }

    @Test
    fun nearMeListsThePlacesByDistance() {
        val main = open<GarvoVexMainActivity>(GarvoVexMainActivity.createIntent(app))
        click(main, R.id.btn_near_me)
        val nearMe = nearMeList(started())
        // nearest first; the farthest is below the screen's end
        assertEquals(places.take(4), placesShown(nearMe))
        // nothing lies between 500 m and 1 km, so that section shows its empty line
        assertTrue(texts(nearMe).toString(), texts(nearMe).containsAll(listOf("0.01 km", "1.51 km",
            app.getString(R.string.smart_guide_poi_distance_category_second), app.getString(R.string.smart_guide_poi_distance_category_empty))))
    }

    @Test
    fun categoryFilterLeavesOutTheUncheckedCategories() {
        val nearMe = nearMeList(GarvoVexNearMeActivity.createIntent(app, isCategorySelectedStacked = true))
        shadowOf(nearMe).clickMenuItem(R.id.menu_filter)
        // The filter screen is started for a result. Its request is kept so the answer can be
        // delivered back to the same near-me screen.
        val request = started()
        val filter = open<Activity>(request)
        // Clicking flips the Museums box. Museu Picasso then drops out, while MNAC stays because
        // it is also among the Parks places.
        views(filter.window.decorView).filterIsInstance<CheckBox>().first { it.text == "Museums" }.performClick()
        filter.findViewById<View>(R.id.btn_apply_filters).performClick()
        // Robolectric does not pass a finished activity's result back by itself, so the filter's
        // result code and intent are handed over manually. settle then lets the list reload.
        shadowOf(nearMe).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        settle()
        assertEquals(listOf("Casa Batlló", "La Pedrera", mnac, "Park Güell"), placesShown(nearMe))
    }

    @Test
    fun searchFindsPlacesByNameWithTheirDistance() {
        val main = open<GarvoVexMainActivity>(GarvoVexMainActivity.createIntent(app))
        click(main, R.id.et_search_pois)
        val search = open<Activity>(started())
        val field = search.findViewById<TextView>(R.id.et_search_pois)
        field.text = "mus" // searches start from four characters
        settle()
        assertTrue(texts(search).toString(), app.getString(R.string.smart_guide_search_explanation) in texts(search))
        // With three characters, the screen shows only the explanation text and no place rows.
        assertEquals(emptyList<String>(), placesShown(search))
        field.text = "museu"
        settle()
        // "museu" matches Museu Picasso and MNAC's full name. The 1.51 km label, also seen on the
        // near-me list, shows that search rows carry distances from the device's point.
        assertEquals(listOf("Museu Picasso", mnac), placesShown(search))
        assertTrue(texts(search).toString(), "1.51 km" in texts(search))
        assertFalse("Casa Batlló" in texts(search))
    }

    companion object {
        /**
         * The server runs once for the whole class: it starts before the first test and stops
         * after the last one.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = RestServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
