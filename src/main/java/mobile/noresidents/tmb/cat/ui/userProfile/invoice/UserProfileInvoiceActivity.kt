/*
 * Shows the user's billing data in a read-only form and closes itself when that data cannot be
 * shown. onCreate assigns the view binding, subscribes to the presenter's LiveData streams and
 * then sets up the toolbar, which also asks the presenter to load the data. The billing-data
 * stream fills the form fields, the loading stream shows or hides the base class's loading dialog,
 * and the two error flags each show a message and finish the activity.
 */
package mobile.noresidents.tmb.cat.ui.userProfile.invoice

import android.content.Intent
import android.os.Bundle
import app.sharing.showResourceMessageAndFinish
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.ui.UiStateProvider
import app.userprofile.invoice.InvoicePresenter
import app.userprofile.invoice.InvoicePresenterImpl
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.ui.binding.UserProfileInvoiceActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileInvoiceActivity : BaseActivity() {

    /**
     * The presenter is created by Koin as InvoicePresenterImpl but is used only through the
     * InvoicePresenter interface.
     */
    private val viewModel: InvoicePresenter by viewModel<InvoicePresenterImpl>()
    private lateinit var binding: UserProfileInvoiceActivityBinding

    companion object {

        fun createIntent(activity: BaseActivity): Intent {
            return Intent(activity, UserProfileInvoiceActivity::class.java)
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            getString(R.string.analytic_user_profile_main_invoice),
            localClassName,
            ScreenGroupContentVO.USER_ACCOUNT
        )
    }

    /**
     * No UiStateProvider is handed to the base class; this screen reacts to its presenter only
     * through the observers in observeViewModel.
     */
    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserProfileInvoiceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be assigned before observing, because every observer writes into
        // binding views and LiveData can deliver a value right away.
        observeViewModel()
        setupToolbar()
    }

    fun observeViewModel() {

        // Only an explicit true triggers either error; null or false emissions are ignored.
        viewModel.error405.observe(this) { current -> if (current == true) showResourceMessageAndFinish(R.string.user_profile_invoice_empty_billing_data_message) }
        viewModel.genericError.observe(this) { current -> if (current == true) showUnableToLoadInfoAndFinishDialog() }
        // A null emission is skipped, so the form keeps whatever text it already shows.
        viewModel.billingData.observe(this) { t -> t?.let { showBillingData(t) } }
        viewModel.loading.observe(this) { current -> current?.let { if (it) showLoadingDialog() else hideLoadingDialog() } }
    }

    private fun showBillingData(billingData: BillingdataBO) {

        binding.billingDataForm.apply {

            nameInput.setText(billingData.businessName)
            idInput.setText(billingData.documentNumber)
            addressInput.setText(billingData.address)
            cityInput.setText(billingData.city)
            provinceInput.setText(billingData.province)
            postalCodeInput.setText(billingData.postalCode)
            countryInput.setText(billingData.countryName)
            phoneInput.setText(billingData.phone)
            idTypeInput.setText(billingData.documentTypeName)
        }
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbar.toolbar, getString(R.string.user_profile_invoice_screen_title), true)
        // Loading starts here, after the observers exist, so every result and loading change
        // reaches the screen.
        viewModel.loadBillingData(this)
    }
}
