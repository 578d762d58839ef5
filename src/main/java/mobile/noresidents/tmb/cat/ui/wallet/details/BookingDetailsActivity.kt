/*
 * Shows the details of one wallet booking passed in by the caller: product image, ticket code with
 * a generated barcode image, product names, order number, and departure and return dates.
 * createIntent stores the booking as an extra under a fixed key. setupToolbar reads it back and
 * hands it to bindBooking, which fills the views. An info link is styled from string resources.
 * Tapping it logs an outbound-link analytics event and then opens the link's URL in a custom tab.
 */
package mobile.noresidents.tmb.cat.ui.wallet.details

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.orders.getDisplayName
import app.orders.getImageUrlOrEmpty
import app.orders.getOriginalNameOrEmpty
import app.orders.getSuperProductDescriptionOrEmpty
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.WalletBookingBO
import app.ui.binding.WalletBookingDetailsActivityBinding
import app.sharing.openCustomTab
import app.image.loadImageWithPlaceholder
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.wallet.buildTicketBarcode
import app.ui.UiStateProvider
import app.util.DimensionUtils.dpToPx
import app.util2.formatDate
import app.util2.formatHour
import app.util2.fromHtml

class BookingDetailsActivity : BaseActivity() {

    private lateinit var binding: WalletBookingDetailsActivityBinding

    companion object {

        /**
         * The key written here must match the one read in setupToolbar; if they differ, the
         * booking is never bound and no error is raised.
         */
        fun createIntent(
            activity: Activity,
            booking: WalletBookingBO
        ): Intent {
            return Intent(activity, BookingDetailsActivity::class.java).apply {
                putExtra("arg_booking_detail", booking)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WalletBookingDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setting the click listener only touches the view, so it does not depend on the booking
        // being bound first.
        setupListeners()
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = binding.includeToolbar.toolbar
        setToolbar(toolbar, getString(R.string.wallet_vouchers_voucher_detail_screen), true)

        // Underlines and bolds the link part of the info text
        val htmlText = getString(R.string.wallet_vouchers_voucher_detail_hola_link_text).replace(
            getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_underlined),
            "<u><b>${getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_underlined)}</b></u>"
        )
        binding!!.tvInfoLink.text = fromHtml(htmlText)

        // If the extra is absent, the let below is skipped and only the toolbar and link text are
        // filled; if present, it is cast directly to WalletBookingBO.
        val booking = intent.getSerializableExtra("arg_booking_detail")

        booking?.let { bindBooking(booking as WalletBookingBO) }
    }

    private fun bindBooking(bo: WalletBookingBO) {
        binding!!.ivProductImage.loadImageWithPlaceholder(
            this,
            bo.getImageUrlOrEmpty(),
            true,
            R.drawable.product_default,
            ContextCompat.getDrawable(
                this,
                R.drawable.product_default
            )
        )

        binding!!.tvBookingCode.text = bo.ticketCode


        // Both sides are 120 dp converted to pixels, giving a square image; a null result leaves
        // the view's background as it was.
        bo.buildTicketBarcode(
            dpToPx(120f, this),
            dpToPx(120f, this)
        )?.let {
            binding!!.ivQrcode.background = BitmapDrawable(resources, it)
        }

        binding!!.tvSuperproductName.text = bo.getDisplayName()
        binding!!.tvBookingDescription.text = bo.getSuperProductDescriptionOrEmpty()
        binding!!.tvProductVariant.text = bo.getOriginalNameOrEmpty()
        binding!!.tvOrderNumber.text = bo.bookingCode

        // Without a departure time, the booking date fills both the date and the hour fields.
        if (bo.departureDateTime != null) {
            binding!!.tvBookingDepartureDate.text = bo.departureDateTime?.let { formatDate(it) }
            binding!!.tvBookingDepartureHour.text = bo.departureDateTime?.let { formatHour(it) }
        } else {
            binding!!.tvBookingDepartureDate.text = formatDate(bo.bookingDate)
            binding!!.tvBookingDepartureHour.text = formatHour(bo.bookingDate)
        }

        // The arrival row is made visible only when a return time exists; otherwise it keeps the
        // visibility set by the layout.
        if (bo.returnDateTime != null) {
            binding!!.arrivalDateLayout.visibility = View.VISIBLE
            binding!!.tvArrivalDate.text = bo.returnDateTime?.let { formatDate(it) }
        }
    }

    private fun openHolaLink() {
        // The event's label is the same URL string that is opened below, so the event records the
        // destination.
        analyticsTracker.trackEvent(
            "outbound_link",
            "Enlaces externos",
            getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_url)
        )

        openCustomTab(getString(R.string.wallet_vouchers_voucher_detail_hola_link_text_url))
    }

    fun setupListeners() {
        binding!!.tvInfoLink.setOnClickListener { openHolaLink() }
    }

    /**
     * Returns an empty list, so this screen gives the base class no UI state providers.
     */
    override fun getViewModels(): List<UiStateProvider> = emptyList()

    /**
     * Groups this screen under WALLET content for screen-view tracking and uses the activity's
     * local class name as the screen class.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO? =
        ScreenAnalyticsVO(
            screenName = getString(R.string.analytic_wallet_detail_view),
            screenClass = this.localClassName,
            groupContentVO = ScreenGroupContentVO.WALLET
        )
}
