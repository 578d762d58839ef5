/*
 * Holds one arrival on a transit line: its transit type, destination, arrival date, a second
 * globalTime date and display colors.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep

import app.transit.TransitType

import java.util.Date

/**
 * Only the two colors can be reassigned after construction, and teoricTime must always be passed
 * because it has no default.
 */
@Keep
data class TransportTimeVO constructor(
    val transitNamespaceType: TransitType,
    val lineName: String,
    val lineDestination: String,
    val arrivalTime: Date,
    val globalTime: Date,
    var color: Int,
    var textColor: Int,
    val teoricTime: Boolean
)
