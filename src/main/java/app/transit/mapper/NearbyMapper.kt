/*
 * Builds nearby point models for a map from element records. The transport mode is looked up first
 * because it decides the transit namespace, and the namespace in turn prefixes the icon file name.
 * The three find helpers map a raw string to an enum entry or to a given default, and other
 * missing values fall back to zeros or empty strings.
 */
package app.transit.mapper

import app.transit2.ElementInfo2
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO

internal fun ElementInfo2.toNearbyPoi(iconBaseUrl: String): NearbyPoiBO {
    val transportModeBO = findTransportMode(
        value = this.getTransportMode(),
        default = NearbyTransportModeBO.NONE
    )
    // Mode BUS_DEMANDA always gets namespace BAD, whatever namespace the element reports.
    val transitNamespaceBO = when (transportModeBO) {
        NearbyTransportModeBO.BUS_DEMANDA -> NearbyTransitNamespaceBO.BAD
        else -> findTransitNamespace(
            value = this.getTransitNamespace(),
            default = NearbyTransitNamespaceBO.NONE
        )
    }
    val namespace = transitNamespaceBO.value.uppercase()
    // For a namespace value "abc" and picto "7", the icon url is iconBaseUrl followed by
    // "ABC_7.svg"; without a picto it is empty.
    val iconPart = "${namespace}_"
    // Accessibility is true only for the value 1; absent coordinates become 0.0 and an absent icon
    // scale becomes 1.0.
    return NearbyPoiBO(
        longitude = this.geometry?.point?.longitude ?: 0.0,
        latitude = this.geometry?.point?.latitude ?: 0.0,
        code = this.getElementCode() ?: "",
        name = this.getElementName() ?: "",
        id = this.getElementId() ?: "",
        iconUrl = this.getPicto()?.let { iconBaseUrl + iconPart + it + ".svg" } ?: "",
        transitNamespace = transitNamespaceBO,
        modeTransport = transportModeBO,
        elementsFill = this.getElements(),
        detallFills = this.getDetails(),
        elementType = findElementType(this.getElementType(), NearbyElementTypeBO.NONE),
        address = this.getAddress() ?: "",
        numDocksAvailable = this.getDocksAvailable(),
        numBikesAvailable = this.getBikesAvailable(),
        numMBikesAvailable = this.getMbikesAvailable(),
        numEBikesAvailable = this.getEbikesAvailable(),
        accesibility = this.getAccessibility() == 1,
        iconScale = this.getPictoScale() ?: 1.0,
        color = this.getColor() ?: "",
        textColor = this.getColorText() ?: "",
        elementDescription = this.getDescription() ?: ""
    )
}
/**
 * Linear search with exact, case-sensitive matching; the first entry whose value equals the string
 * wins, and no match gives the default.
 */
internal fun findElementType(value: String?, default: NearbyElementTypeBO): NearbyElementTypeBO {
    return NearbyElementTypeBO.values().find { it.value == value } ?: default
}
internal fun findTransitNamespace(
    value: String?,
    default: NearbyTransitNamespaceBO
): NearbyTransitNamespaceBO {
    return NearbyTransitNamespaceBO.values().find { it.value == value } ?: default
}
internal fun findTransportMode(value: String?, default: NearbyTransportModeBO): NearbyTransportModeBO {
    return NearbyTransportModeBO.values().find { it.value == value } ?: default
}
