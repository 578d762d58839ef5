/*
 * Date extensions compare elapsed time from the current clock against fixed thresholds, and an
 * ApiResult extension pulls the features list out of a successful feature-collection response.
 */
package app.time

import app.ecommerce.api.ApiResult
import app.geojson.FeatureCollectionResponse
import java.util.Calendar
import java.util.Date

// 86400000 ms = one day
fun Date.isRecent(): Boolean {
    return (Calendar.getInstance().time.time - this.time) < 86400000L
}

fun Date.isOlderThanDay(): Boolean {
    return (Calendar.getInstance().time.time - this.time) >= 86400000L
}

fun <K, T : FeatureCollectionResponse<K>> ApiResult<T>.unwrapList(): ApiResult<ArrayList<K>> {
    return when (this) {
        is ApiResult. ApiResultSuccess -> {
            val list = this.data.features
            return when {
                // A success whose features list is null is reported as a generic error, the same
                // outcome as any non-success result.
                list != null -> ApiResult.ApiResultSuccess(list as ArrayList<K>)
                else -> ApiResult.ApiResultGenericError()
            }
        }
        else -> ApiResult.ApiResultGenericError()
    }
}

// Measures the age of the given date, not of the receiver
fun Date.isOlderThan(date: Date, minutes: Int): Boolean {
    // With minutes = 30 the threshold is 1,800,000 ms, so a date 31 minutes in the past returns
    // true and one 29 minutes old returns false.
    return (Calendar.getInstance().time.time - date.time) >= minutes * 60000
}
