/*
 * Runs the checkout screen: it shows the order total, collects terms acceptance and an optional
 * full-invoice billing form, asks the presenter to create the order, then launches payment and
 * routes its result. The order and products come from OrdersViewModel. CheckoutPresenter holds the
 * form state, which text watchers feed field by field, and its validity flags are read back to
 * gate the pay button. onCreate wires the observers, listeners and payment launcher before billing
 * data is requested, and most navigation happens inside LiveData observers that finish this
 * screen. OrdersViewModel.searchQuery carries the created order's code into the payment result
 * callback that confirms it.
 */
package mobile.noresidents.tmb.cat.ui.orders.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.orders3.CheckoutPresenter
import app.orders3.ProductOrderView
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import app.ui.binding.OrdersCheckoutActivityBinding
import app.sharing.openCustomTab
import app.sharing.showMessageDialogFinishing
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.orders.orderError.OrderErrorActivity
import mobile.noresidents.tmb.cat.ui.orders.payment.PaymentActivity
import mobile.noresidents.tmb.cat.ui.orders.paymentSuccess.PaymentSuccessActivity
import mobile.noresidents.tmb.cat.ui.orders.salesChannelClosed.SalesChannelClosedActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.ui.UiStateProvider
import app.util2.HtmlUtils
import app.util2.MoneyFormatter

class CheckoutActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras; the screen reads its order through
         * checkoutViewModelOf().getProductOrder() instead.
         */
        fun createIntent(context: Context): Intent = Intent(context, CheckoutActivity::class.java)
    }

    /**
     * Despite its name, this lazy holds the OrdersViewModel that supplies the order, the products
     * and searchQuery, typed as the OrdersView interface.
     */
    private val checkoutViewModelLazy: Lazy<OrdersView> = viewModel<OrdersViewModel>()

    /**
     * Despite its name, this lazy holds the CheckoutPresenter that owns the billing form state,
     * order creation, the payment launch and every LiveData observed in observeViewModel.
     */
    private val orderViewModelLazy: Lazy<ProductOrderView> = viewModel<CheckoutPresenter>()

    private lateinit var binding: OrdersCheckoutActivityBinding

    /**
     * [ActivityResultLauncher] to capture the result of the payment flow
     */
    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>
    /**
     * The same two keys are handed to launchPaymentFlow and read back in the launcher callback, so
     * both sides must use these exact strings.
     */
    private val authCodeExtraKey = "key_ticket_order_payment_auth_code"
    private val paymentErrorExtraKey = "key_ticket_order_payment_error"

    /**
     * No providers are handed to the base class; the loading dialog is driven directly by the
     * loadingState observer instead.
     */
    override fun getViewModels(): List<UiStateProvider> = emptyList()

    /**
     * Reported under the STORE group; a separate payment screen view is tracked when updatedOrder
     * arrives.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        val screenName = getString(R.string.analytic_tickets_checkout_view)
        val screenClass = localClassName
        return ScreenAnalyticsVO(screenName, screenClass, ScreenGroupContentVO.STORE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before anything below runs, because every following step
        // reads views through it.
        binding = OrdersCheckoutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are registered before the launcher exists. LiveData only delivers once the
        // activity is started, which happens after onCreate returns, so paymentLauncher is set
        // before the updatedOrder observer can use it.
        observeViewModel()
        bindListeners()
        // registerForActivityResult has to be called during creation, before the activity is
        // started, so it stays in onCreate.
        registerPaymentLauncher()
        // The dialog does not stop onCreate; the steps below still run and handle a null order
        // themselves.
        redirectIfNoOrder()
        setupOrderSummary()
        requestBillingData()
        updateContinueButton()
    }

    /**
     * The callback confirms the order on success and picks an error dialog on failure. Every
     * dialog finishes the activity.
     */
    private fun registerPaymentLauncher() {
        paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result without this extra does nothing: no confirmation and no
                // dialog.
                val authCode = result.data?.getStringExtra(authCodeExtraKey)
                if (authCode != null) {
                    // Payment and authCode has been successful. Confirm the order.
                    orderViewModelOf().loadElectronicCode(checkoutViewModelOf().searchQuery ?: "", authCode)
                }
            } else {
                // Cleared so that a failed payment's order code is not reused to confirm a later
                // attempt.
                checkoutViewModelOf().searchQuery = null
                // When a failed result carries no intent, no dialog is shown at all.
                result.data?.let {
                    val errorCode = it.getStringExtra(paymentErrorExtraKey)
                    if (errorCode.isNullOrEmpty()) {
                        showFinishSellError()
                    } else if (errorCode.equals("110", ignoreCase = true)) {
                        showMessageDialogFinishing(getString(R.string.tickets_checkout_finish_sell_payment_error_110), true)
                    } else if (errorCode.matches("(1|2)\\d\\d".toRegex())) {
                        showFinishSellError1()

                    } else if (errorCode.matches("(3|5)\\d\\d".toRegex()) || errorCode == "666") {
                        showFinishSellError1()

                    } else {
                        showFinishSellError()
                    }
                }
            }
        }
    }

    private fun redirectIfNoOrder() {
        // Returns null when the OrdersViewModel holds no order for this checkout.
        val order = checkoutViewModelOf().getProductOrder()
        if (order == null) {
            showUnableToLoadInfoAndFinishDialog()
        }
    }

    private fun showFinishSellError() {
        showMessageDialogFinishing(getString(R.string.tickets_checkout_finish_sell_payment_error), true)
    }

    private fun showFinishSellError1() {
        showMessageDialogFinishing(getString(R.string.tickets_checkout_finish_sell_payment_error_1), true)
    }

    /**
     * Builds the toolbar, the price lines and the three rich-text labels. It must run after the
     * binding exists and tolerates a null order.
     */
    private fun setupOrderSummary() = with(binding) {
        setToolbar(includeToolbar.toolbar, getString(R.string.tickets_checkout_full_invoice_title), true)

        val order = checkoutViewModelOf().getProductOrder()
        if (order != null) {
            // The struck-through original price is shown only when the formatted discount is
            // non-empty; otherwise discountText keeps its layout default.
            if (MoneyFormatter.format(order.discountAmount).isNotEmpty()){
                discountText.text = HtmlUtils.fromHtml("<del>"+MoneyFormatter.format(order.productAmount)+"</del>")
            }

            totalText.text = MoneyFormatter.format(order.finalAmount)
        }

        // Bold title and plain description are joined with a line break into one HTML label on the
        // checkbox.
        includeLayoutForm.requestFullInvoiceCheckBox.text = HtmlUtils.fromHtml(
                "<b>" + getString(com.holabarcelona.R.string.tickets_checkout_full_invoice_check_button_title) + "</b><br>" +
                        getString(com.holabarcelona.R.string.tickets_checkout_full_invoice_check_button_description))

        // Only the underlined fragment is styled; its click is handled by the listener set on
        // readCvcText in bindListeners.
        includeLayoutForm.termsLayout.readCvcText.text = (HtmlUtils.fromHtmlWithUnderline(
                getString(com.holabarcelona.R.string.tickets_checkout_full_invoice_terms_conditions_text_1), getString(
                com.holabarcelona.R.string.tickets_checkout_full_invoice_terms_conditions_text_underline_1)))

        // The presenter's stored preference sets the initial state. fillBillingData later forces
        // it on when saved data arrives.
        includeLayoutForm.saveBillingDataCheckBox.isChecked = orderViewModelOf().isSaveBillingData

        val spannableString = SpannableString(getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_2))

        // Each span logs an outbound-link event and then opens the matching link resource in a
        // custom tab.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                analyticsTracker.trackEvent(
                    "outbound_link",
                    "Enlaces externos",
                    getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_link_2_data_protection)
                )
                val url = getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_link_2_data_protection)
                openCustomTab(url)
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                analyticsTracker.trackEvent(
                    "outbound_link",
                    "Enlaces externos",
                    getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_link_2_processing_activities)
                )
                val url = getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_link_2_processing_activities)
                openCustomTab(url)
            }
        }

        // indexOf returns -1 when the underlined phrase is not found in the full text, for example
        // when a translation differs.
        val startProtection = spannableString
                .indexOf(getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_underline_2_data_protection))
        val endProtection = startProtection + getString(
                R.string.tickets_checkout_full_invoice_terms_conditions_text_underline_2_data_protection).length

        val startProcessing = spannableString.indexOf(
                getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_underline_2_processing_activities))
        val endProcessing = startProcessing + getString(
                R.string.tickets_checkout_full_invoice_terms_conditions_text_underline_2_processing_activities).length

        // setSpan throws for a negative start. The first link span is therefore guarded, and the
        // remaining three calls rely on the catch below.
        if (startProtection >= 0 && endProcessing >= 0) {
            spannableString.setSpan(clickableSpan, startProtection, endProtection, 0)
        }
        try {
            // If this call throws, the two underline spans after it are skipped too, because they
            // sit in the same try block.
            spannableString.setSpan(clickableSpan2, startProcessing, endProcessing, 0)
            spannableString.setSpan(UnderlineSpan(), startProtection, endProtection, 0)
            spannableString.setSpan(UnderlineSpan(), startProcessing, endProcessing, 0)
        } catch (ex: Exception) {
            println(ex.message)
        }

        // LinkMovementMethod is what lets ClickableSpan receive taps; without it the underlined
        // text is inert.
        includeLayoutForm.termsLayout.personalDataText.movementMethod = LinkMovementMethod.getInstance()
        includeLayoutForm.termsLayout.personalDataText.setText(spannableString, TextView.BufferType.SPANNABLE)
        includeLayoutForm.termsLayout.personalDataText.isSelected = true
    }


    /**
     * data must have at least one entry, because data[0] becomes the preselected country. Passing
     * false to setText keeps the filtering popup from opening.
     */
    private fun populateCountryDropdown(data: Array<String>) = with(binding) {
        val adapter = ArrayAdapter(this@CheckoutActivity, android.R.layout.simple_dropdown_item_1line, data)
        includeLayoutForm.countryAutoComplete.setAdapter(adapter)
        includeLayoutForm.countryAutoComplete.setText(data[0], false)
    }

    /**
     * Same contract as the country dropdown. fillBillingData later picks entries from this adapter
     * by index 0 to 3.
     */
    private fun populateDocumentTypeDropdown(data: Array<String>) = with(binding) {
        val adapter = ArrayAdapter(this@CheckoutActivity, android.R.layout.simple_dropdown_item_1line, data)
        includeLayoutForm.idTypeAutoComplete.setAdapter(adapter)
        includeLayoutForm.idTypeAutoComplete.setText(data[0], false)
    }

    private fun requestBillingData() {
        // The result arrives asynchronously through getBillingData(), which calls fillBillingData.
        orderViewModelOf().loadBillingData(this)
    }

    private fun orderViewModelOf() = orderViewModelLazy.value

    private fun checkoutViewModelOf() = checkoutViewModelLazy.value


    /**
     * Does nothing when the order or its products are missing. Otherwise both checkbox states go
     * to the presenter, and the screen reacts only through the observed LiveData.
     */
    private fun submitFullInvoice() {
        val productOrder = checkoutViewModelOf().getProductOrder()
        if (productOrder != null) {
            val productItems = checkoutViewModelOf().getProducts()
            if (productItems != null) {
                orderViewModelOf().createOrder(
                    productOrder, productItems,
                    binding.includeLayoutForm.saveBillingDataCheckBox.isChecked,
                    binding.includeLayoutForm.requestFullInvoiceCheckBox.isChecked
                )
            }
        }
    }

    fun bindListeners() = with(binding) {
        // Every id other than the private-customer button counts as professional, including -1
        // when the group is cleared.
        includeLayoutForm.clientRadioGroup.setOnCheckedChangeListener { _, selectedPass ->
            if (selectedPass == R.id.particularRadioButton) {
                orderViewModelOf().setProfessional(false)
            } else {
                orderViewModelOf().setProfessional(true)
            }
        }

        // Tapping anywhere on this label opens the terms link, not only the underlined fragment.
        includeLayoutForm.termsLayout.readCvcText.setOnClickListener {
            analyticsTracker.trackEvent(
                "outbound_link",
                "Enlaces externos",
                getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_link_1)
            )
            val url = getString(R.string.tickets_checkout_full_invoice_terms_conditions_text_link_1)
            openCustomTab(url)
        }

        // Each watcher pushes the whole text to the presenter after every edit. Programmatic
        // setText calls, such as those from profileEmail and fillBillingData, update the presenter
        // the same way.
        includeLayoutForm.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setEmail(s.toString())
            }
        })

        includeLayoutForm.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setBusinessName(s.toString())
            }
        })

        // The document type field only opens its dropdown while focused
        includeLayoutForm.idTypeAutoComplete.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                includeLayoutForm.idTypeAutoComplete.showDropDown()
                // TYPE_NULL keeps the soft keyboard away, so a focused field can only be changed
                // through the dropdown. Text input returns when focus leaves.
                includeLayoutForm.idTypeAutoComplete.inputType = InputType.TYPE_NULL
            } else {
                includeLayoutForm.idTypeAutoComplete.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        // The displayed label, not an enum, is sent to the presenter, so it depends on the strings
        // supplied by documentTypes().
        includeLayoutForm.idTypeAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setDocumentType(s.toString())
            }
        })

        includeLayoutForm.idEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setDocumentNumber(s.toString())
            }
        })


        includeLayoutForm.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setAddress(s.toString())
            }
        })

        includeLayoutForm.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setCity(s.toString())
            }
        })

        includeLayoutForm.provinceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setProvince(s.toString())
            }
        })

        includeLayoutForm.countryAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setCountry(s.toString())
            }
        })

        includeLayoutForm.postalCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setPostalCode(s.toString())
            }
        })

        includeLayoutForm.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                orderViewModelOf().setPhone(s.toString())
            }
        })

        // Toggling the terms checkbox re-runs the enablement check.
        includeLayoutForm.termsLayout.cvcCheckBox.setOnCheckedChangeListener { _, _ -> updateContinueButton() }

        includeLayoutForm.requestFullInvoiceCheckBox.setOnCheckedChangeListener { _, isChecked ->
            includeLayoutForm.billingDataLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            updateContinueButton()
        }
        // Without a full invoice, the order is submitted with no document or billing check at all.
        payButton.setOnClickListener {
            // Clear previous errors
            includeLayoutForm.emailEditText.error = null
            includeLayoutForm.idEditText.error = null
            // With a full invoice, a valid document is submitted only when isBillingDataValid is
            // true. An invalid document gets the document error on idEditText instead.
            if (includeLayoutForm.requestFullInvoiceCheckBox.isChecked) {
                if (orderViewModelOf().hasValidDocument && orderViewModelOf().isBillingDataValid) {
                        submitFullInvoice()
                } else if (!orderViewModelOf().hasValidDocument) {

                    includeLayoutForm.idEditText.error =
                        getString(com.holabarcelona.R.string.tickets_checkout_full_invoice_document_error_message)
                }
            } else {
                submitFullInvoice()
            }
        }
    }

    /**
     * Accepting the terms is always required. With a full invoice, isBillingDataValid must also be
     * true. This runs again on checkbox changes and on every billingDataValidity value.
     */
    private fun updateContinueButton() = with(binding) {
        // Example: full invoice on, terms accepted and isBillingDataValid false leaves the button
        // disabled; turning the full invoice off enables it.
        payButton.isEnabled = if (includeLayoutForm.requestFullInvoiceCheckBox.isChecked) {
                    includeLayoutForm.termsLayout.cvcCheckBox.isChecked && orderViewModelOf().isBillingDataValid
        } else
            includeLayoutForm.termsLayout.cvcCheckBox.isChecked
    }

    fun observeViewModel() {
        orderViewModelOf().run {

            // Null loading values are ignored, so the dialog keeps its current state.
            loadingState.observe(this@CheckoutActivity, Observer { isLoading ->
                isLoading?.let { if (isLoading) showLoadingDialog() else hideLoadingDialog() }
            })

            profileEmail.observe(this@CheckoutActivity, Observer {
                it?.let {
                    // Setting the text fires the email watcher, so the presenter's email follows
                    // the profile value.
                    binding.includeLayoutForm.emailEditText.setText(it)
                }
            })

            productErrorMessage.observe(this@CheckoutActivity, Observer {
                it?.let {
                    // Empty messages are ignored; any other message ends the screen.
                    if (!it.isNullOrEmpty()){
                        showMessageDialogFinishing(it, true)
                    }
                }
            })

            errorMessageRes.observe(this@CheckoutActivity, Observer {
                // No null check here: each value is used directly as a string resource id.
                showMessageDialogFinishing(getString(it), true)
            })

            // The emitted value itself is not read; only its arrival matters, and
            // updateContinueButton re-reads isBillingDataValid.
            billingDataValidity.observe(this@CheckoutActivity, Observer {
                it?.let {
                    updateContinueButton()
                }
            })

            errorLiveData.observe(this@CheckoutActivity, Observer {
                it?.let {
                    // A missing code becomes 0 and a missing product name becomes an empty string
                    // before the error screen opens.
                    startActivityWithSlide(
                        OrderErrorActivity.createIntent(
                            this@CheckoutActivity, it.code
                                ?: 0, it.productName ?: ""
                        )
                    )
                    finish()
                }
            })

            countryNames.observe(this@CheckoutActivity, Observer {
                it?.let {
                    // Both dropdowns are filled here. fillBillingData needs the document types
                    // adapter in place first, so its success depends on documentTypes() emitting
                    // before getBillingData().
                    populateCountryDropdown(it)
                }

            })
            documentTypes().observe(this@CheckoutActivity, Observer {
                it?.let {
                    populateDocumentTypeDropdown(it)
                }

            })
            getBillingData().observe(this@CheckoutActivity, Observer {
                it?.let {
                    fillBillingData(it)
                }
            })
            refreshState().observe(this@CheckoutActivity, Observer {
                it?.let {
                    if (it) {
                        // Unlike most errors here, this dialog does not finish the activity.
                        showUnableToLoadInfoDialog()
                    }
                }
            })
            observeGenericError().observe(this@CheckoutActivity, Observer {
                it?.let {
                    if (it) {
                        showMessageDialogFinishing(getString(R.string.generic_error_message), true)
                        // LiveData redelivers its latest value to a new observer, for example
                        // after recreation. Writing false back makes the dialog appear once per
                        // true value.
                        orderViewModelOf().observeGenericError().value = false
                    }
                }
            })
            saleChannelClosedMessage.observe(this@CheckoutActivity, Observer {
                it?.let {
                    if (!it.isNullOrEmpty()){
                    // Only a non-empty message opens the closed-channel screen, and this screen
                    // then finishes.
                    startActivityWithSlide(SalesChannelClosedActivity.createIntent(this@CheckoutActivity, it))
                    finish()
                }}
            })
            electronicCodeError.observe(this@CheckoutActivity, Observer {
                it?.let {
                    if (it) {
                        showMessageDialogFinishing(getString(R.string.tickets_checkout_error_payment_message), true)
                        // Reset for the same reason as observeGenericError(), so the payment error
                        // dialog is shown once per true value.
                        orderViewModelOf().electronicCodeError.value = false
                    }
                }
            })

            updatedOrder.observe(this@CheckoutActivity, Observer {
                it?.let {
                    it.items?.let {
                        analyticsTracker.logItemsEvent("begin_checkout", it)
                    }
                    // The created order's code is kept in searchQuery so the payment callback can
                    // confirm the same order. A failed payment clears it again.
                    checkoutViewModelOf().searchQuery = it.orderCode
                    val screenName = getString(R.string.analytic_tickets_payment_view)
                    val screenClass = localClassName
                    analyticsTracker.trackScreenView(
                        screenName, screenClass, ScreenGroupContentVO.STORE.groupContentAnalytics
                    )
                    // The launcher and the two extra keys let the payment flow report back into
                    // registerPaymentLauncher's callback.
                    orderViewModelOf().launchPaymentFlow(this@CheckoutActivity, it, paymentLauncher, authCodeExtraKey, paymentErrorExtraKey, "Example Travel Pass")
                }
            })

            electronicCode.observe(this@CheckoutActivity, Observer {
                it?.let {
                    // The confirmed code is written into the shared order before the success
                    // screen opens, so that screen reads it from the OrdersViewModel.
                    checkoutViewModelOf().getProductOrder()?.orderCode = it
                    startActivityWithSlide(PaymentSuccessActivity.createIntent(this@CheckoutActivity))
                    finish()
                }
            })
            // Unlike updatedOrder, this path keeps the activity alive: it stores the order as
            // pending and opens the separate payment screen.
            lorlavanOrder.observe(this@CheckoutActivity, Observer {
                it?.let { productOrder ->
                    productOrder.items?.let { productItems ->
                        analyticsTracker.logItemsEvent("begin_checkout", productItems)
                    }
                    checkoutViewModelOf().setPendingProductOrder(productOrder)
                    startActivityWithSlide(PaymentActivity.createIntent(this@CheckoutActivity))
                }
            })
        }
    }

    /**
     * Fills the form from saved billing data. idTypeAutoComplete's adapter must already hold at least four
     * entries in the order NIF, NIE, CIF, ALTRES, because entries are picked by index.
     */
    private fun fillBillingData(billingData: BillingdataBO) = with(binding) {
        includeLayoutForm.run {
            val clientRadioGroupId =
                    if (billingData.customerType == BillingDataCustomerTypeBO.PROFESSIONAL) R.id.professionalRadioButton
                    else R.id.particularRadioButton
            // Checking a radio button fires the clientRadioGroup listener, so the presenter's
            // customer type changes too.
            clientRadioGroup.check(clientRadioGroupId)
            // Each setText fires that field's watcher, so the presenter receives every restored
            // value.
            nameEditText.setText(billingData.businessName)
            idEditText.setText(billingData.documentNumber)
            addressEditText.setText(billingData.address)
            cityEditText.setText(billingData.city)
            provinceEditText.setText(billingData.province)
            postalCodeEditText.setText(billingData.postalCode)
            // Passing false keeps the country suggestions popup closed while restoring.
            countryAutoComplete.setText(billingData.countryName, false)
            phoneEditText.setText(billingData.phone)
            when (billingData.documentType) {
                DocumentTypeBO.NIF -> {
                    idTypeAutoComplete.setText(idTypeAutoComplete.adapter.getItem(0).toString(), false)
                }
                DocumentTypeBO.NIE -> {
                    idTypeAutoComplete.setText(idTypeAutoComplete.adapter.getItem(1).toString(), false)
                }
                DocumentTypeBO.CIF -> {
                    idTypeAutoComplete.setText(idTypeAutoComplete.adapter.getItem(2).toString(), false)
                }
                // A missing document type is treated like ALTRES and selects the fourth entry.
                DocumentTypeBO.ALTRES, null -> {
                    idTypeAutoComplete.setText(idTypeAutoComplete.adapter.getItem(3).toString(), false)
                }
                else -> {
                }
            }
            // Always on after restoring saved data, whatever isSaveBillingData set initially.
            saveBillingDataCheckBox.isChecked = true
        }
    }
}
