/*
 * Declares the state and actions a product order screen works with. It offers observable streams
 * for the order, errors, loading and billing fields, and a setter for each billing field. It also
 * has calls that load billing data, create the order, launch payment and fetch an electronic code.
 */
package app.orders3

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.ui.UiStateProvider

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

interface ProductOrderView : UiStateProvider {
    val errorLiveData: LiveData<ApiEcommerceErrorBO>
    val lorlavanOrder: LiveData<ProductOrderBO>
    val loadingState: LiveData<Boolean>
    val updatedOrder: LiveData<ProductOrderBO>
    val countryNames: LiveData<Array<String>>
    val electronicCode: LiveData<String>
    val productErrorMessage: LiveData<String>
    val errorMessageRes: LiveData<Int>
    val profileEmail: LiveData<String>
    val saleChannelClosedMessage: LiveData<String>
    /**
     * Unlike the LiveData members, these three Booleans are plain values read at the moment of
     * access, so nothing notifies callers when they change.
     */
    val isSaveBillingData: Boolean
    val isBillingDataValid: Boolean
    val hasValidDocument: Boolean
    /**
     * Typed as MutableLiveData, so callers can also set values on it, unlike the read-only
     * LiveData members.
     */
    val electronicCodeError: MutableLiveData<Boolean>

    fun observeGenericError(): MutableLiveData<Boolean>

    fun getBillingData(): LiveData<BillingdataBO>

    fun setCountry(country: String)

    fun setBusinessName(name: String)

    fun setProfessional(isProfessional: Boolean)

    fun loadBillingData(context: Context)

    fun setEmail(email: String)

    fun documentTypes(): LiveData<Array<String>>

    /**
     * The launcher takes an Intent, so the payment flow is started through the Activity Result
     * API. Of the three key strings, only keyRequestDetail may be null.
     */
    fun launchPaymentFlow(context: Context, productOrderBO: ProductOrderBO, activityResultLauncher: ActivityResultLauncher<Intent>, keyRequestAuthCode: String, keyRequestError: String, keyRequestDetail: String?)

    fun refreshState(): LiveData<Boolean>

    val billingDataValidity: LiveData<Boolean>

    fun setPostalCode(postalCode: String)

    fun setDocumentType(documentType: String)

    fun loadElectronicCode(orderCode: String, authorizationCode: String)

    fun setAddress(address: String)

    fun setPhone(phone: String)

    fun setCity(city: String)

    fun setDocumentNumber(documentNumber: String)

    fun setProvince(province: String)

    /**
     * saveBilling and fullInvoice are passed separately from productOrder.
     */
    fun createOrder(productOrder: ProductOrderBO, catalog: List<IProductBO>, saveBilling: Boolean, fullInvoice: Boolean)
}
