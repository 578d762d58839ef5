package productimages

import com.melnenex.domain.usecase.models.vouchers.VoucherBO

/**
 * Image addresses of what the wallet shows.
 */
object ProductImageUrls {
    /**
     * The image of the first of the voucher's products that the catalog knows, or "" when none is
     * known, so that the placeholder shows.
     */
    fun getProductImageUrl(voucher: VoucherBO): String =
        voucher.voucherItems?.firstNotNullOfOrNull { it.product?.imageUrl }.orEmpty()
}
