/*
 * Pairs a line and one of its journeys with the next metro train, for display with optional
 * colors.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO

/**
 * Destination and both colors default to null when not given; nextTrain and the colors can be
 * reassigned after construction.
 */
@Keep
data class TrainTimeJourneyVO constructor(
    val lineCode: Int,
    val lineName: String?,
    val journeyCode: String?,
    val journeyDestiny: String? = null,
    var nextTrain: MetroTimeTrainBO,
    var color: Int? = null,
    var textColor: Int? = null
)
