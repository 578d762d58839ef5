/*
 * Model of a way with its id, its name and its list of stops.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class WayDTO(val id: Int, val stops: List<StopDTO>, val wayId: Int, val wayName: String)
