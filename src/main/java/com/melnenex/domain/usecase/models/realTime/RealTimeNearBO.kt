/*
 * Carries the data of one nearby transit element as a value object. Only status is a var, so a
 * holder can update it in place. Distance, altitude and the stop-point count are kept as strings,
 * and townCode, townName and coordinates may be null.
 */
package com.melnenex.domain.usecase.models.realTime

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/**
 * The Keep annotation tells code shrinking not to remove or rename this class or its members.
 */
@Keep
data class RealTimeNearBO(
    val elementId: String,
    val elementCode: String,
    val elementName: String,
    val transitNamespace : NearbyTransitNamespaceBO,
    val transportMode : NearbyTransportModeBO,
    val elementType: String,
    val elementSubType: String,
    val icon: String,
    val iconDetail: String,
    var status: String,
    val accesibility: Int,
    val address: String,
    val townCode: String?,
    val townName: String?,
    val districtCode: String,
    val districtName: String,
    val ability: String,
    val altitude: String,
    val numberStopPoints: String,
    val distance: String,
    val orientation: String,
    val orientationPicto: String,
    val coordinates: LocationBO?,
    val iconUrl: String
)
