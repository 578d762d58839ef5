/*
 * Forwards analytics events to AnalyticsDataSource and keeps track of the current screen. Each
 * screen_view bundle updates the stored screen name before it is forwarded, and getScreenName
 * returns that name; before the first such event it is an empty string.
 */
package app.bus

import android.os.Bundle
import app.payment.port.AnalyticsLogger
import analytics.AnalyticsDataSource

class AnalyticsRepositoryImpl(
    private val analyticsDataSource: AnalyticsDataSource
) : AnalyticsLogger {

    private var currentScreenName : String = ""

    override fun logEvent(key: String, value: String) {
        analyticsDataSource.logEvent(key, value)
    }


    override fun logEventWithBundle(eventName: String, extraData: Bundle) {
        if (eventName == "screen_view") {
            // A screen_view bundle without a screen_name string sets the name to empty through
            // orEmpty, so the previous name is not kept.
            currentScreenName = extraData.getString("screen_name").orEmpty()
        }
        analyticsDataSource.logEventWithBundle(eventName, extraData)
    }

    override fun getScreenName(): String {
        return currentScreenName
    }

}
