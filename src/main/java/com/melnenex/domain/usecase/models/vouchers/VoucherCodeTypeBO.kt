/*
 * Tells how a voucher's electronic code is presented; VoucherBO starts at DEFAULT.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class VoucherCodeTypeBO : Serializable {
    QR,
    DEFAULT
}
