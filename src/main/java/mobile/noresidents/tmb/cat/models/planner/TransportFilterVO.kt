/*
 * Describes one transport-mode filter: its icon, whether it is selected, its matching itineraries,
 * its mode and optional trip search parameters.
 */
package mobile.noresidents.tmb.cat.models.planner

import androidx.annotation.Keep
import java.io.Serializable
import tripplanner2.createTransitFilter
import tripplanner2.createWalkFilter
import tripplanner2.TransportMode
import tripplanner2.TripSearchParams

@Keep
data class TransportFilterVO(var icon: Int,
                             var  selected: Boolean,
                             var itineraries: List<PlanItinararyVO>,
                             var filterModeVO: TransportMode,
                             val tripPlannerObject: TripSearchParams? = null) : Serializable{

    companion object{

        /**
         * Builds a new list on each call, with the transit filter first and then the walk filter.
         * Both start with no itineraries and null as the second argument.
         */
        fun defaultFilters(): List<TransportFilterVO>{
            val filtersList = ArrayList<TransportFilterVO>()
            filtersList.add(createTransitFilter(emptyList(), null))
            filtersList.add(createWalkFilter(emptyList(), null))

            return filtersList
        }
    }
}
