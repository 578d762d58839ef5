package app.transport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the transit screens as a user does: opens one, waits for texts, taps a text and opens the screen it starts. */
object TransitScreen {
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the app's requests run until every text is shown (10 s at most), and returns what the screen shows. */
    fun Activity.waitFor(vararg wanted: String): List<String> {
        var shown = emptyList<String>()
        val end = System.currentTimeMillis() + 10_000
        while (!shown.containsAll(wanted.toList()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = texts(window.decorView)
        }
        assertTrue("${wanted.toList()} not in $shown", shown.containsAll(wanted.toList()))
        return shown
    }

    /** Lets the app's requests run for [millis] of clock time. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view that shows [text], or the row holding it. */
    fun Activity.click(text: String) {
        var view = find(window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [text] (or the view [id]) and opens the screen that the tap starts. */
    fun Activity.tap(text: String): Activity {
        click(text)
        return open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!)
    }

    fun Activity.tap(id: Int): Activity {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!)
    }
}
