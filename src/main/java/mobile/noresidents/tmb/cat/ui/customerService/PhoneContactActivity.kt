/*
 * Shows the phone contact screen, where tapping either the number text or the call button logs the
 * same phone_call analytics event and dials the number. The number dialled is whatever
 * phoneNumberText shows at the moment of the tap. CustomerServiceActivity starts this screen
 * through createIntent. Like that screen, it supplies no view models and reports its analytics
 * under the CUSTOMER_SERVICE group.
 */
package mobile.noresidents.tmb.cat.ui.customerService

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.sharing.dialPhone
import app.ui.UiStateProvider
import app.ui.binding.PhoneContactBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO

class PhoneContactActivity : BaseActivity() {

    private lateinit var binding: PhoneContactBinding

    /**
     * Relies on binding, so it must run after onCreate has inflated the layout.
     */
    fun setupListeners() = with(binding) {
        phoneNumberText.setOnClickListener(::callPhone)
        callButton.setOnClickListener(::callPhoneSecondary)
    }

    /**
     * An empty list means the base activity has no view models to observe for this screen.
     */
    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
            getString(R.string.analytic_customer_service_phone_view),
            localClassName,
            ScreenGroupContentVO.CUSTOMER_SERVICE
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.includedToolbar.toolbar,
            getString(R.string.customer_service_phone),
            true,
            ToolbarElevation.DISABLED
        )
        setupListeners()
    }

    private fun callPhone(@Suppress("UNUSED_PARAMETER") view: View) {
        analyticsTracker.trackEvent("phone_call", "Llamada por tel\u00e9fono a At_Cliente", "")
        // The text is read at click time, so any change to the displayed number also changes the
        // number dialled.
        dialPhone(binding.phoneNumberText.text.toString())
    }

    private fun callPhoneSecondary(@Suppress("UNUSED_PARAMETER") view: View) {
        analyticsTracker.trackEvent("phone_call", "Llamada por tel\u00e9fono a At_Cliente", "")
        dialPhone(binding.phoneNumberText.text.toString())
    }

    companion object {
        /**
         * Returns an explicit intent that carries no extras, since the screen takes no input.
         */
        fun createIntent(context: Context) = Intent(context, PhoneContactActivity::class.java)
    }
}
