/*
 * Names the search screens; Serializable, so a value can be put in a Bundle.
 */
package mobile.noresidents.tmb.cat.ui.search.main

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class SearchScreenVO : Serializable {
    SUBSCRIPTION_PLACE, TRIP_PLANNER_ORIGIN, TRIP_PLANNER_DESTINATION, NEARBY, LINES
}
