package app.wallet

import android.content.Context
import android.graphics.Bitmap
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.WalletBookingBO
import com.melnenex.domain.usecase.models.vouchers.VoucherBO
import com.melnenex.domain.usecase.models.vouchers.VoucherCodeTypeBO
import com.melnenex.domain.usecase.models.vouchers.VoucherItemBO
import app.util2.createQrCode

/**
 * Generate a ticket code bitmap for display.
 */
fun WalletBookingBO.buildTicketBarcode(codeSize: Int, barcodeSize: Int): Bitmap? =
    ticketCode.createQrCode(codeSize, barcodeSize)

/**
 * Generate the voucher QR code bitmap for display, or null when the voucher has no QR code.
 */
fun VoucherBO.buildVoucherQrCode(codeSize: Int, barcodeSize: Int): Bitmap? {
    // Both the code and its type must be present before anything is encoded.
    val electronicCode = electronicCode ?: return null
    val electronicCodeType = electronicCodeType ?: return null
    // Only QR vouchers get a bitmap. Any other code type gives null, the same as a missing code.
    return when (electronicCodeType) {
        VoucherCodeTypeBO.QR -> electronicCode.createQrCode(codeSize, barcodeSize)
        else -> null
    }
}

/**
 * Format the booking tag for display
 */
fun VoucherItemBO.getVoucherLanguageLabel(context: Context): String = when (bookingTag) {
    "CAT" -> context.getString(R.string.wallet_vouchers_voucher_language_catalan)
    "ENG" -> context.getString(R.string.wallet_vouchers_voucher_language_english)
    "CAST" -> context.getString(R.string.wallet_vouchers_voucher_language_spanish)
    "BILINGUE_CAT_CAST" -> context.getString(R.string.wallet_vouchers_voucher_language_bilingual)
    else -> ""
}
