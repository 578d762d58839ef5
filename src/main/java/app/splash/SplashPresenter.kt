/*
 * A ViewModel for the splash screen that fills four LiveData fields with the onboarding flag,
 * stored product orders and an update status. Order loading and the version check run in
 * viewModelScope coroutines and set their fields when the call returns; the other methods run
 * synchronously. The version check compares the published version with the installed one, segment
 * by segment. Applying the language and scheduling workers need an Android Context or Activity
 * from the caller.
 */
package app.splash

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.appversion.AppVersionInteractor
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import app.config3.ConfigBo
import app.config3.Result
import app.configuration.ConfigurationUseCase
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.launch
import app.language.LanguageManager
import mobile.noresidents.tmb.cat.backgroundDataWorker.CatalogDataWorker
import mobile.noresidents.tmb.cat.backgroundDataWorker.CatalogTextDataWorker
import mobile.noresidents.tmb.cat.backgroundDataWorker.DiscountsWorker
import mobile.noresidents.tmb.cat.backgroundDataWorker.LinesDataWorker
import mobile.noresidents.tmb.cat.backgroundDataWorker.GarvoVexDataWorker
import tickets.orders.TicketOrderRepository
import app.update.UpdateStatus

class SplashPresenter(
    private val configurationUseCase: ConfigurationUseCase,
    private val languageUseCase: LanguageManager,
    private val versionUseCase: AppVersionInteractor,
    private val config: ConfigBo,
    private val ordersUsecase: TicketOrderRepository
) : SplashView, ViewModel() {

    /**
     * Receives the onboarding-shown flag from checkConfiguration, not a configuration load result.
     */
    override val configLoaded = MutableLiveData<Boolean>()
    override val versionStatus = MutableLiveData<UpdateStatus>()
    override val savedOrders = MutableLiveData<java.util.ArrayList<TicketsOrderItemBO>>()
    /**
     * Only ever set to false, when no saved order list exists.
     */
    override val hasSavedOrder = MutableLiveData<Boolean>()

    /**
     * Returns -1, 0 or 1. The first pair of dot-separated segments whose strings differ is parsed
     * to Int and decides, so "2.10" vs "2.9" gives 10 vs 9, which is 1. A textual comparison would
     * return -1 there.
     */
    private fun compareVersionStrings(versionA: String, versionB: String): Int {
        val partsA = versionA.split(".").toTypedArray()
        val partsB = versionB.split(".").toTypedArray()

        for (i in 0 until minOf(partsA.size, partsB.size)) {
            if (partsA[i] != partsB[i]) {
                return partsA[i].toInt().compareTo(partsB[i].toInt()).coerceIn(-1, 1)
            }
        }
        // All shared segments matched, so the version with more segments wins: "1.2.0" vs "1.2"
        // gives 1, even though the extra segment is zero.
        return (partsA.size - partsB.size).coerceIn(-1, 1)
    }

    override fun loadSavedProductOrder() {
        viewModelScope.launch {
            val orderList = ordersUsecase.getSavedProductList()
            // An empty list is still non-null, so it goes to savedOrders and hasSavedOrder is left
            // unchanged.
            if (orderList != null) {
                savedOrders.value = orderList
            } else {
                hasSavedOrder.value = false
            }
        }
    }

    override fun checkConfiguration() {
        configLoaded.value = configurationUseCase.isOnboardingShown()
    }

    override fun setOnboardingShown() {
        configurationUseCase.setOnboardingShown()
    }

    override fun checkLastAppVersion() {
        viewModelScope.launch {
            when (val result = versionUseCase.getLastAppVersion()) {
                is Result.Success -> {
                    val latestVersion = result.data.data.version.version
                    // A published version of "0" is treated as meaning no update, before any
                    // numeric comparison.
                    if (latestVersion == "0") {
                        versionStatus.value = UpdateStatus.VERSION_OK
                    } else if (compareVersionStrings(latestVersion, config.getAppVersion()) > 0) {
                        if (result.data.data.version.forceUpdate) {
                            versionStatus.value = UpdateStatus.FORCED_UPDATE
                        } else {
                            versionStatus.value = UpdateStatus.FLEXIBLE_UPDATE
                        }
                    } else {
                        versionStatus.value = UpdateStatus.VERSION_OK
                    }
                }

                else -> versionStatus.value = UpdateStatus.VERSION_OK
            }
        }
    }

    override fun applyLanguage(context: Context) {
        // Only these five codes are passed through unchanged; any other stored value is replaced
        // with "en".
        when (languageUseCase.getCurrentLanguage()) {
            "ca" -> {
                languageUseCase.changeLanguage(context, "ca")
            }

            "it" -> {
                languageUseCase.changeLanguage(context, "it")
            }

            "fr" -> {
                languageUseCase.changeLanguage(context, "fr")
            }

            "de" -> {
                languageUseCase.changeLanguage(context, "de")
            }

            "es" -> {
                languageUseCase.changeLanguage(context, "es")
            }

            else -> {
                languageUseCase.changeLanguage(context, "en")
            }
        }
    }

    override fun scheduleWorkers(activity: Activity) {
        // The application context is used so that WorkManager does not hold on to the Activity.
        val instance = WorkManager.getInstance(activity.applicationContext)

        // The same fixed names and ExistingWorkPolicy.KEEP are passed on every call, so repeated launches reuse
        // these five names.
        instance.enqueueUniqueWork(
            "catalog_worker",
            ExistingWorkPolicy.KEEP,
            CatalogDataWorker.buildRequest()
        )

        instance.enqueueUniqueWork(
            "catalog_text_background_worker",
            ExistingWorkPolicy.KEEP,
            CatalogTextDataWorker.buildRequest()
        )

        instance.enqueueUniqueWork(
            "discounts_worker",
            ExistingWorkPolicy.KEEP,
            DiscountsWorker.buildRequest()
        )

        instance.enqueueUniqueWork(
            "smart_guide_worker",
            ExistingWorkPolicy.KEEP,
            GarvoVexDataWorker.buildRequest()
        )

        instance.enqueueUniqueWork(
            "lines_worker",
            ExistingWorkPolicy.KEEP,
            LinesDataWorker.buildRequest()
        )
    }
}
