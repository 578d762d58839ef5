/*
 * Converts the metro equipment report into domain objects on four nested levels: the report with
 * its timestamp, then lines, then stations, then the equipment counts of each station.
 * toEquipments hands each line to toLineEquipments, which hands each station down in turn, and
 * order is preserved throughout. The only value substituted along the way is the empty default for
 * a missing station name.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsLinesDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsStationDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsStationEquipmentsDTO

import app.transit.MetroEquipmentsStationEquipmentsBO
import app.transit.MetroEquipmentsBO
import app.transit.MetroEquipmentsLinesBO
import app.transit.MetroEquipmentsStationBO

/**
 * The timestamp is copied once at the top; the nested levels built below carry none.
 */
fun MetroEquipmentsDTO.toEquipments(): MetroEquipmentsBO{
    return MetroEquipmentsBO(
        timestamp = timestamp,
        lines = lines.map {
            it.toLineEquipments()
        }
    )
}

fun MetroEquipmentsLinesDTO.toLineEquipments(): MetroEquipmentsLinesBO{
    return MetroEquipmentsLinesBO(
        lineCode = lineCode,
        lineName = lineName,
        stations = stations.map {
            it.toStationEquipments()
        }
    )
}

/**
 * A null station name becomes "" so every MetroEquipmentsStationBO has a non-null name. An empty equipment
 * list stays empty.
 */
fun MetroEquipmentsStationDTO.toStationEquipments(): MetroEquipmentsStationBO{
    return MetroEquipmentsStationBO(
        stationCode = stationCode,
        stationName = stationName ?: "",
        equipment = equipment.map {
            it.toEquipment()
        }
    )
}

/**
 * The code, name and quantity pass through unchanged; quantities are neither checked nor summed
 * here.
 */
fun MetroEquipmentsStationEquipmentsDTO.toEquipment(): MetroEquipmentsStationEquipmentsBO{
    return MetroEquipmentsStationEquipmentsBO(
        equipmentCode = equipmentCode,
        equipmentName = equipmentName,
        quantity = quantity
    )
}
