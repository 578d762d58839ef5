/*
 * Leaf of the equipment tree: an equipment code and name with its quantity.
 */
package app.transit

data class MetroEquipmentsStationEquipmentsBO(
    var equipmentCode: String,
    var equipmentName: String,
    var quantity: Int
)
