/*
 * Fills arrival predictions on bus stop items from a real-time bus response, matching each item to
 * a stop by code text and to a line by name, then writing up to two arrival times as minutes from
 * the response timestamp. Items are changed in place and the same list is returned.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import java.util.Date

/**
 * Integer division truncates, so 150000 ms gives "2"; an end before start gives a negative count.
 */
private fun minutesBetween(start: Date, end: Date): String {
    val minutes = ((end.time - start.time) / 1000 / 60).toInt()
    return minutes.toString()
}
fun BusTimeResponseDTO.applyPredictions(
    predictions: List<BusStopTimePredictionBO>
): List<BusStopTimePredictionBO> {
    predictions.forEach { busStopTimePredictionBO ->
        val busLine = busStopTimePredictionBO.busLine
        val busStopCode = busStopTimePredictionBO.busStopCode
        // Two arrivals give text like "3, 12" and none gives an empty string; an item with no
        // matching stop or line keeps its old values, and a null flag reads as false.
        busStops.find { it.stopCode.toString() == busStopCode }?.let { matchingBusStop ->
            matchingBusStop.lines.find { it.lineName == busLine }?.let { matchingLine ->
                busStopTimePredictionBO.predictions = buildString {
                    matchingLine.times.firstOrNull()?.let {
                        append(minutesBetween(this@applyPredictions.timestamp, it.arrivalTime))
                        busStopTimePredictionBO.firstTeoricTime = it.teoricTime == true
                    }
                    matchingLine.times.getOrNull(1)?.let {
                        append(", ")
                        append(minutesBetween(this@applyPredictions.timestamp, it.arrivalTime))
                        busStopTimePredictionBO.secondTeoricTime = it.teoricTime == true
                    }
                }
            }
        }
    }
    return predictions
}
