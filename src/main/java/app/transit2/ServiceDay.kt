/*
 * Feature carrying first and last departure times for one day type and direction; its properties
 * inherit the departure fields from DepartureTimes, and missing times read as empty strings.
 */
package app.transit2

import com.google.gson.annotations.SerializedName
import app.model.Feature

class ServiceDay : Feature<ServiceDay.ServiceDayProperties>() {

    val dayTypeId: Int? get() = properties?.dayTypeId
    val directionId: Int? get() = properties?.directionId
    val lastDeparture: String get() = properties?.getLastDeparture() ?: ""
    val firstDeparture: String get() = properties?.getFirstDeparture() ?: ""

    class ServiceDayProperties : DepartureTimes() {

        @SerializedName("ID_TIPUS_DIA")
        val dayTypeId: Int = 0

        @SerializedName("ID_SENTIT")
        val directionId: Int = 0
    }
}
