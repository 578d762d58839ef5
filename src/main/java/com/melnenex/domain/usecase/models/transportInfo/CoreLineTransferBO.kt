/*
 * Holds one transfer offered at a stop as an immutable value: operator, transit namespace, icon
 * kind, colours kept as strings, and line, direction and route codes.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable

@Keep
data class CoreLineTransferBO(
    val stopCode: String,
    val name: String,
    val debugLineTransfer: String,
    val idOperator: Int,
    val transitNamespace: NearbyTransitNamespaceBO,
    val operatorIcon: String,
    val iconType: CoreLineTransferIconTypeBO,
    val iconText: String,
    val iconBackground: String,
    val textColor: String,
    val color: String,
    val lineCode: String,
    val direction: String,
    val routeCode: String,
    val isLineStopTransfer: Boolean
): Serializable
