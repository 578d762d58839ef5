/*
 * Builds the strength view in the app theme and feeds it passwords, checking the strength
 * updateStrength returns and its error line. As the expectations show, under eight characters the
 * result is VERY_WEAK; otherwise each class present among lower case, upper case, digit and symbol
 * raises it one step, from VERY_WEAK with none to VERY_STRONG with all four, where '!' counts as a
 * symbol and '-' does not.
 */
package settings

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.ui.custom.StrongPasswordValidationView
import mobile.noresidents.tmb.cat.ui.custom.StrongPasswordValidationView.PasswordStrength
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The new-password rule of the account settings: eight characters, scored by character classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordStrengthTest {

    /**
     * The application context is wrapped in the app's theme so themed attributes in the view's
     * layout resolve.
     */
    private val view = StrongPasswordValidationView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    )

    @Test
    fun strengthCountsCharacterClassesFromEightCharacters() {
        assertEquals(
            listOf(
                PasswordStrength.VERY_WEAK, // all four classes, but too short
                PasswordStrength.VERY_WEAK, // long enough, no class (spaces and '-' do not count)
                PasswordStrength.WEAK,
                PasswordStrength.MEDIUM,
                PasswordStrength.STRONG,
                PasswordStrength.VERY_STRONG
            ),
            listOf("Ab1!", "--------", "abcdefgh", "abcdefg1", "Abcdefg1", "Abcdef1!").map { view.updateStrength(it) }
        )
    }

    /**
     * MEDIUM leaves the error line visible with the level's name; STRONG hides it.
     */
    @Test
    fun errorLineHidesOnlyFromStrong() {
        val error = view.findViewById<TextView>(R.id.tv_view_progress_message_error)
        view.updateStrength("abcdefg1")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Medium", error.text.toString())
        view.updateStrength("Abcdefg1")
        assertEquals(View.GONE, error.visibility)
    }
}
