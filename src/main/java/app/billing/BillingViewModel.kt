/*
 * Declares the billing form's contract: observable form values, validation flags and invoice
 * results, setters for each billing field, and actions that load billing data, request a full
 * invoice for an order code, or download the invoice with a Context. Callers set the fields one by
 * one and observe the LiveData values for validity, loading state, errors and the resulting
 * invoice number or file path.
 */
package app.billing

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.ui.UiStateProvider

import com.melnenex.domain.usecase.models.orders.BillingdataBO

/**
 * Form state and invoice actions for billing; every observable field is exposed as a MutableLiveData.
 */
interface BillingViewModel : UiStateProvider {
    val termsAccepted: MutableLiveData<Boolean>

    val invalidDocument: MutableLiveData<Boolean>

    val billingDataLiveData: MutableLiveData<BillingdataBO?>

    val invoiceErrorMessage: MutableLiveData<String?>

    /**
     * Redeclares the loading property inherited from UiStateProvider with the writable
     * MutableLiveData type.
     */
    override val loading: MutableLiveData<Boolean>

    val invoiceNumber: MutableLiveData<String?>

    val countryNamesLiveData: MutableLiveData<Array<String>>
    val downloadErrorLiveData: MutableLiveData<Boolean>
    val documentTypesLiveData: MutableLiveData<Array<String>>
    fun setProfessional(isProfessional: Boolean)

    fun setProvince(province: String)
    val invoiceFilePath: MutableLiveData<String?>
    fun setCountry(country: String)
    fun setBusinessName(name: String)
    fun setPhone(phone: String)
    fun selectInvoice(invoiceNumber: String)
    fun setCity(city: String)
    fun setPostalCode(postalCode: String)
    fun setEmail(email: String)
    fun setDocumentNumber(documentNumber: String)

    /**
     * A plain Boolean rather than LiveData, so it is read on demand and cannot be observed.
     */
    val isSaveBillingData: Boolean

    /**
     * The nullable Boolean gives a third state, null, apart from valid and invalid.
     */
    val formValidLiveData: MutableLiveData<Boolean?>
    fun enableBillingDataUpdate()
    fun requestFullInvoice(save: Boolean, orderCode: String)

    fun setAddress(address: String)
    fun setDocumentType(documentType: String)

    fun clearInvoiceFilePath()

    fun loadBillingData(context: Context)
    fun downloadInvoice(context: Context)
}
