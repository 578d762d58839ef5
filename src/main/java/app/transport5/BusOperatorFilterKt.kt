/*
 * Keeps a list of operator filter toggles consistent by mutating its items in place. The ALL entry
 * and the specific entries exclude each other. When the last specific entry is switched off, ALL
 * becomes the only active entry. onActiveAll reports ALL's new state only when a specific filter
 * changes.
 */
package app.transport5

import mobile.noresidents.tmb.cat.models.transportInfo.BusOperatorFilterVO

fun List<BusOperatorFilterVO>.applyFilter(filter: BusOperatorFilterVO, isActive: Boolean, onActiveAll: (Boolean) -> Unit) {
    if (filter.filterType != BusFilterType.ALL) {
        // Find the filter in list by type and text
        val res = this.firstOrNull { item -> item.filterType == filter.filterType && item.filterText == filter.filterText }
        // If no entry matches, nothing is toggled, but the ALL handling below still runs.
        res?.isActive = isActive
        
        if (isActive) {
            // Deactivate "All" filter
            this.firstOrNull { item -> item.filterType == BusFilterType.ALL }?.isActive = false
            onActiveAll(false)
        } else {
            // If nothing is selected, activate All
            val hasAnyActive = this.any { item -> item.isActive }
            // ALL counts too, but it was switched off when any specific entry was activated.
            if (!hasAnyActive) {
                onActiveAll(true)
                this.selectOnlyAllFilter()
            }
        }
    } else {
        // Switching ALL off does nothing and does not call onActiveAll.
        if (isActive) {
            // If All is tapped, deactivate all others
            this.selectOnlyAllFilter()
        }
    }
}

private fun List<BusOperatorFilterVO>.selectOnlyAllFilter() {
    // Every entry is written: ALL entries turn on, all the rest turn off.
    this.forEach { item -> item.isActive = item.filterType == BusFilterType.ALL }
}

fun List<BusOperatorFilterVO>.activeFilters(): List<BusOperatorFilterVO> {
    return this.filter { item -> item.isActive }
}

fun List<BusOperatorFilterVO>.findAllFilter(): BusOperatorFilterVO? {
    return this.firstOrNull { item -> item.filterType == BusFilterType.ALL }
}
