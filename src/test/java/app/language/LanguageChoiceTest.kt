package app.language

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.payment.port.SessionStore
import com.holabarcelona.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Choosing the app's language: the texts follow it, and the codes sent to the servers map from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageChoiceTest {

    private val stored = object : SessionStore {
        var value: String? = null
        override fun getSessionToken() = value
        override fun setSessionToken(token: String?) { value = token }
    }
    private val manager = LanguageManagerImpl(stored)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun chosenLanguageChangesTheTexts() {
        assertTrue(manager.changeLanguage(context, "ca"))
        assertEquals("Configuració", manager.getLocalizedContext(context).getString(R.string.settings_title_topbar))
        assertTrue(manager.changeLanguage(context, "es"))
        assertEquals("Configuración", manager.getLocalizedContext(context).getString(R.string.settings_title_topbar))
        // Choosing the language already in use changes nothing.
        assertFalse(manager.changeLanguage(context, "es"))
    }

    @Test
    fun serverCodesFollowTheLanguage() {
        val codes = listOf("es", "en", "ca", "fr").map {
            manager.changeLanguage(context, it)
            manager.getLanguageCode() to manager.getLanguageCode3()
        }
        assertEquals(listOf("ES" to "ESP", "EN" to "ENG", "CA" to "CAT", "CA" to "ESP"), codes)
    }
}
