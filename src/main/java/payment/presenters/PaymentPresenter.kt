/*
 * Tracks how long the payment screen has been open and loads the hosted payment page URL from
 * technical parameters, publishing results through LiveData. savePaymentTime stores the current
 * time under TIME_OPEN, checkTimeout compares it with now, and clearPaymentTime removes it. As a
 * result, checkTimeout does nothing until a save and after a clear. loadUrlParam posts either
 * ecrUrl or urlMissing from one coroutine.
 */
package payment.presenters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ecommerce.api.ApiResult
import app.payment.port.TechnicalParameterRepository
import app.prefs.SecurePrefs
import time.isWithin
import kotlinx.coroutines.launch
import session.store.SessionStore
import java.util.Calendar
import java.util.Date

/**
 * Preference key shared by the save, check and clear methods.
 */
const val TIME_OPEN = "payment_time_open"
class PaymentPresenter(private val preferencesRepository: SecurePrefs, private val sessionRepository: SessionStore, private val technicalParametersRepository: TechnicalParameterRepository) :
    ViewModel(), PaymentView {

    private val ecrUrl = MutableLiveData<String>()
    private val urlMissing = MutableLiveData<Boolean>()
    private val timeout = MutableLiveData<Boolean>()

    override fun clearPaymentTime() {
        preferencesRepository.remove(TIME_OPEN)
    }

    override fun getTimeout(): MutableLiveData<Boolean> {
        return timeout
    }

    override fun savePaymentTime() {
        val cal = Calendar.getInstance()
        val startDate = cal.time
        preferencesRepository.putObject(TIME_OPEN, startDate)
    }

    override fun getUrlMissing(): MutableLiveData<Boolean> {
        return urlMissing
    }

    override fun getSessionId(): String? {
        return sessionRepository.sessionLabel
    }

    /**
     * Detaches, rather than attaches, this owner's observers from the three LiveData fields.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        ecrUrl.removeObservers(lifecycleOwner)
        timeout.removeObservers(lifecycleOwner)
        urlMissing.removeObservers(lifecycleOwner)
    }

    override fun getEcrUrl(): MutableLiveData<String> {
        return ecrUrl
    }

    override fun loadUrlParam() {
        viewModelScope.launch {
            val response = technicalParametersRepository.getTechnicalParameters()
            if( response is ApiResult.ApiResultSuccess) {
                // Only the first parameter with this code is used; later duplicates are ignored.
                val param = response.data.firstOrNull{it.code == "ECR_URL_HPP"}
                if (param != null) {
                    ecrUrl.value = param.value
                } else {
                    urlMissing.value = true
                }
            } else {
                // Any non-success ApiResult is reported the same way as an absent parameter.
                urlMissing.value = true
            }
        }
    }

    override fun checkTimeout() {
        // The stored value is read back as a Date, matching what savePaymentTime writes.
        val start: Date? = preferencesRepository.getObject(TIME_OPEN, Date::class)
        // Without a saved open time there is nothing to check, and timeout is only ever set true
        // here: after more than five minutes away from the payment.
        if (start != null) {
            if (!isWithin(start, Date(), 5)) {
                timeout.value = true
            }
        }
    }
}
