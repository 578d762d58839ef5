/*
 * Lists the types of nearby elements, each tied to a fixed string value, and implements
 * Serializable so the constants can pass through Java serialization.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class NearbyElementTypeBO(val value: String) : Serializable {
    BIKE_STATIONS("estacions_bici"),
    BIKE_VEHICLES("vehicle_bici"),
    STOPS("parades"),
    BUS_VEHICLES("vehicle_bus"),
    STOPS_BBT("parades_bbt"),
    STATIONS("estacions"),
    STATIONS_GROUP("estacions_grup"),
    ACCESS("accessos"),
    PHYSICAL_ACCESS("accessos_fisics"),
    TRAIN_VEHICLES("vehicle_tren"),
    LINIES("linies"),
    POIS_TURISTICS("pois_turistics"),
    NONE("")
}
