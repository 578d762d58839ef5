/*
 * Contract for the payment view model: open-time methods, the ECR URL load, and LiveData getters
 * reporting its outcome and timeout.
 */
package payment.presenters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

interface PaymentView {
    fun clearPaymentTime()
    fun getTimeout(): MutableLiveData<Boolean>
    fun savePaymentTime()
    fun getUrlMissing(): MutableLiveData<Boolean>
    fun getSessionId(): String?
    fun observe(lifecycleOwner: LifecycleOwner)
    fun getEcrUrl(): MutableLiveData<String>
    fun loadUrlParam()
    fun checkTimeout()
}
