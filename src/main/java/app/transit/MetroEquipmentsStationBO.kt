/*
 * One station within a line, holding its list of equipment entries.
 */
package app.transit

data class MetroEquipmentsStationBO(
    var stationCode: Int,
    var stationName: String,
    var equipment: List<MetroEquipmentsStationEquipmentsBO>
)
