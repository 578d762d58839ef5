/*
 * Contract between the splash screen and its presenter. The screen observes these four LiveData
 * fields. Every command returns Unit, so its results arrive only through these fields.
 */
package app.splash

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import app.update.UpdateStatus

interface SplashView {
    val configLoaded: MutableLiveData<Boolean>
    val versionStatus: MutableLiveData<UpdateStatus>
    val savedOrders: MutableLiveData<ArrayList<TicketsOrderItemBO>>
    val hasSavedOrder: MutableLiveData<Boolean>

    fun loadSavedProductOrder()
    fun checkConfiguration()
    fun setOnboardingShown()
    fun checkLastAppVersion()
    fun applyLanguage(context: Context)
    fun scheduleWorkers(activity: Activity)
}
