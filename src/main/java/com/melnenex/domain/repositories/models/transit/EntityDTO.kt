/*
 * Holds the line, station, direction and entrance codes and names that an alert refers to.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EntityDTO(
        val direction_code: String?,
        val direction_name: String?,
        val entrance_code: Any?,
        val entrance_name: Any?,
        val line_code: String?,
        val line_name: String?,
        val station_code: String?,
        val station_name: String?
) : Serializable
