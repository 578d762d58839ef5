package app.planner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.RestServer
import app.search.SearchScreen.settle
import app.search.SearchScreen.texts
import app.search.SearchScreen
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The trip planner's screen with the real Application and the REST stand-in: origin and destination
 * picked from the places search, the plan's options, and the walk's steps.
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
}
