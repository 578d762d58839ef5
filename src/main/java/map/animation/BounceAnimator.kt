/*
 * Bounces a map marker by moving its anchor on a timer. setMarker and setStartTime must be called
 * before the first run, and run reposts itself on the handler until the bounce ends.
 */
package map.animation

import android.os.Handler
import android.os.SystemClock
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.Marker
import kotlin.math.max

class BounceAnimator(private val duration: Long, private val handler: Handler) :
    Runnable {
    private var startTime: Long = 0
    private lateinit var marker: Marker
    private val interpolator: Interpolator = BounceInterpolator()

    fun setMarker(marker: Marker) {
        this.marker = marker
    }

    override fun run() {
        val elapsed: Long = SystemClock.uptimeMillis() - startTime
        // As the interpolation rises, t falls from 1 and is clamped at 0. At elapsed 0, t is 1, so
        // the anchor's y is 2.2.
        val t = max(
            1 - interpolator.getInterpolation(elapsed.toFloat() / duration),
            0.0.toFloat()
        )
        marker.setAnchor(
            0.5f,
            1f + 1.2f * t
        )
        // Reposting stops once t reaches 0, which leaves the anchor at (0.5, 1).
        if (t > 0.0) {
            // Post again 16ms later.
            handler.postDelayed(this, 16)
        }
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }
}
