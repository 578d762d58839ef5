/*
 * Lists the states a requested recharge can be in.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

@Keep
enum class RechargeRequestedTypeBO {
    COMUNICAT, COMUNICAT_I_FALLIT, NO_COMUNICAT
}
