/*
 * Sets up process-wide services once the app starts: Koin dependency injection with allModules, a
 * static handle to this Application, Firebase Remote Config, Crashlytics, the Maps renderer and
 * Lokalise translations. It also observes the whole process lifecycle, so inBackground is set on
 * ON_STOP and cleared on ON_START, and isInBackground exposes it to other code. Koin has to be
 * running before initRemoteConfig, because its argument comes from get().
 */
package mobile.noresidents.tmb.cat.application

import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import modules.allModules
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import com.google.android.gms.maps.MapsInitializer
import com.lokalise.sdk.Lokalise

open class HolaBarcelonaApplication : Application(), LifecycleObserver {
    private var inBackground : Boolean = false

    val isInBackground : Boolean
        get() = inBackground

    override fun onCreate() {
        super.onCreate()

        /* Init dependency injection */
        startKoin {
            androidLogger()
            androidContext(this@HolaBarcelonaApplication)
            loadKoinModules(allModules)
        }

        // The instance getter reads a lateinit field, so any read before this line throws
        // UninitializedPropertyAccessException.
        myInstance = this
        // The app's process going to and from the background moves isInBackground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // get() resolves FirebaseRemoteConfig from the Koin context started above.
        initRemoteConfig(get())
        initCrashlytics()
        initUpdates()
        initSdk()
    }

    private fun initRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // fetch() and activate() each start an asynchronous task, and neither result is awaited
        // here.
        remoteConfig.apply {
            fetch()
            activate()
        }
    }

    /**
     * This method enables Crashlytics crash reporting
     * */
    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Log.i("Crashlytics", "Crashlytics Enable -> True")
    }

    private fun initUpdates() {
        // A null callback means no notice is received about which renderer was actually chosen.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, null)
    }

    private fun initSdk() {
        Lokalise.init(this, "YOUR_SDK_KEY", "YOUR_SDK_SECRET")
        Lokalise.updateTranslations()
    }

    //region - Application lifecycle -
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // The process-level ON_STOP arrives only after the last activity has stopped, not each
        // time a single screen closes.
        inBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        inBackground = false
    }

    //endregion

    override fun onTerminate() {
        /* Stop dependency injection */
        stopKoin()

        // Android calls onTerminate only in emulated processes, so on real devices Koin is not
        // stopped here.
        super.onTerminate()
    }

    companion object {
        /**
         * Assigned in onCreate.
         */
        private lateinit var myInstance: HolaBarcelonaApplication

        val instance: HolaBarcelonaApplication
            get() = myInstance
    }
}
