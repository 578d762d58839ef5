package analytics

import android.os.Bundle
import app.payment.port.AnalyticsLogger

/**
 * AnalyticsTrackerImpl is a class responsible for logging analytics events.
 */
class AnalyticsTrackerImpl(
    private val analyticsRepository: AnalyticsLogger,
) : AnalyticsTracker {
    /**
     * Sets a custom property for analytics.
     * @param key The key of the property.
     * @param value The value of the property.
     */
    override fun setProperty(key: String, value: String) {
        // The property is forwarded as an event through AnalyticsLogger.logEvent, with key and
        // value as given.
        analyticsRepository.logEvent(key, value)
    }

    /**
     * Logs an analytics event with extra data.
     * @param eventName The name of the event to log.
     * @param extraData The extra data to log with the event.
     */
    override fun logEvent(eventName: String, extraData: Bundle) {
        // The Bundle is passed on as the same object, not rebuilt.
        analyticsRepository.logEventWithBundle(eventName, extraData)
    }
}
