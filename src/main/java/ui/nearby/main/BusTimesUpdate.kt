/*
 * Refreshes the waiting times of the stop held in busStopDetailData, fetching its info on the
 * presenter's dispatcher and publishing the stop through getBusStopDetail(). When newDetails is
 * true, the map overlay is cleared first and afterDetailsLoaded runs last, even if no stop is
 * selected or the request fails. Idle or GenericError results set stationAlerts.
 */
package ui.nearby.main

import app.config3.Result
import kotlinx.coroutines.withContext

// Refresh the times (suspending version of busTimes)

suspend fun NearbyPresenter.busTimesUpdate(newDetails: Boolean) {
    if (newDetails) this.clearMapOverlay()

    val stop = busStopDetailData

    if (stop != null) {
        // A non-numeric code becomes 0, and "0123" becomes 123, so "123" is both sent and matched
        // against stopCode.
        val stopInt = (stop.code).toIntOrNull() ?: 0

        val res = withContext(dispatcher){linesUseCase.getStopInfo(stop.transitNamespace.value, stopInt.toString())}

        if (res is Result.Success) {

            val stoppingHere =
                res.data.busStops.firstOrNull { it.stopCode == stopInt }

            if (stoppingHere != null) {
                // Only lines with at least one time are kept.
                busStopDetailData?.waitingTimes = stoppingHere.lines.filter { it.times.any() }
                busStopDetailData?.let { getBusStopDetail().value = it }
            }
        } else if (res is Result.Idle || res is Result.GenericError) {
            stationAlerts.value = true
        }
    }

    if (newDetails) this.afterDetailsLoaded()
}
