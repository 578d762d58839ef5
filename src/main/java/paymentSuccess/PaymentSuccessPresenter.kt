/*
 * Drives the payment success screen's rate-app prompt by delegating to the configuration use case.
 * A check sets a progress flag, asks the use case in viewModelScope whether rating is required,
 * then clears the flag and publishes the answer.
 */
package paymentSuccess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.configuration.ConfigurationUseCase
import kotlinx.coroutines.launch

/**
 * Presents the payment success screen.
 */
class PaymentSuccessPresenter(private val configurationUseCase: ConfigurationUseCase) :
    ViewModel(),
    PaymentSuccessContract {

    override val showRateAppLiveData = MutableLiveData<Boolean>()
    override val mustRateAppLiveData = MutableLiveData<Boolean>()

    override fun stopAskingToRateApp() {
        configurationUseCase.stopAskingToRateApp()
    }

    override fun checkMustRateApp() {
        // Set to true only while the check runs; it is cleared before the answer is posted, so
        // observers see the flag drop just before mustRateAppLiveData updates.
        showRateAppLiveData.value = true
        viewModelScope.launch {
            val mustRateApp = configurationUseCase.isMustRateApp()
            showRateAppLiveData.value = false
            mustRateAppLiveData.value = mustRateApp
        }
    }

    override fun keepAskingToRateApp() {
        configurationUseCase.keepAskingToRateApp()
    }
}
