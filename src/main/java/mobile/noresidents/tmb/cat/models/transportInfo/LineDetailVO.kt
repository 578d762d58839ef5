/*
 * Identifies a line by code and TransitType, with a name that defaults to empty; the empty
 * companion lets other code add extension functions to it.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import app.transit.TransitType
import java.io.Serializable

@Keep
data class LineDetailVO(val lineCode: String, var lineName: String = "", val namespace: TransitType): Serializable {
    companion object
}
