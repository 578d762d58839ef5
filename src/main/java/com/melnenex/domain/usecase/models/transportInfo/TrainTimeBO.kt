/*
 * Serializable train departure entry tying a station, line and track to its timestamp, departure
 * and approach times, destination and direction.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable
import java.util.Date

@Keep
data class TrainTimeBO(

        val timestamp:Date,
        val stationCode:String,
        val lineCode: String,
        val lineName: String,
        val timeDeparture: Long,
        val timeApproach: Long,
        val journeyDestiny: String,
        var lineColor: Int?,
        var lineTextColor: Int?,
        val trackCode:String,
        val direction: Int,
        var transitNamespace: NearbyTransitNamespaceBO? = null
): Serializable
