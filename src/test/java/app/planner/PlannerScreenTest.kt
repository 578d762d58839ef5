package app.planner

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.RestServer
import app.network.createMainHttpClient
import app.planner3.RoutePlannerGateway
import app.search.SearchScreen.settle
import app.search.SearchScreen.texts
import app.search.SearchScreen
import app.ui.Screens
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.planner.filter.PlanerFilterActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The trip planner's screen with the real Application and the REST stand-in: origin and destination
 * picked from the places search, the plan's options, the walk's steps, and the route option chosen in its filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class PlannerScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = RestServer.start()
        @AfterClass @JvmStatic fun stopServer() = RestServer.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun planFromTwoSearchedPlacesShowsTheWalkAndItsSteps() {
        val planner = Robolectric.buildActivity(PlannerActivity::class.java).setup().visible().get()
        planner.findViewById<View>(R.id.csc_from).performClick()
        SearchScreen.pick(planner, "Güell", R.id.rv_google_suggestions, "Park Güell, Barcelona")
        planner.findViewById<View>(R.id.csc_destination).performClick()
        SearchScreen.pick(planner, "Sagrada", R.id.rv_google_suggestions, "Sagrada Família, Barcelona")

        // The plan's options: public transport (none found) and walking, the walk opened on tapping it.
        val filters = planner.findViewById<RecyclerView>(R.id.rv_filters)
        settle { filters.adapter?.itemCount == 2 }
        filters.getChildAt(1).performClick()
        settle { texts(planner.window.decorView).any { it.startsWith("(") } }

        // the walk straight from Park Güell to the Sagrada Família: 2 km, 27 minutes
        val shown = texts(planner.window.decorView)
        assertTrue(shown.toString(), "27 min" in shown && "(2 km)" in shown)
        // its steps: from the origin to the destination
        val steps = texts(planner.findViewById(R.id.rv_tripplanner_walking_details))
        assertTrue(steps.toString(), "Park Güell, Barcelona" in steps && "Sagrada Família, Barcelona" in steps)
        // the planner is titled with the destination
        val destination = texts(planner.findViewById(R.id.csc_destination))
        assertTrue(destination.toString(), "Sagrada Família, Barcelona" in destination)
    }

    @Test
    fun routeOptionChosenInTheFilterGoesWithThePlanRequest() {
        // the app's client for the planner's server, noting each request it sends
        val asked = mutableListOf<String>()
        loadKoinModules(module {
            single(named("HttpClientRemoteV1")) {
                createMainHttpClient(get(named("v1_interceptor")), get(named("retrofitCache"))).newBuilder()
                    .addInterceptor { chain -> asked += chain.request().url.toString(); chain.proceed(chain.request()) }.build()
            }
        })
        val planner = Robolectric.buildActivity(PlannerActivity::class.java).setup().visible().get()
        planner.findViewById<View>(R.id.iv_filters).performClick()
        val started = shadowOf(planner).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(PlanerFilterActivity::class.java, started.intent).setup().visible().get()
        Screens.click(filter, "Less walking")
        filter.onBackPressedDispatcher.onBackPressed()
        shadowOf(planner).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        planner.findViewById<View>(R.id.csc_from).performClick()
        SearchScreen.pick(planner, "Güell", R.id.rv_google_suggestions, "Park Güell, Barcelona")
        planner.findViewById<View>(R.id.csc_destination).performClick()
        SearchScreen.pick(planner, "Sagrada", R.id.rv_google_suggestions, "Sagrada Família, Barcelona")
        settle { asked.count { "planner/plan" in it } == 2 }
        // the public transport plan takes the option; the walk, none
        val plans = asked.filter { "planner/plan" in it }
        assertTrue(plans.toString(), plans.count { "optimizationMode=WALKING_LESS" in it } == 1)
    }

    @Test
    fun keepingTheOptionsIsSavedOnCloseAndRefreshesThePlan() {
        val planner = Robolectric.buildActivity(PlannerActivity::class.java).setup().visible().get()
        planner.findViewById<View>(R.id.iv_filters).performClick()
        val started = shadowOf(planner).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(PlanerFilterActivity::class.java, started.intent).setup().visible().get()
        filter.findViewById<View>(R.id.switch_store_prefs).findViewById<View>(R.id.iosswitchview).performClick()
        // "Keep these options" is saved on close, not on the tap
        val gateway = GlobalContext.get().get<RoutePlannerGateway>()
        assertFalse(gateway.hasStoredFilter())
        filter.onBackPressedDispatcher.onBackPressed()
        assertTrue(gateway.hasStoredFilter())
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
    }
}
