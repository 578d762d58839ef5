/*
 * Tells whether an order was not refunded, partly refunded or fully refunded.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class RefundStatusBO: Serializable  {
    NOT_REFUNDED,
    PARTIAL_REFUND,
    TOTAL_REFUND
}
