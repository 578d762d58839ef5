/*
 * Pairs each transport category with a fixed lowercase label string.
 */
package app.search

enum class TransportCategory(val label: String) {
    STOPS("parades"),
    STATIONS("estacions"),
    LINES("linies"),
    STOPS_BBT("parades_bbt"),
    BIKE_STATIONS("estacions_bici"),
    ACCESS("accessos")
}
