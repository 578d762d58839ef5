/*
 * Activates every line filter of the given type and deactivates all the rest, in place.
 */
package app.transport5

import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterVO

fun List<LineFilterVO>.setActiveByType(filterType: LineFilterTypeVO) {
    forEach { item -> item.isActive = item.filterType == filterType }
}
