/*
 * Lists the seven line kinds that line filters can take.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class LineFilterTypeVO: Serializable {
    METRO, BUS, BRASALIO_BUS, FUNICULAR, FGC, RENFE, TRAM
}
