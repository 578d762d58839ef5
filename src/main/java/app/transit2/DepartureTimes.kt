/*
 * Gson-mapped holder for first and last departure strings, reachable only through getters and left
 * open so ServiceDay's property class can inherit both fields.
 */
package app.transit2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DepartureTimes : Serializable {

    @SerializedName("PRIMERA_SORTIDA")
    private var firstDeparture: String? = null

    @SerializedName("ULTIMA_SORTIDA")
    private var lastDeparture: String? = null

    fun getLastDeparture(): String? {
        return lastDeparture
    }

    fun getFirstDeparture(): String? {
        return firstDeparture
    }
}
