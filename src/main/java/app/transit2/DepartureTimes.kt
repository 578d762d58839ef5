package app.transit2

import app.json.JsonKey
import java.io.Serializable

/**
 * Open so that ServiceDayProperties inherits both departure keys. The times are kept as raw
 * strings.
 */
open class DepartureTimes : Serializable {

    @JsonKey("PRIMERA_SORTIDA")
    private var firstDeparture: String? = null

    @JsonKey("ULTIMA_SORTIDA")
    private var lastDeparture: String? = null

    fun getLastDeparture(): String? {
        return lastDeparture
    }

    fun getFirstDeparture(): String? {
        return firstDeparture
    }
}
