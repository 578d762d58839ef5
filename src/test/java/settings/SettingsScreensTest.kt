/*
 * Exercises two settings screens on the test application. The language test checks that the first
 * settings row lays its icon, label and chevron left to right, opens the language screen from that
 * row, checks the second language and expects a newly opened settings screen to show the Spanish
 * title. The permissions test reads the first row's switch as location, taps it while ungranted to
 * reach the system's app details page, then grants the permission and resumes the screen so the
 * switch follows.
 */
package settings

import android.Manifest
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import account.AppScreens
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.settings.SettingsMainActivity
import mobile.noresidents.tmb.cat.ui.settings.language.SettingsLanguageActivity
import mobile.noresidents.tmb.cat.ui.settings.permissions.SettingsPermissionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings that need no account: the app's language and its permissions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class SettingsScreensTest {

    /**
     * Stops Koin so the next test starts with a fresh container.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun chosenLanguageChangesTheAppsTexts() {
        val settings = AppScreens.open(SettingsMainActivity::class.java)
        // Each row shows its icon, label and chevron side by side.
        val row = settings.findViewById<RecyclerView>(R.id.rv_settings_options).getChildAt(0)
        val (icon, label, chevron) = listOf(R.id.iv_icon, R.id.tv_label, R.id.iv_right_icon).map { row.findViewById<View>(it) }
        // Each view must end before the next begins; overlapping or stacked views fail this.
        assertTrue(icon.right <= label.left && label.right <= chevron.left)
        AppScreens.tapRow(settings.findViewById(R.id.rv_settings_options), 0)
        val language = AppScreens.next(settings, SettingsLanguageActivity::class.java)
        // Spanish, the second of the app's languages.
        (language.findViewById<RadioGroup>(R.id.rg_languages).getChildAt(1) as RadioButton).isChecked = true
        // Lets the language change finish before a new screen is opened.
        AppScreens.settle()
        // A new settings instance is opened so its texts are read after the change.
        assertTrue(AppScreens.texts(AppScreens.open(SettingsMainActivity::class.java)).contains("Configuración"))
    }

    @Test
    fun permissionsShowWhatIsGranted() {
        val controller = Robolectric.buildActivity(SettingsPermissionsActivity::class.java).setup().visible()
        AppScreens.settle()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_settings_permissions_options)
        // The lambda reads the first row on every call, so it sees whatever is bound there after
        // resume.
        val location = { list.getChildAt(0).findViewById<CompoundButton>(R.id.sw_permission_option).isChecked }
        assertFalse(location())
        // Not granted and not to be asked again: the app's settings page, where the user grants it.
        AppScreens.tapRow(list, 0)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Pausing and resuming reruns the screen's resume work, which is how it picks up the
        // grant.
        controller.pause().resume()
        AppScreens.settle()
        assertTrue(location())
    }

}
