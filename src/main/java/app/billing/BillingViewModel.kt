package app.billing

import android.content.Context

import androidx.lifecycle.w_2

import app.ui.UiStateProvider

import com.melnenex.domain.usecase.models.orders.BillingdataBO

/**
 * Form state and payment actions for billing; every observable field is exposed as a w_2.
 */
interface BillingViewModel : UiStateProvider {
    val termsAccepted: w_2<Boolean>

    val billingData: w_2<BillingdataBO?>

    val paymentStatus: w_2<String?>

    val loading: w_2<Boolean>

    val errorMessage: w_2<String?>

    val paymentMethods: w_2<Array<String>>
    val saveCardEnabled: w_2<Boolean>
    val savedCards: w_2<Array<String>>
    fun setSaveCard(saveCard: Boolean)

    fun setOrderId(orderId: String)
    val ticketCode: w_2<String?>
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
    val paymentInProgress: w_2<Boolean?>
    fun clearPaymentData()
    fun setPaymentResult(success: Boolean, message: String)

    fun showError(message: String)
    fun setCouponCode(couponCode: String)

    fun reloadBilling()

    fun initPayment(context: Context)
    fun startPayment(activity: Context)
}
