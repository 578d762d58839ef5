/*
 * Pairs an interop station and a railway station, each by number and name, with an associated
 * index and a nullable timestamp.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class AccessBO(
    val stationInterop: Int,
    val stationInteropName: String,
    val datetime: Date?,
    val associatedIndex: Int,
    val railwayStation: Int,
    val railwayStationName: String
) : Serializable
