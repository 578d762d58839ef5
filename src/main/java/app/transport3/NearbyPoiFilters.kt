/*
 * Builds the nearby point-of-interest filters and keeps their active flags consistent by mutating
 * the entries in place. defaultFilters starts with only ALL active, setFilterActive makes ALL and
 * the specific filters exclude each other, and deactivating the last specific filter falls back to
 * ALL.
 */
package app.transport3

import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import mobile.noresidents.tmb.cat.models.nearby.NearbyPoiFilterVO

/**
 * ALL is first and the only entry created active; each call builds new objects, so earlier toggles
 * do not carry over.
 */
fun defaultFilters() = listOf(
    allFilter(),
    metroFilter(),
    busFilter(),
    bbtFilter(),
    funicularFilter(),
    fgcFilter(),
    rodaliesFilter(),
    tramFilter()
)

fun allFilter() = NearbyPoiFilterVO(
    isActive = true,
    filterType = NearbyPoiFilterBO.ALL,
    selectedIconId = R.drawable.ic_all_nearby_selected,
    unselectedIconId = R.drawable.ic_all_nearby,
    labelId = R.string.generic_option_all
)

fun metroFilter() = NearbyPoiFilterVO(
    isActive = false,
    filterType = NearbyPoiFilterBO.METRO,
    selectedIconId = R.drawable.ic_metro_nearby_selected,
    unselectedIconId = R.drawable.ic_metro_nearby,
    labelId = R.string.generic_option_metro
)

fun busFilter() = NearbyPoiFilterVO(
    isActive = false,
    filterType = NearbyPoiFilterBO.BUS,
    selectedIconId = R.drawable.ic_bus_nearby_selected,
    unselectedIconId = R.drawable.ic_bus_nearby,
    labelId = R.string.generic_option_bus
)

fun bbtFilter() = NearbyPoiFilterVO(
    isActive = false,
    filterType = NearbyPoiFilterBO.BBT,
    selectedIconId = R.drawable.ic_bus_turistic_nearby_selected,
    unselectedIconId = R.drawable.ic_bus_turistic_nearby,
    labelId = R.string.generic_option_bbt
)

fun funicularFilter() = NearbyPoiFilterVO(
    isActive = false,
    filterType = NearbyPoiFilterBO.FUNICULAR,
    selectedIconId = R.drawable.ic_funicular_nearby_selected,
    unselectedIconId = R.drawable.ic_funicular_nearby,
    labelId = R.string.generic_option_cable_car
)

fun fgcFilter() = NearbyPoiFilterVO(
    isActive = false,
    filterType = NearbyPoiFilterBO.FGC,
    selectedIconId = R.drawable.ic_ferrocarril_nearby_selected,
    unselectedIconId = R.drawable.ic_ferrocarril_nearby,
    labelId = R.string.generic_option_fgc
)

fun rodaliesFilter() = NearbyPoiFilterVO(
    isActive = false,
    filterType = NearbyPoiFilterBO.RODALIES,
    selectedIconId = R.drawable.ic_cercanias_nearby_selected,
    unselectedIconId = R.drawable.ic_cercanias_nearby,
    labelId = R.string.generic_option_rodalies
)

fun tramFilter() = NearbyPoiFilterVO(
    isActive = false,
    filterType = NearbyPoiFilterBO.TRAM,
    selectedIconId = R.drawable.ic_tranvia_nearby_selected,
    unselectedIconId = R.drawable.ic_tranvia_nearby,
    labelId = R.string.generic_option_tram
)

/**
 * Keeps list order; on an untouched default list this yields just ALL.
 */
fun List<NearbyPoiFilterVO>.activeFilterTypes() = filter { it.isActive }.map { it.filterType }
fun List<NearbyPoiFilterVO>.activeFilters() = filter { it.isActive }
/**
 * Changes the entries instead of returning a new list. Example: from the defaults, activating
 * METRO turns METRO on and ALL off; deactivating METRO then leaves none active, so the list resets
 * to ALL alone.
 */
fun List<NearbyPoiFilterVO>.setFilterActive(filterType: NearbyPoiFilterBO, active: Boolean) {
    if (filterType != NearbyPoiFilterBO.ALL) {
        firstOrNull { it.filterType == filterType }?.isActive = active

        if (active) {
            // This runs even when filterType has no entry, so ALL is still switched off in that
            // case.
            firstOrNull { it.filterType == NearbyPoiFilterBO.ALL }?.isActive = false
        } else {
            if (none { it.isActive }) {
                resetActiveFilters(this)
            }
        }
    } else if (active) {
        // Turning ALL on clears every specific filter; a request to turn ALL off is ignored.
        resetActiveFilters(this)
    }
}

/**
 * Any ALL entry becomes active and all others inactive; a list without ALL ends with nothing
 * active.
 */
private fun resetActiveFilters(list: List<NearbyPoiFilterVO>) {
    list.forEach { filterVO -> filterVO.isActive = filterVO.filterType == NearbyPoiFilterBO.ALL }
}
