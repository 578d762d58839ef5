/*
 * Holds a Gson-parsed place-details response and exposes only the first result's formatted address
 * and coordinates. The nested classes follow the JSON nesting results → geometry → location →
 * lat/lng. Their setters are private, so values come only from Gson, which writes fields directly.
 */
package app.places

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/***
 *
 * Class to define class items needed to parse json data from google place details API
 */
data class GooglePlaceDetailsDTO(
    @SerializedName("results") private val results: List<GooglePlaceResult>?,
) : Serializable {
    /**
     * Returns null when results is null or empty; any later results are ignored.
     */
    val formattedAddress: String?
        get() = if (results != null && results.isNotEmpty()) results[0].formattedAddress else null
    /**
     * Returns 0.0 when there are no results. If the first result has no geometry or location, the
     * !! operators throw a NullPointerException. The same rule holds for longitude.
     */
    val latitude: Double
        get() = if (results != null && results.isNotEmpty()) results[0].geometry!!.location!!.lat else 0.0
    val longitude: Double
        get() = if (results != null && results.isNotEmpty()) results[0].geometry!!.location!!.lng else 0.0

    companion object

    class GooglePlaceResult : Serializable {
        @SerializedName("formatted_address")
        var formattedAddress: String? = null
            private set

        @SerializedName("address_components")
        private lateinit var addressComponents: List<Any?>

        @SerializedName("geometry")
        var geometry: Geometry? = null
            private set
    }

    class Geometry : Serializable {
        @SerializedName("location")
        var location: Location2? = null
            private set
    }

    class Location2 : Serializable {
        @SerializedName("lat")
        var lat = 0.0
            private set

        @SerializedName("lng")
        var lng = 0.0
            private set
    }
}
