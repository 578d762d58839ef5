package app.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.Screens
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.ui.search.main.SearchActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the places search that a screen opens for a result, and lets screens settle until a condition holds. */
object SearchScreen {
    /**
     * Opens the search screen [caller] has just started, types [query], taps the item of [list] that
     * shows [choice] and hands the search's result back to [caller].
     */
    fun pick(caller: Activity, query: String, list: Int, choice: String) {
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, started.intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().visible().get()
        // the search screen takes typing after two seconds
        settle(Duration.ofSeconds(2))
        search.findViewById<EditText>(R.id.et_direction).setText(query)
        val results = search.findViewById<View>(list)
        settle { choice in texts(results) }
        check(choice in texts(results)) { "the search shows ${texts(search.window.decorView)}" }
        Screens.click(search, choice)
        settle { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        settle(Duration.ofMillis(200))
    }

    /** Runs the main looper for at least [least] of its time and until [done] (the app's calls answer meanwhile), at most ten seconds. */
    fun settle(least: Duration = Duration.ZERO, done: () -> Boolean = { true }) {
        val start = System.currentTimeMillis()
        var idled = Duration.ZERO
        while ((idled < least || !done()) && System.currentTimeMillis() - start < 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            idled += Duration.ofMillis(100)
            Thread.sleep(20)
        }
    }

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> = Screens.views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
