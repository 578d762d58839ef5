/*
 * Shows the result screen for a failed ticket payment, using an error code and product name passed
 * in the launching intent. createIntent writes both values as extras, and onCreate reads them back
 * into fields before any view text is set. One specific code gets the purchase-limit layout; every
 * other code gets the general payment-error layout. Both layouts take their second description
 * from getErrorDescriptionRes and build tappable footers through setUnderlinedLink, which logs an
 * analytics event and opens the URL in a custom tab.
 */
package mobile.noresidents.tmb.cat.ui.orders.orderError

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.holabarcelona.R
import app.ui.binding.OrdersErrorActivityBinding
import app.sharing.openCustomTab
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.ui.UiStateProvider

class OrderErrorActivity : BaseActivity() {

    companion object Launcher {
        private const val KEY_ERROR_CODE = "errorCode"
        private const val KEY_PRODUCT_NAME = "productName"

        /**
         * Both extras go under the same keys that readIntentExtras reads, so the keys and the
         * extra types must stay in step.
         */
        fun createIntent(context: Context, errorCodeOdt: Int, productName: String): Intent =
            Intent(context, OrderErrorActivity::class.java).apply {
                putExtra(KEY_ERROR_CODE, errorCodeOdt)
                putExtra(KEY_PRODUCT_NAME, productName)
            }
    }

    private lateinit var binding: OrdersErrorActivityBinding

    /**
     * Stays 0 when the intent has no code, and PaymentActivity also passes 0 when its error
     * carries no code.
     */
    private var errorCode: Int = 0
    /**
     * Stays empty unless the intent carries a product name; only the general payment layout puts
     * it into the first description.
     */
    private var productName: String = ""

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytic_tickets_payment_error_view),
            localClassName,
            ScreenGroupContentVO.STORE
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersErrorActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The extras must be read before setupScreen, because it picks the branch and the texts
        // from errorCode and productName.
        readIntentExtras()
        setupScreen()
    }

    private fun readIntentExtras() {
        errorCode = intent.getIntExtra(KEY_ERROR_CODE, 0)
        intent.getStringExtra(KEY_PRODUCT_NAME)?.let { productName = it }
    }

    // ===============
    // ==  Set up   ==
    // ===============

    private fun setupScreen() {
        val toolBar = binding.toolbar.toolbar
        val title = getString(R.string.tickets_error_screen_title)
        setToolbar(toolBar, title, backButton = true)

        // Only this one code gets the limit layout; any other value, known or not, gets the
        // general payment layout.
        if (errorCode == ApiEcommerceErrorBO.ERROR_CODE_PAYMENT_LIMIT_TITLE) {
            showLimitErrorContent()
        } else {
            showPaymentErrorContent()
        }
    }

    /**
     * Maps each listed code to its description string. Any code not listed falls through to the
     * time-limit text.
     */
    private fun getErrorDescriptionRes(): Int {
        return when (errorCode) {
            ApiEcommerceErrorBO.ERROR_CODE_PAYMENT_PENDING_TICKET -> R.string.tickets_error_payment_2317_description_pending_ticket
            ApiEcommerceErrorBO.ERROR_CODE_PAYMENT_LIMIT_TITLE -> R.string.tickets_error_payment_2311_description_type_limit_title
            ApiEcommerceErrorBO.ERROR_CODE_PAYMENT_LIMIT_COUNT -> R.string.tickets_error_payment_2293_description_type_sold_out
            ApiEcommerceErrorBO.ERROR_CODE_PAYMENT_CHANGE_PRICE -> R.string.tickets_error_payment_2312_description_type_change_price
            else -> R.string.tickets_error_payment_2294_description_type_limit_time
        }
    }

    /**
     * With midText "Pay" and lastText "here", the text is "Pay here", start is 4 and end is 8,
     * which covers just the word after the space. The click listener sits on the whole TextView,
     * so a tap anywhere on it opens url, not only a tap on the underlined part.
     */
    private fun setUnderlinedLink(view: TextView, midText: String, lastText: String, url: String) {
        val tocText = "$midText $lastText"
        val spannableString = SpannableString(tocText)
        // Only the trailing link text is underlined
        val start = midText.length + 1
        val end = start + lastText.length
        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.setOnClickListener { openExternalLink(this, url, it) }
        view.text = spannableString
    }

    /**
     * Logs an outbound_link event carrying the URL, then opens the URL in a custom tab from the
     * given activity.
     */
    private fun openExternalLink(activity: Activity, actionUrl: String, view: View) {
        analyticsTracker.trackEvent("outbound_link", "Enlaces externos", actionUrl)
        activity.openCustomTab(actionUrl)
    }

    private fun showPaymentErrorContent() {
        // Only this path sets the visibility; the limit path leaves paymentDescriptionTwo as
        // inflated.
        binding.paymentDescriptionTwo.visibility = View.VISIBLE
        binding.paymentTitle.text = getString(R.string.tickets_error_payment_title)
        binding.paymentDescriptionOne.text = getString(R.string.tickets_error_payment_description_android, productName)
        // Message due the error code
        binding.paymentDescriptionTwo.text = getString(getErrorDescriptionRes())
        // Each footer takes a lead text, a link text and a URL. The 1_x strings fill the first
        // footer and the 2_x strings fill the second.
        val firstUrlText = getString(R.string.tickets_error_payment_footer_description_1_1)
        val fastCardString = getString(R.string.tickets_error_payment_footer_description_1_2)
        val fastCardUrl = getString(R.string.tickets_error_payment_footer_description_url_1)
        setUnderlinedLink(binding.paymentFooterOne, firstUrlText, fastCardString, fastCardUrl)
        val firstUrlTextTwo = getString(R.string.tickets_error_payment_footer_description_2_1)
        val paymentMethodsString = getString(R.string.tickets_error_payment_footer_description_2_2)
        val paymentMethodsUrl = getString(R.string.tickets_error_payment_footer_description_url_2)
        setUnderlinedLink(binding.paymentFooterTwo, firstUrlTextTwo, paymentMethodsString, paymentMethodsUrl)
    }

    private fun showLimitErrorContent() {
        // The title and first description are fixed strings here, so productName never shows on
        // the limit screen.
        binding.paymentTitle.text = getString(R.string.tickets_error_payment_2311_title)
        binding.paymentDescriptionOne.text = getString(R.string.tickets_error_payment_2311_description)
        // Message due the error code
        binding.paymentDescriptionTwo.text = getString(getErrorDescriptionRes())
        val firstUrlText = getString(R.string.tickets_error_payment_footer_description_2_1)
        val secondUrlText = getString(R.string.tickets_error_payment_footer_description_2_2)
        val thirdUrlText = getString(R.string.tickets_error_payment_footer_description_url_2)
        // The limit screen puts the second footer's texts and URL into the first footer slot.
        // paymentFooterTwo is left as inflated.
        setUnderlinedLink(binding.paymentFooterOne, firstUrlText, secondUrlText, thirdUrlText)
    }
}
