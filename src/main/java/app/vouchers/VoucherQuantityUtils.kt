package app.vouchers

import com.melnenex.domain.usecase.models.vouchers.VoucherBO

/**
 * How many units a wallet voucher holds.
 */
object VoucherQuantityUtils {
    /**
     * The quantities of all the voucher's items; a missing item list or quantity counts as none.
     */
    fun getQuantity(voucher: VoucherBO): Int = voucher.voucherItems?.sumOf { it.quantity ?: 0 } ?: 0
}
