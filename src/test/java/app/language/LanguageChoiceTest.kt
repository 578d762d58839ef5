/*
 * Runs LanguageManagerImpl over an in-memory SessionStore and switches through four languages,
 * reading the two-letter and three-letter codes after each switch. The default Locale is saved
 * when the test is built and restored after it, so the switches do not carry over into other
 * tests.
 */
package app.language

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.payment.port.SessionStore
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The codes sent to the servers map from the app's language (its texts follow it: settings.SettingsScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageChoiceTest {

    private val stored = object : SessionStore {
        var value: String? = null
        override fun getLanguage() = value
        override fun setLanguage(languageCode: String?) { value = languageCode }
    }
    private val manager = LanguageManagerImpl(stored)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun serverCodesFollowTheLanguage() {
        val codes = listOf("es", "en", "ca", "fr").map {
            manager.changeLanguage(context, it)
            manager.getLanguageCode() to manager.getLanguageCode3()
        }
        // French has no server code of its own. It maps to "CA" for the two-letter code and "ESP"
        // for the three-letter one.
        assertEquals(listOf("ES" to "ESP", "EN" to "ENG", "CA" to "CAT", "CA" to "ESP"), codes)
        // Choosing the language already in use changes nothing.
        assertFalse(manager.changeLanguage(context, "fr"))
    }
}
