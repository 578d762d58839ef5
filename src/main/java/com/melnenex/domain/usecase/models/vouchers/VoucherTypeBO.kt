/*
 * Distinguishes the two voucher kinds recorded in VoucherBO.voucherType.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class VoucherTypeBO : Serializable {
    VOUCHER_MONOPRODUCTE,
    VOUCHER_MULTIPRODUCTE
}
