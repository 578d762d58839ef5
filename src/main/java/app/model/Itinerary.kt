/*
 * Read-only itinerary parsed by Gson, which exposes the total duration, the start and end times
 * and the legs.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class Itinerary(
        @SerializedName("duration")
        private val duration: Long = 0,
        @SerializedName("legs")
        private val legs: List<Leg>? = null,
        @SerializedName("startTime")
        private val startTime: Date? = null,
        @SerializedName("endTime")
        private val endTime: Date? = null
) : Serializable {


    fun getDuration(): Long {
        return duration
    }

    fun getEndTime(): Date? {
        return endTime
    }

    /**
     * Gives an empty list when legs were absent, so callers can iterate without a null check.
     */
    fun getLegs(): List<Leg> {
        return legs ?: ArrayList()
    }

    fun getStartTime(): Date? {
        return startTime
    }


}
