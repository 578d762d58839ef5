/*
 * Lists the subscription targets, meaning bus or metro lines, stops and stations, plus BAD_LINE.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class SubscriptionTypeBO: Serializable {
    BUS_LINE,
    BUS_STOP,
    METRO_LINE,
    METRO_STATION,
    BAD_LINE
}
