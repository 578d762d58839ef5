package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's analytics events to Firebase Analytics. */
class AnalyticsDataSource(private val firebaseAnalytics: FirebaseAnalytics) {

    /** Logs the event [key] with its one value under the parameter "value". */
    fun logEvent(key: String, value: String) {
        firebaseAnalytics.logEvent(key, Bundle().apply { putString("value", value) })
    }

    fun logEventWithBundle(eventName: String, extraData: Bundle) {
        firebaseAnalytics.logEvent(eventName, extraData)
    }
}
