package app.transport

import android.app.Activity
import android.os.Looper
import app.ui.Screens
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The transit screens' waits and taps, over the shared [Screens]: wait for texts, tap one and open the screen it starts. */
object TransitScreen {
    /** Lets the app's requests run until every text is shown (10 s at most), and returns what the screen shows. */
    fun Activity.waitFor(vararg wanted: String): List<String> {
        var shown = Screens.texts(this)
        val end = System.currentTimeMillis() + 10_000
        while (!shown.containsAll(wanted.toList()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = Screens.texts(this)
        }
        assertTrue("${wanted.toList()} not in $shown", shown.containsAll(wanted.toList()))
        return shown
    }

    /** Taps [text] (or the view [id]) and opens the screen that the tap starts. */
    fun Activity.tap(text: String): Activity {
        Screens.click(this, text)
        return Screens.open(Screens.started())
    }

    fun Activity.tap(id: Int): Activity {
        Screens.click(this, id)
        return Screens.open(Screens.started())
    }
}
