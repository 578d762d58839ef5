package app.billing

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.ui.UiStateProvider

import com.melnenex.domain.usecase.models.orders.BillingdataBO

/**
 * Form state and payment actions for billing; every observable field is exposed as a MutableLiveData.
 */
interface BillingViewModel : UiStateProvider {
    val termsAccepted: MutableLiveData<Boolean>

    val invalidDocument: MutableLiveData<Boolean>

    val billingDataLiveData: MutableLiveData<BillingdataBO?>

    val paymentStatus: MutableLiveData<String?>

    override val loading: MutableLiveData<Boolean>

    val errorMessage: MutableLiveData<String?>

    val paymentMethods: MutableLiveData<Array<String>>
    val saveCardEnabled: MutableLiveData<Boolean>
    val savedCards: MutableLiveData<Array<String>>
    fun setSaveCard(saveCard: Boolean)

    fun setOrderId(orderId: String)
    val ticketCode: MutableLiveData<String?>
    fun setCardNumber(cardNumber: String)
    fun setExpiryDate(expiryDate: String)
    fun setCvv(cvv: String)
    fun setCardHolder(cardHolder: String)
    fun setCardholderName(cardholderName: String)
    fun setCountry(country: String)
    fun setBillingAddress(billingAddress: String)
    fun setPostalCode(postalCode: String)

    /**
     * Unlike the other state, this is a plain Boolean, so it is read at call time and not
     * observed.
     */
    val isPaymentEnabled: Boolean

    /**
     * Nullable, so it can hold a third value besides true and false.
     */
    val paymentInProgress: MutableLiveData<Boolean?>
    fun clearPaymentData()
    fun setPaymentResult(success: Boolean, message: String)

    fun showError(message: String)
    fun setCouponCode(couponCode: String)

    fun reloadBilling()

    fun initPayment(context: Context)
    fun startPayment(activity: Context)
}
