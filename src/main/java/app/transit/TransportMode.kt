/*
 * Maps each transport mode to a code string.
 */
package app.transit

import java.io.Serializable

enum class TransportMode(val code: String?): Serializable {
    OTHER(""),
    METRO("001"),
    BUS("002"),
    FGC("003"),
    RENFE("004"),
    TRAM("005");

    companion object {
        /**
         * Returns the first constant with an equal code, or null if none matches.
         */
        fun findByCode(code: String) = values().find { it.code == code }
    }

}
