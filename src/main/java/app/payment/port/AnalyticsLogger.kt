package app.payment.port

import android.os.Bundle

/** Abstracció de logging per a analítiques de la app. */
interface AnalyticsLogger {
    /**
     * Carries one string value; use logEventWithBundle when an event needs several parameters.
     */
    fun logEvent(event: String, value: String)
    fun logEventWithBundle(event: String, params: Bundle)
    fun getScreenName(): String
}
