package app.planner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.RestServer
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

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
        pickPlace(planner, R.id.csc_from, "Güell", "Park Güell, Barcelona")
        pickPlace(planner, R.id.csc_destination, "Sagrada", "Sagrada Família, Barcelona")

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
    }

    /** Taps a place field, types in the search screen it opens, picks the suggestion and hands the choice back. */
    private fun pickPlace(planner: PlannerActivity, field: Int, query: String, suggestion: String) {
        planner.findViewById<View>(field).performClick()
        val started = shadowOf(planner).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, started.intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().visible().get()
        settle(Duration.ofSeconds(2)) { true }
        search.findViewById<EditText>(R.id.et_direction).setText(query)
        val suggestions = search.findViewById<RecyclerView>(R.id.rv_google_suggestions)
        settle { (0 until suggestions.childCount).any { suggestion in texts(suggestions.getChildAt(it)) } }
        (0 until suggestions.childCount).map { suggestions.getChildAt(it) }.first { suggestion in texts(it) }.performClick()
        settle { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        shadowOf(planner).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        settle(Duration.ofMillis(200)) { true }
    }

    /** Runs the main looper (and lets the app's background calls answer) until done, for at most ten seconds. */
    private fun settle(least: Duration = Duration.ZERO, done: () -> Boolean) {
        val start = System.currentTimeMillis()
        var idled = Duration.ZERO
        while ((idled < least || !done()) && System.currentTimeMillis() - start < 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            idled += Duration.ofMillis(100)
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
