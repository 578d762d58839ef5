/*
 * Groups arrivals under a title and subtitle, with a priority used to order groups.
 */
package app.transit

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

class ServiceGroup(
    var entries: List<TransitArrival>?,
    val title: String?,
    val subtitle: String?,
    val priority: Long?,
    private val code: String?,
    private val description: String?,
    val locations: List<LocationBO>?
) : Serializable {

    companion object {
        /**
         * Returns a new list ordered by subtitle, then by priority for equal subtitles, with null
         * values first in each key.
         */
        fun sortGroups(list: List<ServiceGroup>) =
            list.sortedWith(compareBy(
                { it.subtitle },
                { it.priority }
            ))
    }
}
