/*
 * Classifies a station's elevator state string. "SENSE_ASC" counts as ascending. The degraded flag
 * holds only for "PARTIAL_KO", "PARTIAL_OK" and "NO_INFO".
 */
package app.transit

import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO

val MetroStationElevatorsStationBO.isNotAscending: Boolean
    get() {
        return elevatorsState != "SENSE_ASC"
    }

val MetroStationElevatorsStationBO.isDegraded: Boolean
    get() {
        return isNotAscending && listOf("PARTIAL_KO", "PARTIAL_OK", "NO_INFO").contains(
            elevatorsState
        )
    }

val MetroStationElevatorsStationBO.isAscending: Boolean
    get() {
        return elevatorsState == "SENSE_ASC"
    }
