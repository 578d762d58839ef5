/*
 * Enumerates the planner search modes as plain constants carrying no extra data.
 */
package model.enums

enum class SearchMode {
    TRANSIT_MIXED, MIXED_RENTAL_BIKES, ONLY_RENTAL_BIKES, ONLY_BIKES, ONLY_WALK
}
