package mobile.noresidents.tmb.cat.application

import com.google.firebase.FirebaseApp
import standins.keystore.AndroidKeyStoreStandIn

/**
 * The real Application as a device starts it: there, the device's keystore exists and Firebase's
 * start-up provider (from the merged library manifests) initialises FirebaseApp before onCreate.
 * Robolectric gives neither, so this does both first.
 */
class TestHolaBarcelonaApplication : HolaBarcelonaApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
