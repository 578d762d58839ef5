/*
 * Serializable wrapper for optional metro alerts, with an empty companion for extensions.
 */
package app.transit

import java.io.Serializable

data class MetroDataBO(
    val alerts: List<MetroAlert>?
) : Serializable {
    companion object
}
