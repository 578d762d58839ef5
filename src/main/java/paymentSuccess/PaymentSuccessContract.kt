/*
 * Declares the rate-app state the payment success screen observes and the calls that check, stop
 * or continue rate-app prompts.
 */
package paymentSuccess

import androidx.lifecycle.MutableLiveData

/**
 * Contract implemented by [PaymentSuccessPresenter].
 */
interface PaymentSuccessContract {

    val showRateAppLiveData: MutableLiveData<Boolean>

    val mustRateAppLiveData: MutableLiveData<Boolean>

    fun checkMustRateApp()

    fun stopAskingToRateApp()

    fun keepAskingToRateApp()
}
