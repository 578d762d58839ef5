/*
 * Stop in a leg's intermediate stops as parsed by Gson, with a name, identifiers, coordinates,
 * arrival and departure times, a position in the trip and a vertex type. Every field is nullable
 * and boxed, so each getter returns null rather than 0 when its key is missing.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Stop : Serializable {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("stopId")
    private var stopId: String? = null

    @SerializedName("stopCode")
    private var stopCode: String? = null

    @SerializedName("lon")
    private var lon: Double? = null

    @SerializedName("lat")
    private var lat: Double? = null

    @SerializedName("arrival")
    private var arrival: Long? = null

    @SerializedName("departure")
    private var departure: Long? = null

    @SerializedName("stopIndex")
    private var stopIndex: Int? = null

    @SerializedName("stopSequence")
    private var stopSequence: Int? = null

    @SerializedName("vertexType")
    private var vertexType: String? = null

    /**
     * arrival and departure stay raw Long values as received, with no conversion to Date, unlike
     * the Date fields of Leg.
     */
    fun getArrival(): Long? {
        return arrival
    }

    fun getDeparture(): Long? {
        return departure
    }

    /**
     * Latitude and longitude are kept as separate Double values rather than as a position object.
     */
    fun getLat(): Double? {
        return lat
    }

    fun getLon(): Double? {
        return lon
    }

    fun getName(): String? {
        return name
    }

    fun getStopCode(): String? {
        return stopCode
    }

    fun getStopId(): String? {
        return stopId
    }

    fun getStopIndex(): Int? {
        return stopIndex
    }

    fun getStopSequence(): Int? {
        return stopSequence
    }

    fun getVertexType(): String? {
        return vertexType
    }
}
