/*
 * Holds one departure entry for a line at a stop, with its display colours, and keeps a parsed
 * date for ordering.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import app.dates.parseDateTime
import app.transit.TransitType
import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LineStopScheduleVO(

    var transitNamespaceType: TransitType,
    val destination: String,
    val lineName: String,
    val color: Int,
    val textColor: Int,
    val fullDateString: String,
    val schedule: String
) : Serializable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, and is set once at
     * construction; nullable, so entries may lack a date.
     */
    val orderDate: Date? = fullDateString.parseDateTime()
}
