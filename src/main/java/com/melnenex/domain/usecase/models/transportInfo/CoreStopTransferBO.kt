/*
 * Has the same operator, icon and colour fields as CoreLineTransferBO, but keys the stop by code
 * and leaves out direction and route.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable

/**
 * Writing this object throws NotSerializableException unless every field value is serializable.
 */
@Keep
data class CoreStopTransferBO(
    val code: String,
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
    val isLineStopTransfer: Boolean
): Serializable
