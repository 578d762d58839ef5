/*
 * Identifies a stop by transit type and stop code, with mutable line code and route ID that
 * default to empty strings.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import app.transit.TransitType
import java.io.Serializable

@Keep
data class StopDetailVO(val transitNameSpace: TransitType,
                        val stopCode: String,
                        var lineCode: String = "",
                        var routeId: String = ""):Serializable {
    companion object
}
