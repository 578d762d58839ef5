/*
 * Maps nearby points of interest and stop transfers to line detail values. Along the way it
 * converts their nearby namespace enum into the app's TransitType. Both mappers share
 * toTransportType, so a namespace always maps the same way whatever the source.
 */
package app.transport5

import app.sharing.toStringOrEmpty
import app.transit.TransitType
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import mobile.noresidents.tmb.cat.models.transportInfo.LineDetailVO

fun NearbyPoiBO.toLineDetail(): LineDetailVO {
    return LineDetailVO(
        lineCode = code,
        namespace = transitNamespace.toTransportType()
    )
}

fun CoreStopTransferBO.toLineDetail(): LineDetailVO {
    return LineDetailVO(
        lineCode = lineCode.toStringOrEmpty(),
        namespace = transitNamespace.toTransportType()
    )
}

fun NearbyTransitNamespaceBO.toTransportType(): TransitType {
    return when (this) {
        NearbyTransitNamespaceBO.BUS -> TransitType.bus
        NearbyTransitNamespaceBO.AMB -> TransitType.amb
        NearbyTransitNamespaceBO.METRO -> TransitType.metro
        NearbyTransitNamespaceBO.FGC -> TransitType.fgc
        NearbyTransitNamespaceBO.RODALIES -> TransitType.rodalies
        NearbyTransitNamespaceBO.TBAIX -> TransitType.tbaix
        NearbyTransitNamespaceBO.TBESOS -> TransitType.tbesos
        NearbyTransitNamespaceBO.BAD -> TransitType.bad
        // NONE has no transit type of its own and falls back to other.
        NearbyTransitNamespaceBO.NONE -> TransitType.other
        else -> TransitType.other
    }
}
