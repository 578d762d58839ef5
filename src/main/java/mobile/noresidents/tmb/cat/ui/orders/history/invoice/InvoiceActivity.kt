/*
 * Shows one order's number, date and items above a billing form, and lets the user request a full
 * invoice for it, then downloads and opens the PDF. The order is read from invoiceViewModel, while
 * billing data, dropdown options, form validity, loading state, errors and the invoice file all
 * flow through summaryViewModel as LiveData. Every form edit is pushed into summaryViewModel by a
 * text watcher or listener, and the form-valid flag it emits then enables or disables the request
 * button. onCreate registers observers, then listeners, and only then loads billing data, so the
 * values that fillBillingData writes into the fields pass back through the watchers into the view
 * model. A returned invoice number starts the download, possibly after a storage permission
 * prompt, and a non-empty file path opens the PDF and closes the screen.
 */
package mobile.noresidents.tmb.cat.ui.orders.history.invoice

import app.orders4.OrderItemsAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.billing.BillingViewModel
import app.billing.InvoicePresenter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import app.ui.binding.OrdersHistoryInvoiceBinding
import app.sharing.ensureStoragePermission
import app.sharing.openPdf
import app.sharing.setFallDownLayoutAnimation
import app.sharing.showMessageDialogFinishing
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.showUnableToLoadInfoDialog
import app.util2.DateFormatter
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.ui.UiStateProvider

/**
 * Invoice Activity component.
 *
 */
class InvoiceActivity : BaseActivity() {
    companion object {
        /**
         * Builds an explicit intent with no extras, so the order is not passed here; the screen
         * reads it from invoiceViewModel.getOrder() instead.
         */
        fun createIntent(activity: Activity) = Intent(activity, InvoiceActivity::class.java)
    }

    /** Enables binding. */
    private lateinit var binding: OrdersHistoryInvoiceBinding

    /** ViewModel that holds the order shown on this screen. */
    private val invoiceViewModel: OrdersView by viewModel<OrdersViewModel>()

    /** ViewModel that handles the billing data and the invoice request. */
    private val summaryViewModel: BillingViewModel by viewModel<InvoicePresenter>()

    /**
     * Every observer uses this activity as lifecycle owner, so it only receives values while the
     * activity is started and is removed when it is destroyed. A value already held by a LiveData
     * is delivered as soon as its observer becomes active.
     */
    fun observeViewModel() {
        // A null value is ignored, so the loading dialog keeps whatever state it had.
        summaryViewModel.loading.observe(this@InvoiceActivity, Observer { isLoading ->
            if (isLoading != null) {
                if (isLoading) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        })

        // Null and empty messages are both ignored; any other text is shown in a dialog with the
        // flag true.
        summaryViewModel.invoiceErrorMessage.observe(this@InvoiceActivity, Observer {
            if (!it.isNullOrEmpty()) {
                showMessageDialogFinishing(it, true)
            }
        })

        // Only an exact true shows the duplicated-request message; false and null show nothing.
        summaryViewModel.termsAccepted.observe(this@InvoiceActivity, Observer {
            if (it == true) {
                showMessageDialogFinishing(
                    getString(R.string.shopping_history_invoice_duplicated_request_message),
                    false
                )
            }
        })

        // Only an exact true shows the invalid-document message.
        summaryViewModel.invalidDocument.observe(this@InvoiceActivity, Observer {
            if (it == true) {
                showMessageDialogFinishing(
                    getString(R.string.tickets_request_full_invoice_error_invalid_document),
                    true
                )
            }
        })

        // The array must hold at least one entry, because showCountryOptions preselects index 0.
        summaryViewModel.countryNamesLiveData.observe(this@InvoiceActivity, Observer {
            if (it != null) {
                showCountryOptions(it)
            }
        })

        // The array must hold at least one entry, and fillBillingData later reads indices 0 to 3
        // from the adapter built here.
        summaryViewModel.documentTypesLiveData.observe(this@InvoiceActivity, Observer {
            if (it != null) {
                showIdTypeOptions(it)
            }
        })

        summaryViewModel.billingDataLiveData.observe(this@InvoiceActivity, Observer {
            if (it != null) {
                fillBillingData(it)
            }
        })

        summaryViewModel.formValidLiveData.observe(this@InvoiceActivity, Observer {
            if (it != null) {
                // The button is enabled exactly when formValidLiveData is true.
                binding.btRequestAction.isEnabled = it
            }
        })

        // An empty number is not ignored here; downloadInvoice turns it into the error dialog.
        summaryViewModel.invoiceNumber.observe(this@InvoiceActivity, Observer {
            if (it != null) {
                downloadInvoice(it)
            }
        })

        // Only true shows the dialog; false and null do nothing.
        summaryViewModel.downloadErrorLiveData.observe(this@InvoiceActivity, Observer {
            if (it != null) {
                if (it)
                    showUnableToLoadInfoDialog()
            }
        })

        summaryViewModel.invoiceFilePath.observe(this@InvoiceActivity, Observer {
            if (it != null) {
                // An empty path is ignored, so the screen stays open.
                if (it.isNotEmpty()) {
                    openPdf(it)
                    // The path held by summaryViewModel is cleared before the activity finishes.
                    summaryViewModel.clearInvoiceFilePath()
                    finish()
                }
            }
        })
    }

    /**
     * Finish activity if no order available.
     */
    private fun finishIfNoOrder() {
        // Only the dialog is shown here; the rest of onCreate still runs, and both
        // bindOrderDetails and the request button do nothing when the order is null.
        if (invoiceViewModel.getOrder() == null) {
            showUnableToLoadInfoAndFinishDialog()
        }
    }

    /**
     * Neither view model is returned to BaseActivity through this method.
     */
    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    /**
     * The analytics screen name comes from a string resource, paired with the activity's local
     * class name and the ORDER_INVOICE group.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            getString(R.string.analytic_orders_history_refund_invoice_view),
            this.localClassName,
            ScreenGroupContentVO.ORDER_INVOICE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersHistoryInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.rootView)


        // Observers are registered before any call below can make summaryViewModel emit.
        observeViewModel()
        // Listeners must exist before setupToolbar and requestBillingData, so values written into
        // the widgets are forwarded to summaryViewModel.
        setupListeners()
        finishIfNoOrder()
        setupToolbar()
        bindOrderDetails()
        // Runs last, so the loaded billing data fills widgets whose watchers are already attached.
        requestBillingData()
    }

    /**
     * Setup of UI components of toolbar
     */
    private fun setupToolbar() {
        val toolbar = binding.includeToolbar.toolbar
        val title = getString(R.string.shopping_history_invoice_screen_tittle)
        setToolbar(toolbar, title, true)
        // setupListeners has already run, so if this changes the checked state it triggers
        // enableBillingDataUpdate.
        binding.includeLayoutForm.saveBillingDataCheck.isChecked = summaryViewModel.isSaveBillingData
    }

    private fun showCountryOptions(countries: Array<String>) {
        // setText with filtering off keeps the dropdown list from being filtered to the
        // preselected entry; the text watcher on tvCountry still fires, so the first country also
        // becomes the view model's country.
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, countries)
        binding.includeLayoutForm.tvCountry.setAdapter(adapter)
        binding.includeLayoutForm.tvCountry.setText(countries[0], false)
    }

    private fun showIdTypeOptions(documentTypes: Array<String>) {
        // As with countries, the preselected first entry also reaches setDocumentType through the
        // tvIdType watcher.
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, documentTypes)
        binding.includeLayoutForm.tvIdType.setAdapter(adapter)
        binding.includeLayoutForm.tvIdType.setText(documentTypes[0], false)
    }

    /**
     * An empty number shows the error dialog and starts no download.
     */
    private fun downloadInvoice(invoiceNumber: String) {
        if(invoiceNumber.isEmpty()) showUnableToLoadInfoDialog()
        else {
            // The value is stored first because summaryViewModel.downloadInvoice may only run
            // later, after the permission result.
            summaryViewModel.selectInvoice(invoiceNumber)
            // Storage permission is only checked before Android Q
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                // From Android Q on, the download starts at once with no permission check.
                summaryViewModel.downloadInvoice(this)
            else {
                // If permission is not yet held, summaryViewModel.downloadInvoice runs later from
                // onRequestPermissionsResult once the user grants it.
                if (ensureStoragePermission())
                    // ensureStoragePermission returning true means the download can start now;
                    // otherwise the call waits for onRequestPermissionsResult.
                    summaryViewModel.downloadInvoice(this)
            }
        }
    }

    private fun requestBillingData() {
        // Passes the activity to loadBillingData; results come back through the billingData,
        // country and document type observers.
        summaryViewModel.loadBillingData(this)
    }

    /**
     * Sets up the listeners of the billing form and of the request button.
     */
    fun setupListeners() {
        binding.includeLayoutForm.apply {
            clientTypeGroup.setOnCheckedChangeListener { radioGroup, checkId ->
                if (checkId == R.id.particularRadioButton) {
                    // Any other id, including -1 when the group is cleared, calls
                    // setProfessional(true).
                    summaryViewModel.setProfessional(false)
                } else {
                    // For example, checking the professional button passes true here, and the
                    // particular button passes false above.
                    summaryViewModel.setProfessional(true)
                }
            }

            // Each watcher forwards the field's whole text after every change, so summaryViewModel
            // always holds the latest value and can recompute form validity.
            tvName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setBusinessName(s.toString())
                }

            })

            // While focused, the document type field opens its list and takes TYPE_NULL input, so
            // the value is picked from the list rather than typed; losing focus restores plain
            // text input.
            tvIdType.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        tvIdType.showDropDown()
                        tvIdType.inputType = EditorInfo.TYPE_NULL
                    } else {
                        tvIdType.inputType = InputType.TYPE_CLASS_TEXT
                    }
                }

            tvIdType.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setDocumentType(s.toString())
                }

            })

            tvId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setDocumentNumber(s.toString())
                }

            })

            tvAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setAddress(s.toString())
                }

            })

            tvCity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setCity(s.toString())
                }

            })

            tvProvince.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setProvince(s.toString())
                }

            })

            tvCountry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setCountry(s.toString())
                }

            })

            tvPostalCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setPostalCode(s.toString())
                }

            })

            tvPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    summaryViewModel.setPhone(s.toString())
                }

            })

            // Both checking and unchecking call enableBillingDataUpdate, and the new state is not
            // passed; the click handler below reads isChecked directly when the invoice is
            // requested.
            saveBillingDataCheck.setOnCheckedChangeListener { compoundButton, b ->
                summaryViewModel.enableBillingDataUpdate()
            }

        }

        // Nothing happens when the order is null or its code is null or empty; otherwise the
        // current checkbox state and the non-empty code are sent to requestFullInvoice.
        binding.btRequestAction.setOnClickListener {
            invoiceViewModel.getOrder()?.let {
                if (it.orderCode.isNullOrEmpty()) {
                } else {
                    summaryViewModel.requestFullInvoice(
                        binding.includeLayoutForm.saveBillingDataCheck.isChecked,
                        it.orderCode!!
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // The order is cleared before super.onDestroy, unless the activity is being recreated.
        if (!isChangingConfigurations) invoiceViewModel.clearOrder()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked; the invoice number was already stored by
        // selectInvoice in downloadInvoice, so this call downloads that invoice.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1002: storage permission request
        if (requestCode == 1002 && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            summaryViewModel.downloadInvoice(this)
        }
    }


    /**
     * Shows the order information.
     */
    private fun bindOrderDetails() {
        // With no order, the order views are left as inflated.
        invoiceViewModel.getOrder()?.also { order ->
            binding.tvOrderNumber.text =
                getString(R.string.shopping_history_refund_order_number_field) + " " + order.orderCode
            // A null date gives null text, so the date view shows nothing.
            binding.tvOrderDate.text = order.orderDatetime?.let {
                DateFormatter.formatDate(it)
            }

            binding.rvOrderItems.setFallDownLayoutAnimation(this)
            // When items is null, no adapter is set and the list stays empty.
            order.items?.also {
                val adapter = OrderItemsAdapter(it)
                binding.rvOrderItems.adapter = adapter
            }
        }
    }

    /**
     * Relies on showIdTypeOptions having already set the document type adapter, since the when
     * block below reads items 0 to 3 from it.
     */
    private fun fillBillingData(billingData: BillingdataBO) {
        binding.includeLayoutForm.apply {
            // Checking a radio button fires the clientTypeGroup listener, which calls
            // setProfessional to match the loaded customer type.
            clientTypeGroup.check(
                if (billingData.customerType == BillingDataCustomerTypeBO.PROFESSIONAL)
                    R.id.professionalRadioButton
                else R.id.particularRadioButton
            )

            // Each setText fires that field's text watcher, so every loaded value is also written
            // back into summaryViewModel.
            tvName.setText(billingData.businessName)
            tvId.setText(billingData.documentNumber)
            tvAddress.setText(billingData.address)
            tvCity.setText(billingData.city)
            tvProvince.setText(billingData.province)
            tvPostalCode.setText(billingData.postalCode)
            // Filtering is off so setting the country does not open a filtered dropdown.
            tvCountry.setText(billingData.countryName, false)
            // Email has no field in this form, so it goes straight to the view model, with null
            // becoming an empty string.
            summaryViewModel.setEmail(billingData.email ?: "")
            tvPhone.setText(billingData.phone)

            // A missing document type is shown as the last option
            when (billingData.documentType) {
                // The indices assume the adapter lists NIF, NIE, CIF and the fourth option in that
                // order; for example NIE selects item 1.
                DocumentTypeBO.NIF -> tvIdType.setText(tvIdType.adapter.getItem(0).toString(), false)
                DocumentTypeBO.NIE -> tvIdType.setText(tvIdType.adapter.getItem(1).toString(), false)
                DocumentTypeBO.CIF -> tvIdType.setText(tvIdType.adapter.getItem(2).toString(), false)
                DocumentTypeBO.ALTRES, null -> tvIdType.setText(tvIdType.adapter.getItem(3).toString(), false)
                else -> {
                }
            }

            // If the box was unchecked, this fires the listener on saveBillingDataCheck, which
            // calls enableBillingDataUpdate after the fields above have been written.
            saveBillingDataCheck.isChecked = true
        }
    }
}
