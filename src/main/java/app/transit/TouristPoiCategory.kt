package app.transit

import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO

/**
 * Number of POI categories that are not checked, or 0 when all or none are checked.
 */
fun List<GalleViaInfoPoiCategoryBO>.countUnchecked(): Int {
    return when {
        isEmpty() -> 0
        // Example: 2 of 5 checked gives 3; 0 or 5 checked gives 0.
        all { it.isChecked } || none { it.isChecked } -> 0
        else -> count { !it.isChecked }
    }
}
