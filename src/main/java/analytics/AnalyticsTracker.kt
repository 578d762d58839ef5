/*
 * Contract for setting named string properties and logging named events with Bundle data.
 */
package analytics

import android.os.Bundle

interface AnalyticsTracker{
    fun setProperty(key: String, value: String)

    fun logEvent(eventName: String, extraData: Bundle)
}
