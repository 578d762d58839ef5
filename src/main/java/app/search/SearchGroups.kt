/*
 * Splits a list of nearby POIs into titled station, stop and line groups for a search screen. All
 * three groups are filtered up front, then the screen picks which to show and in what order, and
 * groups with no POIs are dropped.
 */
package app.search

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import app.nearby3.NearbyPoiUtils
import mobile.noresidents.tmb.cat.ui.search.main.SearchGrupVO
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO

private fun isGroupEmpty(group: SearchGrupVO) = group.pois.isEmpty()

fun List<NearbyPoiBO>.buildSearchGroups(
    context: Context,
    searchScreen: SearchScreenVO
): List<SearchGrupVO> {
    val stationsGroup = SearchGrupVO(
        title = context.getString(R.string.search_place_section_title_station),
        pois = NearbyPoiUtils.filterStations(this),
        elementType = TransportCategory.STATIONS
    )
    val stopsGroup = SearchGrupVO(
        title = context.getString(R.string.general_stops_title),
        pois = NearbyPoiUtils.filterStopPois(this),
        elementType = TransportCategory.STOPS
    )
    val linesGroup = SearchGrupVO(
        title = context.getString(R.string.general_lines_title),
        pois = NearbyPoiUtils.filterLines(this),
        elementType = TransportCategory.LINES
    )
    val groups = arrayListOf<SearchGrupVO>()
    // LINES lists lines first, then stations and stops; the other named screens show stations then
    // stops; any other screen gets no groups.
    when (searchScreen) {
        SearchScreenVO.TRIP_PLANNER_ORIGIN -> {
            groups.add(stationsGroup)
            groups.add(stopsGroup)
        }

        SearchScreenVO.TRIP_PLANNER_DESTINATION -> {
            groups.add(stationsGroup)
            groups.add(stopsGroup)
        }

        SearchScreenVO.NEARBY -> {
            groups.add(stationsGroup)
            groups.add(stopsGroup)
        }

        SearchScreenVO.LINES -> {
            groups.add(linesGroup)
            groups.add(stationsGroup)
            groups.add(stopsGroup)
        }

        SearchScreenVO.SUBSCRIPTION_PLACE -> {
            groups.add(stationsGroup)
            groups.add(stopsGroup)
        }

        else -> {}
    }
    // Example: on LINES with no matching lines, the result is stations and stops only, or an empty
    // list if nothing matched.
    groups.removeIf { isGroupEmpty(it) }
    return groups
}
