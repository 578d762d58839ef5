/*
 * Shows the customer service screen with two cards. The phone card opens PhoneContactActivity with
 * a slide transition. The form card logs an outbound_link analytics event and then opens the form
 * URL in a custom tab. The screen supplies no view models to the base activity and reports its
 * screen analytics under the CUSTOMER_SERVICE group.
 */
package mobile.noresidents.tmb.cat.ui.customerService

import android.os.Bundle
import android.view.View
import app.sharing.openCustomTab
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider
import app.ui.binding.ActivityCustomerServiceBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO

class CustomerServiceActivity : BaseActivity() {

    private lateinit var binding: ActivityCustomerServiceBinding

    /**
     * Must run after onCreate assigns binding; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setupListeners() = with(binding) {
        cvPhone.setOnClickListener(::openPhoneContact)
        cvForm.setOnClickListener(::openServiceForm)
    }

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
            getString(R.string.analytic_customer_service_view),
            localClassName,
            ScreenGroupContentVO.CUSTOMER_SERVICE
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.toolbar.toolbar,
            getString(R.string.customer_service_title_bar),
            true,
            ToolbarElevation.DISABLED
        )
        // Placed after setContentView, so the cards being wired are the ones on screen.
        setupListeners()
    }

    /**
     * The view parameter exists only so the method reference matches View.OnClickListener.
     */
    private fun openPhoneContact(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivityWithSlide(this, PhoneContactActivity.createIntent(this))
    }

    private fun openServiceForm(@Suppress("UNUSED_PARAMETER") view: View) {
        val url = getString(R.string.customer_service_form_url)
        // The event is logged with the URL as its label before the custom tab opens.
        analyticsTracker.trackEvent("outbound_link", "Enlaces externos", url)
        openCustomTab(url)
    }
}
