/*
 * Shows the details of one voucher that arrives as an Intent extra. createIntent stores the
 * voucher under a private key. onCreate inflates the layout, attaches the info-link listener, then
 * calls bindContent. bindContent sets the toolbar and link text, reads the voucher back under the
 * same key and, if it is present, passes it to bindVoucher. bindVoucher fills the image, QR code,
 * status badge, item list and date rows once, with no view model to observe.
 */
package mobile.noresidents.tmb.cat.ui.wallet.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.vouchers.VoucherBO
import com.melnenex.domain.usecase.models.vouchers.VoucherCodeTypeBO
import com.melnenex.domain.usecase.models.vouchers.VoucherStatusBO
import app.ui.binding.WalletVoucherDetailsBinding
import extras.getSerializableFromIntent
import app.image.loadImageWithPlaceholder
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import productimages.ProductImageUrls
import app.sharing.openCustomTab
import app.ui.UiStateProvider
import app.util2.DateFormatter
import app.util.DimensionUtils
import app.util2.HtmlUtils

@Suppress("TooManyFunctions", "LateinitUsage")
class VoucherDetailsActivity : BaseActivity() {
    private lateinit var binding: WalletVoucherDetailsBinding

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            screenName = getString(R.string.analytic_wallet_detail_view),
            screenClass = localClassName,
            groupContentVO = ScreenGroupContentVO.WALLET,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WalletVoucherDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpListeners()
        bindContent()
    }

    /**
     * Clicking the info text records an outbound_link analytics event carrying the link URL
     * string, then opens that same URL in a custom tab.
     */
    fun setUpListeners() {
        binding.infoLinkText.setOnClickListener {
            analyticsTracker.trackEvent(
                "outbound_link",
                "Enlaces externos",
                getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_url),
            )
            val link = getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_url)
            openCustomTab(link)
        }
    }

    @Suppress("UseLet")
    private fun bindContent() {
        val toolbar = binding.toolbar.toolbar
        setToolbar(toolbar, getString(R.string.wallet_vouchers_voucher_detail_screen), true)

        // Every occurrence of the underlined phrase inside the full text is wrapped in underline
        // and bold tags before HTML parsing. If the phrase is absent, the text is parsed
        // unchanged.
        val htmlText = getString(R.string.wallet_vouchers_voucher_detail_hola_link_text)
        val urlLink = getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_underlined)
        val urlLinkHtml =
            "<u><b>" + getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_underlined) + "</b></u>"
        val bindedText = htmlText.replace(urlLink, urlLinkHtml)
        binding.infoLinkText.text = HtmlUtils.htmlToSpanned(bindedText)

        // The extra is read with the same key that createIntent writes. A missing or null extra
        // skips bindVoucher, so the views keep their layout defaults.
        val voucher =
            getSerializableFromIntent(
                intent,
                ARG_VOUCHER_DETAIL,
            ) as VoucherBO?

        voucher?.let { bindVoucher(it) }
    }

    private fun bindVoucher(voucher: VoucherBO) {
        // The same product_default drawable serves as both placeholder and fallback, so a failed
        // load looks the same as one still in progress.
        binding.productImage.loadImageWithPlaceholder(
            context = this,
            url = ProductImageUrls.getProductImageUrl(voucher),
            centerCrop = true,
            placeholder = R.drawable.product_default,
            fallback = ContextCompat.getDrawable(this, R.drawable.product_default),
        )

        // Only the QR code type shows the image view; every other type hides it. The code text
        // below is still shown for all types.
        when (voucher.electronicCodeType) {
            VoucherCodeTypeBO.QR -> {
                binding.qrCode.visibility = View.VISIBLE

                // With a null code, the QR view stays visible but gets no bitmap.
                voucher.electronicCode?.let {
                    // The bitmap is sized from 100 dp for both sides, so it stays square on every
                    // screen density.
                    val qrBitmap =
                        HtmlUtils.createQrCode(
                            text = it,
                            width = DimensionUtils.dpToPx(100f, this),
                            height = DimensionUtils.dpToPx(100f, this),
                        )

                    // A null result from createQrCode leaves the image view empty rather than
                    // failing.
                    qrBitmap?.let { binding.qrCode.setImageBitmap(qrBitmap) }
                }
            }
            else -> binding.qrCode.visibility = View.GONE
        }

        binding.voucherCodeText.text = voucher.electronicCode
        binding.voucherDescriptionText.text = voucher.superProductDescription
        // Each of the four known statuses sets its own badge background, label and description.
        // Any other value clears both texts but leaves the layout's background.
        when (voucher.voucherStatus) {
            VoucherStatusBO.PENDENT_BESCANVI -> {
                binding.voucherStatusText.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.item_status_background_pending)
                binding.voucherStatusText.text =
                    this.getString(R.string.shopping_history_item_status_pendent_bescanvi)
                binding.voucherStatusDescriptionText.text =
                    this.getString(R.string.shopping_history_item_status_pendent_bescanvi_description)
            }
            VoucherStatusBO.BESCANVIAT -> {
                binding.voucherStatusText.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.item_status_background_exchanged)
                binding.voucherStatusText.text =
                    this.getString(R.string.shopping_history_item_status_bescanviat)
                binding.voucherStatusDescriptionText.text =
                    this.getString(R.string.shopping_history_item_status_pendent_bescanviat_description)
            }
            VoucherStatusBO.ANULLAT -> {
                binding.voucherStatusText.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.item_status_background_cancelled_blocked)
                binding.voucherStatusText.text =
                    this.getString(R.string.shopping_history_item_status_anullat)
                binding.voucherStatusDescriptionText.text =
                    this.getString(R.string.shopping_history_item_status_pendent_anullat_description)
            }
            VoucherStatusBO.REGULARITZAT -> {
                binding.voucherStatusText.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.item_status_background_regular)
                binding.voucherStatusText.text =
                    this.getString(R.string.shopping_history_item_status_regularitzat)
                binding.voucherStatusDescriptionText.text =
                    this.getString(R.string.shopping_history_item_status_pendent_regularitzat_description)
            }
            else -> {
                binding.voucherStatusText.text = ""
                binding.voucherStatusDescriptionText.text = ""
            }
        }

        // The superproduct name takes precedence, then the product name, then an empty string.
        binding.productNameText.text = voucher.superproductName ?: voucher.productName ?: ""

        // Each item becomes one bullet line: quantity, the quantity symbol resource, then the
        // product name. For items with quantities 2 and 1 this gives two lines joined by a single
        // newline and no trailing newline. A null list leaves the text empty.
        val nl = StringBuffer()
        val voucherItems = voucher.voucherItems
        voucherItems?.forEach {
            nl.append(
                "\u2022 ${it.quantity} ${getString(R.string.wallet_voucher_detail_quantity_symbol)} ${it.productName}",
            )
            // The newline goes after every item except the last, judged by the item's position in
            // the list.
            if (voucherItems.size > 1 && voucherItems.indexOf(it) < voucherItems.size - 1) nl.append("\n")
        }
        binding.voucherProductsText.text = nl

        binding.orderNumberText.text = voucher.orderCode

        // A missing creation date hides the whole purchase-date row, not just its text.
        val purchaseDate = voucher.creationDate?.let { DateFormatter.toDayString(it) } ?: ""
        if (purchaseDate.isNotEmpty()) {
            binding.orderPurchaseDateText.text = purchaseDate
        } else {
            binding.orderPurchaseDateLayout.visibility = View.GONE
        }

        // Only the first voucher item's booking date is used, formatted as a day; later items'
        // dates are ignored.
        val bookingDate = voucher.voucherItems?.firstOrNull()?.bookingDate?.let { DateFormatter.toDayString(it) } ?: ""
        if (bookingDate.isNotEmpty()) {
            binding.bookingPurchaseDateText.text = bookingDate
        } else {
            binding.bookingPurchaseDateLayout.visibility = View.GONE
        }

        // Departure from the first voucher item
        val departureDate = voucher.voucherItems?.firstOrNull()?.bookingDate?.let {
            DateFormatter.toTimeString(it)
        } ?: ""
        // This reuses the booking date, formatted as a time and suffixed with "h". With no booking
        // date, both the booking and departure rows are hidden.
        if (departureDate.isNotEmpty()) {
            binding.departureDateText.text = "${departureDate}h"
        } else {
            binding.departureDateLayout.visibility = View.GONE
        }

        // The arrival and hour rows are always hidden on this screen, whatever the voucher holds.
        binding.arrivalDateLayout.visibility = View.GONE
        binding.hourDateLayout.visibility = View.GONE
    }

    companion object {
        private const val ARG_VOUCHER_DETAIL = "arg_voucher_detail"

        /**
         * The key written here must match the one bindContent reads back.
         */
        fun createIntent(
            activity: Activity,
            voucher: VoucherBO,
        ): Intent {
            val intent = Intent(activity, VoucherDetailsActivity::class.java)
            intent.putExtra(ARG_VOUCHER_DETAIL, voucher)
            return intent
        }
    }
}
