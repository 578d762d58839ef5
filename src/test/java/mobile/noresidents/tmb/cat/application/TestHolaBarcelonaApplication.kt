package mobile.noresidents.tmb.cat.application

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import standins.keystore.AndroidKeyStoreStandIn

/**
 * The real Application as a device starts it: there, the device's keystore exists and Firebase's
 * and WorkManager's start-up providers (from the merged library manifests) initialise FirebaseApp and
 * WorkManager before onCreate. Robolectric gives none of these, so this does them first.
 */
class TestHolaBarcelonaApplication : HolaBarcelonaApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(this)
        // A fresh WorkManager for this test's Application: WorkManager keeps its instance in statics.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // The app runs in its default process (the package name), where WorkManager runs the enqueued work.
        WorkManager.initialize(this, Configuration.Builder().setDefaultProcessName(packageName).build())
        super.onCreate()
    }
}
