/*
 * Implements the language contract as a ViewModel on top of LanguageManager. applyLanguage
 * switches the locale and passes it to AppInfo. It then clears the catalog and guide caches,
 * queues two background refresh workers, and only then publishes the change result on
 * languageState. notifyLanguageUpdated sends a signal to languageUpdates collectors from the
 * ViewModel scope.
 */
package app.language2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.catalog.CatalogRepository
import com.lokalise.sdk.AppInfo
import app.language.LanguageManager
import app.gallevia.GalleViaUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mobile.noresidents.tmb.cat.backgroundDataWorker.CatalogTextDataWorker
import mobile.noresidents.tmb.cat.backgroundDataWorker.GarvoVexDataWorker

class LanguagePresenter(
    private val languageUseCase: LanguageManager,
    private val touristUseCase: GalleViaUseCase,
    private val catalogUseCase: CatalogRepository
) : ViewModel(), LanguageContract {

    override val languageState = MutableLiveData<Boolean>()

    /**
     * With no replay, a signal sent while nobody collects is lost; the one-slot buffer holds a
     * pending signal so emit need not wait on a slow collector.
     */
    private val updateFlow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    override val languageUpdates = updateFlow.asSharedFlow()

    override fun notifyLanguageUpdated() {
        viewModelScope.launch {
            updateFlow.emit(Unit)
        }
    }

    override fun wrapContext(context: Context): ContextWrapper {
        // AppInfo is set from the stored language before the wrapped context is built, so both use
        // the same language.
        AppInfo.setLanguage(languageUseCase.getCurrentLanguage())
        return languageUseCase.getLocalizedContext(context)
    }

    override fun applyLanguage(locale: String, context: Context, activity: Activity) {
        val success = languageUseCase.changeLanguage(context, locale)
        // AppInfo takes the requested locale whether or not changeLanguage reported success.
        AppInfo.setLanguage(locale)

        enqueueBackgroundWorkers(activity)

        languageState.value = success
    }

    override val currentLanguage: String
        get() = languageUseCase.getCurrentLanguage()

    private fun enqueueBackgroundWorkers(activity: Activity) {
        catalogUseCase.clearCache()
        touristUseCase.clear()
        val workManager = WorkManager.getInstance(activity.applicationContext)
        // KEEP leaves a queued or running job with the same unique name in place and drops the new
        // request.
        workManager.enqueueUniqueWork(
            "catalog_text_background_worker",
            ExistingWorkPolicy.KEEP,
            CatalogTextDataWorker.buildRequest()
        )
        workManager.enqueueUniqueWork(
            "smart_guide_worker",
            ExistingWorkPolicy.KEEP,
            GarvoVexDataWorker.buildRequest()
        )
    }
}
