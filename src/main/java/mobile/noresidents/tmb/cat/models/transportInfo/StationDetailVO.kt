/*
 * Identifies a station by its code and transit type as a Serializable value.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import app.transit.TransitType
import java.io.Serializable

@Keep
data class StationDetailVO(
        val code: String,
        val transitNamespaceTypeBO: TransitType ): Serializable
