package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO

/**
 * Flattens routes, stops, lines and icons into one entry per icon, in response order. A stop or
 * line with no icons adds nothing, and no routes gives an empty list.
 */
internal fun CoreLineTransfersResponseDTO.toLineTransfers(iconBaseUrl: String): List<CoreLineTransferBO> {
    val result = arrayListOf<CoreLineTransferBO>()
    routes.forEach {
        it.stops.forEach { stop ->
            stop.lines.forEach { line ->
                line.icons.forEach { icon ->
                    result.add(
                        CoreLineTransferBO(
                            stopCode = stop.code,
                            stopName = icon.detail.description,
                            lineCode = it.lineCode,
                            idOperator = line.idOperator,
                            transitNamespace = line.transitNamespace.findTransitNamespace(
                                NearbyTransitNamespaceBO.NONE
                            ),
                            // Operator icons are built from the namespace; other icon types use the line's operator icon
                            lineOperatorIconUrl = if (icon.type.findIconType(CoreLineTransferIconTypeBO.LINE).value == CoreLineTransferIconTypeBO.OPERATOR.value) {
                                // The base URL is joined with no separator added. For example,
                                // namespace "metro" gives iconBaseUrl + "METRO.svg", so the base
                                // needs its own trailing slash.
                                iconBaseUrl + line.transitNamespace.uppercase() + ".svg"
                            } else {
                                line.operatorIcon
                            },
                            iconType = icon.type.findIconType(CoreLineTransferIconTypeBO.LINE),
                            iconName = icon.text,
                            iconBackgroundColor = icon.background,
                            iconTextColor = icon.colorText,
                            color = icon.color,
                            lineCodeIcon = icon.lineCode ?: "",
                            direction = it.direction,
                            routeCode = it.code,
                            isBelowTheAppMinDistance = icon.detail.distance?.any { it == 0 } ?: false
                        )
                    )
                }
            }
        }
    }

    return result
}

/**
 * Only icons with a non-null lineCode produce an entry, and that code fills both stopCode and
 * lineCodeIcon. Direction comes from the stop's debugLineTransfer.
 */
internal fun CoreStopTransfersResponseDTO.toStopTransfers(iconBaseUrl: String): List<CoreStopTransferBO> {
    val result = arrayListOf<CoreStopTransferBO>()
    stops.forEach { stop ->
        stop.lines.forEach {
            it.icons.forEach { lineTransfers ->
                lineTransfers.lineCode?.let { lineCode ->
                    result.add(
                        CoreStopTransferBO(
                            lineCode = lineCode,
                            stopName = lineTransfers.detail.description,
                            debugLineTransfer = stop.debugLineTransfer,
                            idOperator = it.idOperator,
                            transitNamespace = it.transitNamespace.findTransitNamespace(
                                NearbyTransitNamespaceBO.NONE
                            ),
                            lineOperatorIconUrl = if (lineTransfers.type.findIconType(CoreLineTransferIconTypeBO.LINE).value
                                == CoreLineTransferIconTypeBO.OPERATOR.value
                            ) {
                                // Same namespace-built icon URL as for line transfers. For
                                // example, "bus" becomes iconBaseUrl + "BUS.svg".
                                iconBaseUrl + it.transitNamespace.uppercase() + ".svg"
                            } else {
                                it.operatorIcon
                            },
                            iconType = lineTransfers.type.findIconType(CoreLineTransferIconTypeBO.LINE),
                            iconName = lineTransfers.text,
                            iconBackgroundColor = lineTransfers.background,
                            iconTextColor = lineTransfers.colorText,
                            color = lineTransfers.color,
                            lineCodeIcon = lineTransfers.lineCode,
                            isBelowTheAppMinDistance = lineTransfers.detail.distance?.any { it == 0 } ?: false
                        )
                    )
                }
            }
        }
    }

    return result
}

/**
 * Matches the enum's value exactly and case-sensitively against this string. A null or unknown
 * string yields default, so with LINE passed, unknown types keep the line's own operatorIcon.
 */
internal fun String?.findIconType(default: CoreLineTransferIconTypeBO): CoreLineTransferIconTypeBO {
    return CoreLineTransferIconTypeBO.values().firstOrNull {
        it.value == this
    } ?: default
}
