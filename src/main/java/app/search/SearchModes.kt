/*
 * Maps each search screen to the transport categories it searches, and tells which screens search
 * for places. Trip planner origin, trip planner destination and subscription place search stops
 * and stations; nearby adds BBT stops, and lines adds BBT stops and lines.
 */
package app.search

import mobile.noresidents.tmb.cat.ui.search.main.SearchModeVO
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO

/**
 * The when has no else branch, so it must cover every SearchScreenVO value; transitNamespaces is
 * null for all of them.
 */
fun SearchScreenVO.searchModeFor() = when (this) {
    SearchScreenVO.TRIP_PLANNER_ORIGIN -> SearchModeVO(
        searchScreen = this,
        elements = listOf(
            TransportCategory.STOPS,
            TransportCategory.STATIONS,
        ),
        transitNamespaces = null
    )

    SearchScreenVO.TRIP_PLANNER_DESTINATION -> SearchModeVO(
        searchScreen = this,
        elements = listOf(
            TransportCategory.STOPS,
            TransportCategory.STATIONS,
        ),
        transitNamespaces = null
    )

    SearchScreenVO.NEARBY -> SearchModeVO(
        searchScreen = this,
        elements = listOf(
            TransportCategory.STOPS,
            TransportCategory.STOPS_BBT,
            TransportCategory.STATIONS,
        ),
        transitNamespaces = null
    )

    SearchScreenVO.LINES -> SearchModeVO(
        searchScreen = this,
        elements = listOf(
            TransportCategory.STOPS,
            TransportCategory.STOPS_BBT,
            TransportCategory.STATIONS,
            TransportCategory.LINES,
        ),
        transitNamespaces = null
    )

    SearchScreenVO.SUBSCRIPTION_PLACE -> SearchModeVO(
        searchScreen = this,
        elements = listOf(
            TransportCategory.STOPS,
            TransportCategory.STATIONS,
        ),
        transitNamespaces = null
    )
}

/**
 * True for every screen except LINES.
 */
fun SearchModeVO.isPlaceSearchMode(): Boolean {
    return searchScreen in listOf(
        SearchScreenVO.TRIP_PLANNER_ORIGIN,
        SearchScreenVO.TRIP_PLANNER_DESTINATION,
        SearchScreenVO.NEARBY,
        SearchScreenVO.SUBSCRIPTION_PLACE
    )
}

/**
 * Builds a new instance on each read with null elements, unlike the stops-and-stations list that
 * searchModeFor gives the same screen.
 */
val defaultSearchMode: SearchModeVO
    get() {
        return SearchModeVO(
            searchScreen = SearchScreenVO.SUBSCRIPTION_PLACE,
            elements = null,
            null
        )
    }
