/*
 * Flattens nested transfer responses into flat lists with one entry per icon. toLineTransfers
 * walks routes, stops, lines and icons, while toStopTransfers walks stops, lines and icons and
 * skips icons without a line code. Both resolve the icon type with findIconType, falling back to
 * LINE, and when that type is OPERATOR they build the operator icon URL from iconBaseUrl and the
 * upper-cased transit namespace. Both also pass the line's namespace to findTransitNamespace with
 * NONE as the fallback.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO

internal fun CoreLineTransfersResponseDTO.toLineTransfers(iconBaseUrl: String): List<CoreLineTransferBO> {
    // Collects entries across all four loop levels; an empty routes list returns an empty list.
    val result = arrayListOf<CoreLineTransferBO>()
    // Inside the nested lambdas, `it` stays bound to the route, which supplies debugLineTransfer,
    // direction and routeCode; only the inner `any { it == 0 }` rebinds it to a distance.
    routes.forEach {
        // Each stop adds one entry for every icon of each of its lines. An entry counts as a
        // same-stop transfer when any distance in the icon's detail is exactly 0, and a null
        // distance list gives false.
        it.stops.forEach { stop ->
            stop.lines.forEach { line ->
                line.icons.forEach { icon ->
                    result.add(
                        CoreLineTransferBO(
                            stopCode = stop.code,
                            name = icon.detail.description,
                            debugLineTransfer = it.lineCode,
                            idOperator = line.idOperator,
                            transitNamespace = findTransitNamespace(
                                line.transitNamespace, NearbyTransitNamespaceBO.NONE
                            ),
                            // Operator icons are built from the namespace; other icon types use the line's operator icon
                            operatorIcon = if (icon.type.findIconType(CoreLineTransferIconTypeBO.LINE).value == CoreLineTransferIconTypeBO.OPERATOR.value) {
                                // No separator is inserted, so a base of "icons/" and the
                                // namespace "tram" give "icons/TRAM.svg"; uppercase() does not
                                // depend on the device locale.
                                iconBaseUrl + line.transitNamespace.uppercase() + ".svg"
                            } else {
                                // For LINE or any other resolved type, the line's own operatorIcon
                                // is used as given.
                                line.operatorIcon
                            },
                            iconType = icon.type.findIconType(CoreLineTransferIconTypeBO.LINE),
                            iconText = icon.text,
                            iconBackground = icon.background,
                            textColor = icon.colorText,
                            color = icon.color,
                            lineCode = icon.lineCode ?: "",
                            direction = it.direction,
                            routeCode = it.code,
                            isLineStopTransfer = icon.detail.distance?.any { it == 0 } ?: false
                        )
                    )
                }
            }
        }
    }

    // Entries follow route, stop, line and icon order; a stop that appears under several routes
    // produces repeated entries, told apart by routeCode and direction.
    return result
}

/**
 * Only icons with a non-null lineCode produce an entry, and that code fills both code and
 * lineCode. Direction comes from the stop's debugLineTransfer.
 */
internal fun CoreStopTransfersResponseDTO.toStopTransfers(iconBaseUrl: String): List<CoreStopTransferBO> {
    val result = arrayListOf<CoreStopTransferBO>()
    // In the inner loops `it` is the line, not the stop, so idOperator, transitNamespace and
    // operatorIcon come from the line.
    stops.forEach { stop ->
        stop.lines.forEach {
            // An icon with a null lineCode is skipped, so the result can be shorter than the total
            // icon count; isLineStopTransfer follows the same zero-distance rule as in
            // toLineTransfers.
            it.icons.forEach { lineTransfers ->
                lineTransfers.lineCode?.let { lineCode ->
                    result.add(
                        CoreStopTransferBO(
                            code = lineCode,
                            name = lineTransfers.detail.description,
                            debugLineTransfer = stop.debugLineTransfer,
                            idOperator = it.idOperator,
                            transitNamespace = findTransitNamespace(
                                it.transitNamespace, NearbyTransitNamespaceBO.NONE
                            ),
                            operatorIcon = if (lineTransfers.type.findIconType(CoreLineTransferIconTypeBO.LINE).value
                                == CoreLineTransferIconTypeBO.OPERATOR.value
                            ) {
                                // Follows the same URL rule as toLineTransfers: the base, then the
                                // upper-cased namespace, then ".svg", with no separator added.
                                iconBaseUrl + it.transitNamespace.uppercase() + ".svg"
                            } else {
                                it.operatorIcon
                            },
                            iconType = lineTransfers.type.findIconType(CoreLineTransferIconTypeBO.LINE),
                            iconText = lineTransfers.text,
                            iconBackground = lineTransfers.background,
                            textColor = lineTransfers.colorText,
                            color = lineTransfers.color,
                            lineCode = lineTransfers.lineCode,
                            isLineStopTransfer = lineTransfers.detail.distance?.any { it == 0 } ?: false
                        )
                    )
                }
            }
        }
    }

    // There is no route level here, so these entries carry no direction or route code, and an
    // empty stops list gives an empty result.
    return result
}

internal fun String?.findIconType(default: CoreLineTransferIconTypeBO): CoreLineTransferIconTypeBO {
    // Scans the enum constants in declaration order and compares each value with the receiver
    // exactly, so case matters. A null receiver or an unmatched string returns default, and if two
    // constants shared a value the first declared would win. Both builders call this twice per
    // icon.
    return CoreLineTransferIconTypeBO.values().firstOrNull {
        it.value == this
    } ?: default
}
