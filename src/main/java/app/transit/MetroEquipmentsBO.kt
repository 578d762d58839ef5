/*
 * Timestamped root of the equipment tree, split first into metro lines.
 */
package app.transit

data class MetroEquipmentsBO(
    var timestamp: Long,
    var lines: List<MetroEquipmentsLinesBO>
)
