/*
 * Builds Cache-Control header values that last either until 23:59:59 of the current local day or
 * for a fixed 900 seconds.
 */
package app.http

import java.util.Calendar

private const val DEFAULT_MAX_AGE = 900

object CacheControl {
    private val debugEnabled = false

    fun getMaxAgeUntilMidnight(): String {
        val now = Calendar.getInstance()
        val nowMs = now.timeInMillis
        now.set(Calendar.HOUR_OF_DAY, 23)
        now.set(Calendar.MINUTE, 59)
        now.set(Calendar.SECOND, 59)
        // Milliseconds are left unchanged, so at 23:00:00.500 the gap is 3599000 ms, giving 3599
        // seconds.
        val maxAge = (now.timeInMillis - nowMs) / 1000
        return "public, max-age=$maxAge"
    }

    fun getDefaultMaxAge(): String {
        return "public, max-age=$DEFAULT_MAX_AGE"
    }
}
