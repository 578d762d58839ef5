/*
 * Upcoming trains for one journey of a line; nextTrains stays mutable and nullable, so it can be
 * replaced later.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroTimeJourneyBO(
    val lineCode: Int,
    val lineName: String?,
    val journeyCode: String?,
    val journeyDestiny: String? = null,
    var nextTrains: List<MetroTimeTrainBO>?
) : Serializable {

    /**
     * Colors are filled in after construction and are ignored by equals, hashCode and copy.
     */
    var color: Int? = null
    var textColor: Int? = null
}
