/*
 * One metro line with its code and name and the stations under it.
 */
package app.transit

data class MetroEquipmentsLinesBO(
    var lineCode: Int,
    var lineName: String,
    var stations: List<MetroEquipmentsStationBO>
)
