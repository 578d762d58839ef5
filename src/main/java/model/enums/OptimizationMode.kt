/*
 * Optimization modes used for both the transport and bike filter fields, mapped by name.
 */
package model.enums

enum class OptimizationMode {
    BEST_ROUTE, FEWER_TRANSFERS, WALKING_LESS, ACCESSIBLE_ROUTE, BIKE_FRIENDLY, BIKE_QUICK, BIKE_FLAT
}
