/*
 * Pairs an icon value with its content description for one item.
 */
package com.belsanex.ui.composables.paymentMethods

import androidx.annotation.Keep

@Keep
data class PaymentMethodItemVO(var icon: Int, val contentDescription: String)
