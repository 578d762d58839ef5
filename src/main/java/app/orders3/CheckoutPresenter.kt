/*
 * Runs a checkout screen. It keeps a working copy of billing data that the set methods change one
 * field at a time, recomputing a validity flag after each change. `loadBillingData()` must run
 * first, because `setCountry()` and `setDocumentType()` do nothing until it has filled the country
 * and document arrays. `createOrder()` saves or deletes the stored billing data, attaches the
 * email and invoice, and submits the order on `dispatcher`. It then routes the result to one of
 * several LiveData outputs, chosen by payment gateway or error code, and a sell-closed error
 * chains into `loadStatusSalesChannel()`. Results reach the screen through LiveData set on
 * `viewModelScope` after background work, with `showLoading()`/`hideLoading()` around the order,
 * status, electronic-code and profile requests.
 */
package app.orders3

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog2.getMessageForLanguage
import app.config3.Result
import app.customer.CustomerUseCase2
import app.ecommerce.error.getLocalizedDescription
import app.language.LanguageManager
import app.orders.CustomerInformationBO
import app.orders.PaymentMethod
import app.orders.isBillingDataComplete
import app.orders.toTicketsInvoice
import app.payment2.PaymentUseCase
import app.ui.BaseViewModel
import app.util2.HtmlUtils
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tickets.orders.TicketOrderRepository

class CheckoutPresenter(
    private val customerUseCase: CustomerUseCase2,
    private val ordersUsecase: TicketOrderRepository,
    private val languageUseCase: LanguageManager,
    private val catalogUseCase: CatalogRepository,
    private val paymentUseCase: PaymentUseCase,
) : BaseViewModel(), ProductOrderView {

    // LiveData for the unable-to-load state
    private val refreshState = MutableLiveData<Boolean>()

    // LiveData for the generic error dialog
    private val genericError = MutableLiveData<Boolean>()

    // LiveData for error messages to show in dialog
    private val productErrorEvent = MutableLiveData<String>()
    /**
     * This holds string resource ids for the booking error codes handled explicitly in
     * createOrder(), exposed through errorMessageRes.
     */
    private val errorMessageResId = MutableLiveData<Int>()

    // LiveData for API ecommerce errors
    private val apiErrorLiveData = MutableLiveData<ApiEcommerceErrorBO>()

    // LiveData for pending product order
    private val pendingProductOrder = MutableLiveData<ProductOrderBO>()

    // LiveData for updated product order
    private val productOrderResult = MutableLiveData<ProductOrderBO>()

    /**
     * This holds orders whose gateway is Lorlavan, kept apart from productOrderResult.
     */
    private val lorlavanProductOrder = MutableLiveData<ProductOrderBO>()

    /**
     * Receives the electronic code from `getElectronicCodeFromOrder()` on success, or the
     * `authorizationCode` passed to `loadElectronicCode()` when an ecommerce error carries a
     * non-null code other than 401. Exposed as `electronicCode`.
     */
    private val electronicCodeLiveData = MutableLiveData<String>()
    /**
     * Set to true when the electronic-code lookup returns neither `Success` nor `EcommerceError`.
     * Exposed as `electronicCodeError`.
     */
    private val electronicCodeFailed = MutableLiveData<Boolean>()

    /**
     * This is the trimmed email from setEmail(), used when creating the order.
     */
    private var emailValue = ""

    // Billing data working copy
    private var billingData: BillingdataBO = BillingdataBO.createDefault()
    /**
     * Receives the billing object loaded by `loadBillingData()`, exposed through
     * `getBillingData()`. The set methods change the `billingData` field and never post here.
     */
    private val billingDataLiveData = MutableLiveData<BillingdataBO>()
    /**
     * Written only by `updateBillingValidity()`. Exposed as `billingDataValidity`.
     */
    private val billingDataValidLiveData = MutableLiveData<Boolean>()

    /**
     * Filled from `R.array.country_names` in `loadBillingData()`. Entry i pairs with entry i of
     * `countryCodes`, and `setCountry()` and the loaded-data mapping rely on that pairing.
     */
    private val countryNamesLiveData = MutableLiveData<Array<String>>()
    private val documentTypesLiveData = MutableLiveData<Array<String>>()
    /**
     * Stays null until `loadBillingData()` runs. While it is null, `setCountry()` can set a
     * country name but not a code.
     */
    private var countryCodes: Array<String>? = null
    /**
     * Receives the profile email when `getUser(true)` succeeds. Exposed as `profileEmail`.
     */
    private val mEmailLiveData = MutableLiveData<String>()

    private val pendingAuthCode = MutableLiveData<String>()

    /**
     * Written by `loadStatusSalesChannel()` when the channel is CLOSED, with the message in the
     * current language.
     */
    private val statusClosedError = MutableLiveData<String>()

    /**
     * This mirrors billingDataValidLiveData for synchronous reads through isBillingDataValid.
     */
    private var billingDataValid = false


    /**
     * The flag is exactly the result of isBillingDataComplete(). The field and the LiveData are set
     * together so that isBillingDataValid and billingDataValidity always report the same value.
     */
    private fun updateBillingValidity() {
        val isValid = (billingData.isBillingDataComplete())
        billingDataValid = isValid
        billingDataValidLiveData.value = isValid
    }

    /**
     * Launches two separate coroutines: one persists or clears billing data, the other builds and
     * submits the order. The second does not wait for the first, so the stored billing data may
     * not be updated yet when the order request starts.
     */
    override fun createOrder(
        productOrder: ProductOrderBO,
        catalog: List<IProductBO>,
        saveBilling: Boolean,
        fullInvoice: Boolean
    ) {
        viewModelScope.launch {
            // When `saveBilling` is false, any stored billing data is deleted rather than left as
            // it was.
            if (saveBilling) withContext(dispatcher) { customerUseCase.saveBillingData(billingData) } else {
                withContext(dispatcher) {
                    customerUseCase.deleteBillingData()
                }
            }
        }

        viewModelScope.launch {
            showLoading()

            // An invalid email, including an empty one when `setEmail()` was never called, leaves
            // `customerInformation` as it was on the incoming order.
            if (HtmlUtils.isValidEmail(emailValue)) {
                productOrder.customerInformation = CustomerInformationBO(emailValue)
            }

            // The invoice is built from the working copy as it stands at call time, after
            // `confirmInvoiceRequest()` has run on the order.
            if (fullInvoice) {
                productOrder.confirmInvoiceRequest()
                productOrder.invoiceRequest = billingData.toTicketsInvoice()
            }

            val result = withContext(dispatcher) {
                ordersUsecase.createOrder(productOrder, catalog)
            }

            // Runs before the result is inspected, so the loading indicator is hidden on both
            // success and error outcomes.
            hideLoading()

            when (result) {
                is Result.Success -> {

                    // Lorlavan orders go to the LiveData exposed as `lorlavanOrder`. Addon Payments
                    // and every other gateway type go to `updatedOrder`.
                    when (result.data.paymentGatewayType) {
                        PaymentMethod.ADDON_PAYMENTS -> productOrderResult.value = result.data
                        PaymentMethod.LORLAVAN_PAYMENTS -> lorlavanProductOrder.value = result.data
                        else -> productOrderResult.value = result.data
                    }
                }

                is Result.EcommerceError -> {
                    when (result.apiEcommerceError.code) {
                        // No message is set here. The follow-up status request decides whether the
                        // user sees `genericError` or `saleChannelClosedMessage`.
                        ApiEcommerceErrorBO.ERROR_CODE_SELL_CLOSED -> loadStatusSalesChannel()

                        // These four booking codes are matched before the list lookups in the else
                        // branch. They therefore never reach `apiErrorLiveData` or
                        // `productErrorEvent`, even if they also appear in those lists.
                        ApiEcommerceErrorBO.BOOKING_CODE_EXPIRED -> errorMessageResId.value = R.string.tickets_error_payment_2354_booking_error
                        ApiEcommerceErrorBO.BOOKING_CANNOT_BE_MADE_BECAUSE_NO_RESERVATIONS_AVAILABLE -> errorMessageResId.value =
                            R.string.tickets_error_payment_10100_booking_error_no_reservations_available

                        ApiEcommerceErrorBO.ERROR_CREATING_ORDER_PRE_BOOKING_OF_PRODUCT_FAILED -> errorMessageResId.value =
                            R.string.tickets_error_payment_10101_booking_error_creating_order_pre_booking_product_failed

                        ApiEcommerceErrorBO.ERROR_BOOKING_OF_PRODUCT_FAILED -> errorMessageResId.value =
                            R.string.tickets_error_payment_10102_booking_error_booking_of_product_failed

                        else -> {
                            when {
                                // This covers codes not matched above. Listed codes either open
                                // the error screen or show a localized dialog. Anything else only
                                // sets genericError.
                                result.apiEcommerceError.code in ApiEcommerceErrorBO.getOrdersErrorsCodeNavigateErrorScreen() -> {
                                    apiErrorLiveData.value = result.apiEcommerceError
                                }

                                result.apiEcommerceError.code in ApiEcommerceErrorBO.getOrdersErrorsCodeToShowDialog() -> {
                                    // The description is localized with the language that is
                                    // current when the error arrives, not when the order was
                                    // started.
                                    productErrorEvent.value =
                                        result.apiEcommerceError.getLocalizedDescription(
                                            languageUseCase.getCurrentLanguage()
                                        )
                                }

                                else -> {
                                    genericError.value = true
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Any `Result` variant other than `Success` and `EcommerceError` sets the
                    // generic error.
                    genericError.value = true
                }
            }
        }
    }

    /**
     * Public, and also called from `createOrder()` after a sell-closed error. Each call makes a
     * fresh status request with its own loading cycle.
     */
    fun loadStatusSalesChannel() {
        viewModelScope.launch {
            showLoading()

            val statusResult = withContext(dispatcher) {
                catalogUseCase.getSaleChannelStatus()
            }

            hideLoading()

            // When the status is OPEN, only genericError is set. When it is CLOSED, a message
            // in the current language goes to saleChannelClosedMessage. Other
            // statuses change nothing.
            when (statusResult.data.status) {
                // An OPEN channel has no closed message to show, so the generic error dialog is
                // raised instead.
                StatusBO.OPEN -> {
                    genericError.value = true
                }

                StatusBO.CLOSED -> {
                    statusClosedError.value =
                        statusResult.data.getMessageForLanguage(
                            languageUseCase.getCurrentLanguage()
                        )
                }

                else -> Unit
            }
        }
    }

    /**
     * Like the other text setters: the field is assigned only when it differs, but validity is
     * recomputed on every call, so observers of `billingDataValidity` get a value each time.
     */
    override fun setAddress(address: String) {
        // Update BillingData
        if (billingData.address != address) {
            billingData.address = address
        }
        updateBillingValidity()
    }

    /**
     * The loading of showLoading()/hideLoading(). observeGenericError() exposes genericError.
     */
    override val loadingState: LiveData<Boolean>
        get() = loading
    /**
     * Receives only orders whose gateway is `LORLAVAN_PAYMENTS`.
     */
    override val lorlavanOrder: MutableLiveData<ProductOrderBO>
        get() = lorlavanProductOrder

    /**
     * Country names and countryCodes are parallel arrays filled in loadBillingData(). The name's
     * index selects its code. A name not in the list leaves billing data untouched. Before
     * loadBillingData() runs, countryNamesLiveData is empty and the call does nothing.
     */
    override fun setCountry(country: String) {
        // Worked example: with names ["Spain","France"] and codes ["ES","FR"],
        // `setCountry("France")` finds index 1 and sets `countryCode` to "FR".
        // `setCountry("Italy")` finds -1 and changes nothing, not even the validity flag.
        countryNamesLiveData.value?.let {
            val index = it.indexOf(country)
            if (index > -1) {
                billingData.countryName = country
                // `codes[index]` needs `countryCodes` to be at least as long as the names array.
                // Otherwise the index is out of bounds.
                countryCodes?.let { codes -> billingData.countryCode = codes[index] }
                updateBillingValidity()
            }
        }
    }

    override fun setEmail(email: String) {
        // The trimmed email is kept separately so that createOrder() can attach it to the
        // order.
        emailValue = email.trim()
        if (billingData.email != email.trim()) {
            billingData.email = email.trim()
        }
        updateBillingValidity()
    }

    /**
     * Receives orders from every gateway except `LORLAVAN_PAYMENTS`, including `ADDON_PAYMENTS`.
     */
    override val updatedOrder: MutableLiveData<ProductOrderBO>
        get() = productOrderResult

    override fun observeGenericError(): MutableLiveData<Boolean> {
        return genericError
    }

    /**
     * Read from the customer use case on each access. Nothing is cached here.
     */
    override val isSaveBillingData: Boolean
        get() = customerUseCase.isSaveBillingData()

    /**
     * Looks up the electronic code for `orderCode`. On most ecommerce errors it falls back to the
     * `authorizationCode` it was given, so the screen still receives a code.
     */
    override fun loadElectronicCode(
        orderCode: String,
        authorizationCode: String
    ) {
        viewModelScope.launch {

            // genericError is cleared before the lookup. This is the only place it is set back
            // to false.
            genericError.value = false

            showLoading()

            val result = withContext(dispatcher) {
                ordersUsecase.getElectronicCodeFromOrder(orderCode)
            }

            hideLoading()

            when (result) {
                is Result.Success -> {
                    electronicCodeLiveData.value = result.data
                }

                is Result.EcommerceError -> {
                    apiErrorLiveData.value = result.apiEcommerceError
                    // A null code leaves only `apiErrorLiveData` set. A 401 also sets only
                    // `apiErrorLiveData`. Any other code sets both `apiErrorLiveData` and
                    // `electronicCode`, so observers of both fire.
                    result.apiEcommerceError.code?.let { errorCode ->
                        when (errorCode) {
                            ApiEcommerceErrorBO.ERROR_CODE_UNAUTHORIZED_REQUEST_API_401 -> apiErrorLiveData.value =
                                result.apiEcommerceError

                            else -> electronicCodeLiveData.value = authorizationCode
                        }
                    }
                }

                else -> electronicCodeFailed.value = true
            }
        }
    }

    /**
     * The phone is stored exactly as given. Unlike the email, it is not trimmed.
     */
    override fun setPhone(phone: String) {
        // Update BillingData
        if (billingData.phone != phone) {
            billingData.phone = phone
        }
        updateBillingValidity()
    }

    override fun setBusinessName(name: String) {
        // Update BillingData
        if (billingData.businessName != name) {
            billingData.businessName = name
        }
        updateBillingValidity()
    }

    /**
     * The `&&` chain stops at the first null, so the `!!` reads only run once both fields are
     * known to be non-null. The value is computed on each read and is independent of
     * `isBillingDataValid`.
     */
    override val hasValidDocument: Boolean get() {
        val isValid = null != billingData.documentNumber &&
                        null != billingData.documentType &&
                HtmlUtils.isValidDocument(
                    billingData.documentNumber!!,
                    billingData.documentType!!,
                )
        return isValid
    }

    override val billingDataValidity: MutableLiveData<Boolean>
        get() = billingDataValidLiveData


    override val errorLiveData: MutableLiveData<ApiEcommerceErrorBO>
        get() = apiErrorLiveData

    override fun documentTypes(): MutableLiveData<Array<String>> {
        return documentTypesLiveData
    }

    override fun getBillingData(): MutableLiveData<BillingdataBO> {
        return billingDataLiveData
    }

    /**
     * The number is stored untrimmed. Format checking against the document type happens only in
     * `hasValidDocument`, not in `updateBillingValidity()`.
     */
    override fun setDocumentNumber(documentNumber: String) {
        // Update BillingData
        if (billingData.documentNumber != documentNumber) {
            billingData.documentNumber = documentNumber
        }
        updateBillingValidity()
    }

    /**
     * Runs inside `viewModelScope`, so the start call is cancelled if the ViewModel is cleared
     * first. The arguments are passed on unchanged, and any outcome comes back through the
     * activity result launcher rather than through this presenter's LiveData.
     */
    override fun launchPaymentFlow(
        context: Context,
        productOrderBO: ProductOrderBO,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        keyRequestAuthCode: String,
        keyRequestError: String,
        keyRequestDetail: String?,
    ) {
        viewModelScope.launch {
            paymentUseCase.startPaymentActivity(
                context,
                productOrderBO,
                activityResultLauncher,
                keyRequestAuthCode,
                keyRequestError,
                keyRequestDetail,
            )
        }
    }

    override fun refreshState(): MutableLiveData<Boolean> {
        return refreshState
    }

    override fun loadBillingData(context: Context) {

        // `showLoading()` is called synchronously here, and `hideLoading()` is called only after
        // both background requests finish.
        showLoading()

        // The arrays are assigned before any coroutine starts, so `setCountry()` and
        // `setDocumentType()` work as soon as this method returns.
        countryCodes = context.resources.getStringArray(R.array.country_codes)
        countryNamesLiveData.value = context.resources.getStringArray(R.array.country_names)
        documentTypesLiveData.value =
            context.resources.getStringArray(R.array.customer_document_types)

        // The profile and billing requests start together on `dispatcher` and run concurrently.
        val deferredProfile = viewModelScope.async(dispatcher) { customerUseCase.getUser(true) }
        val deferredBilling = viewModelScope.async(dispatcher) { customerUseCase.getBillingData() }

        viewModelScope.launch {
            // The profile is awaited before billing, but both must finish before the loading
            // indicator is hidden.
            val profileResult = deferredProfile.await()
            val billingResult = deferredBilling.await()

            hideLoading()

            // A failed profile or billing result only hides the loading indicator. The related
            // LiveData keeps its previous value.
            if (profileResult is Result.Success) {
                mEmailLiveData.value = profileResult.data.email
            }

            if (billingResult is Result.Success) {
                // The country name is rebuilt from the stored code. For example, a code "FR" at
                // index 1 of the codes array becomes `names[1]`. A code not found leaves
                // `countryName` as loaded.
                countryCodes?.let { codes ->
                    val index = codes.indexOf(billingResult.data.countryCode)
                    if (index > -1) {
                        countryNamesLiveData.value?.let { names ->
                            billingResult.data.countryName = names[index]
                        }
                    }
                }
                // `billingDataLiveData` receives the loaded object. `updateBillingValidity()`
                // still evaluates the working copy held in `billingData`, which this method does
                // not replace.
                billingDataLiveData.value = billingResult.data
                updateBillingValidity()
            }
        }
    }

    /**
     * Stored untrimmed, and the validity flag is refreshed even when the value is unchanged.
     */
    override fun setPostalCode(postalCode: String) {
        // Update BillingData
        if (billingData.postalCode != postalCode) {
            billingData.postalCode = postalCode
        }
        updateBillingValidity()
    }

    override val saleChannelClosedMessage: MutableLiveData<String>
        get() = statusClosedError

    /**
     * Holds the value from the last `updateBillingValidity()` call. It stays false until a setter
     * or `loadBillingData()` triggers that call.
     */
    override val isBillingDataValid: Boolean
        get() = billingDataValid

    override val countryNames: MutableLiveData<Array<String>>
        get() = countryNamesLiveData

    override val electronicCode: MutableLiveData<String>
        get() = electronicCodeLiveData

    override val errorMessageRes: MutableLiveData<Int>
        get() = errorMessageResId

    override val electronicCodeError: MutableLiveData<Boolean>
        get() = electronicCodeFailed

    /**
     * Same compare-then-assign pattern, with validity recomputed on every call.
     */
    override fun setCity(city: String) {
        // Update BillingData
        if (billingData.city != city) {
            billingData.city = city
        }
        updateBillingValidity()
    }

    override val profileEmail: MutableLiveData<String>
        get() = mEmailLiveData

    override fun setDocumentType(documentType: String) {
        documentTypesLiveData.value?.let {
            // Position in customer_document_types decides the type: 0 → NIF, 1 → NIE, 2 → CIF. Any
            // other position, including a name not in the list (-1), becomes ALTRES. Nothing
            // happens until loadBillingData() has loaded the array.
            val type = when (it.indexOf(documentType)) {
                0 -> DocumentTypeBO.NIF
                1 -> DocumentTypeBO.NIE
                2 -> DocumentTypeBO.CIF
                else -> DocumentTypeBO.ALTRES
            }
            // The type is reassigned only on change. Validity is still recomputed inside the
            // `let`, so nothing is emitted while the array is missing.
            if (billingData.documentType != type) {
                billingData.documentType = type
            }
            updateBillingValidity()
        }
    }

    override val productErrorMessage: MutableLiveData<String>
        get() = productErrorEvent

    override fun setProvince(province: String) {
        // Update BillingData
        if (billingData.province != province) {
            billingData.province = province
        }
        updateBillingValidity()
    }

    /**
     * Unlike the text setters, the customer type is assigned on every call without comparing
     * first. True maps to PROFESSIONAL and false to PARTICULAR.
     */
    override fun setProfessional(isProfessional: Boolean) {
        // Update BillingData
        billingData.customerType = when (isProfessional) {
            true -> BillingDataCustomerTypeBO.PROFESSIONAL
            false -> BillingDataCustomerTypeBO.PARTICULAR
        }
        updateBillingValidity()
    }
}
