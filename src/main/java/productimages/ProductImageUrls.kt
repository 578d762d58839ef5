package productimages

import com.melnenex.domain.usecase.models.vouchers.VoucherBO

/**
 * Image addresses of what a voucher holds, read as a wallet booking's is (its product's image).
 */
object ProductImageUrls {
    /** The image of the voucher's first product, or an empty string when there is none. */
    fun getProductImageUrl(voucher: VoucherBO): String =
        voucher.voucherItems?.firstOrNull()?.product?.imageUrl ?: ""
}
