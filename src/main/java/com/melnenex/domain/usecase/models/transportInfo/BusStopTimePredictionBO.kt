/*
 * Mutable, serializable record of prediction text for one stop and line, with nullable core
 * fields.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Both flags default to true when a caller omits them.
 */
@Keep
data class BusStopTimePredictionBO(

    var position: Int?,
    var busStopCode: String?,
    var busLine: String?,
    var predictions: String?,
    var firstTeoricTime: Boolean = true,
    var secondTeoricTime: Boolean = true
): Serializable
