/*
 * Holds an optional timestamp and a list of bus-stop records together as one serializable value.
 */
package app.transit

import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusStopBO

import java.io.Serializable
import java.util.Date

data class BusTimeResponse(
    private var timestamp: Date?,
    val busStops: List<BusTimeBusStopBO>
): Serializable{
    /**
     * The printed label is BusTimeResponseBO, not the class name.
     */
    override fun toString(): String {
        return "BusTimeResponseBO(" +
                "timestamp=$timestamp, " +
                "busStops=$busStops" +
                ")"
    }
}
