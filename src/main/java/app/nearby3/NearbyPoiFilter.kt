/*
 * Enumerates the nearby point-of-interest filters: ALL plus five named options.
 */
package app.nearby3

enum class NearbyPoiFilter {
    ALL,
    BICING,
    CALDATRO,
    COOLTRA,
    DONKEY,
    BOLT
}
