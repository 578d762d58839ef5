/*
 * Serializable record naming a line, station, direction and entrance, where only the line and
 * station fields are public.
 */
package app.transit

import java.io.Serializable

data class EntityBO(
    private val direction_code: String?,
    private val direction_name: String?,
    private val entrance_code: Any?,
    private val entrance_name: Any?,
    val line_code: String?,
    val line_name: String?,
    val station_code: String?,
    val station_name: String?
) : Serializable
