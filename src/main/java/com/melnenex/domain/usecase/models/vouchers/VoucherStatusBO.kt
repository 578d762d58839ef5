/*
 * Lists the states a VoucherBO can report through voucherStatus.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class VoucherStatusBO : Serializable {
    PENDENT_BESCANVI,
    BESCANVIAT,
    ANULLAT,
    REGULARITZAT,
    BLOQUEJAT
}
