/*
 * Shows a four-bar password strength meter with a title line and a message line under it. Callers
 * use updateStrength, which first greys every bar and shows the error text through
 * resetStrengthBars, then scores the password with evaluateStrength, and finally recolours one to
 * four bars, hiding the error text only for the two highest levels. The score counts how many of
 * four character classes appear in the password: digit, lowercase letter, uppercase letter and one
 * of the listed special characters. The score stays zero whenever the password is shorter than
 * MIN_LENGTH. PasswordStrength maps each score to the string resources written into the title and
 * message views.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.binding.PasswordValidationBinding
import com.holabarcelona.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML.
 */
class StrongPasswordValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, before any method can read it.
     */
    private lateinit var binding: PasswordValidationBinding

    /**
     * Each pattern wraps its character class in .* because Regex.matches must cover the whole
     * string; this makes each check succeed when at least one such character occurs anywhere.
     */
    private val digitPattern = """.*\d+.*""".toRegex()
    private val lowercasePattern = """.*[a-z].*""".toRegex()
    private val uppercasePattern = """.*[A-Z].*""".toRegex()
    private val specialCharPattern = """.*[!¡¿?'@#/_+.,:;()$&%{}*"=^].*""".toRegex()

    init {
        initBinding()
    }

    private fun initBinding() {
        // Passing this as the parent makes the inflated bars and texts children of this
        // LinearLayout.
        binding = PasswordValidationBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Clears what an earlier call painted; without it, bars coloured for a stronger earlier
     * password would stay coloured after the password gets weaker.
     */
    private fun resetStrengthBars() {
        val color = ContextCompat.getColor(context, R.color.strong_password_validation_gray)
        binding.passwordDot1.setBackgroundColor(color)
        binding.passwordDot2.setBackgroundColor(color)
        binding.passwordDot3.setBackgroundColor(color)
        binding.passwordDot4.setBackgroundColor(color)
        binding.errorText.visibility = View.VISIBLE
    }

    private fun evaluateStrength(password: String): PasswordStrength {
        // The score ranges from 0 to 4. For example, "abcdefg1" has eight characters, a digit and
        // lowercase letters, so it scores 2 (MEDIUM). "Ab1!" contains all four classes but is only
        // four characters long, so it scores 0 (VERY_WEAK).
        var score = 0

        // Minimum length of 8 characters
        if (!TextUtils.isEmpty(password) && password.length >= MIN_LENGTH) {
            // Digit
            if (digitPattern.matches(password)) score++

            // Lowercase
            if (lowercasePattern.matches(password)) score++

            // Uppercase
            if (uppercasePattern.matches(password)) score++

            // Special character
            if (specialCharPattern.matches(password)) score++
        }

        // The else branch covers a score of 4, the highest possible.
        return when (score) {
            0 -> PasswordStrength.VERY_WEAK
            1 -> PasswordStrength.WEAK
            2 -> PasswordStrength.MEDIUM
            3 -> PasswordStrength.STRONG
            else -> PasswordStrength.VERY_STRONG
        }
    }

    /**
     * Repaints the meter for the given password and also returns the computed level to the caller.
     */
    fun updateStrength(password: String): PasswordStrength {
        val colorRed = ContextCompat.getColor(context, R.color.strong_password_validation_red)
        val colorYellow = ContextCompat.getColor(context, R.color.strong_password_validation_yellow)
        val colorLightGreen = ContextCompat.getColor(context, R.color.strong_password_validation_light_green)
        val colorGreen = ContextCompat.getColor(context, R.color.strong_password_validation_green)

        resetStrengthBars()

        val strength = evaluateStrength(password)

        // VERY_WEAK falls to else and keeps all four bars grey. VERY_WEAK, WEAK and MEDIUM leave
        // the error text visible, because resetStrengthBars turned it on.
        when (strength) {
            PasswordStrength.WEAK -> {
                binding.passwordDot1.setBackgroundColor(colorRed)
            }
            PasswordStrength.MEDIUM -> {
                binding.passwordDot1.setBackgroundColor(colorYellow)
                binding.passwordDot2.setBackgroundColor(colorYellow)
            }
            PasswordStrength.STRONG -> {
                binding.passwordDot1.setBackgroundColor(colorLightGreen)
                binding.passwordDot2.setBackgroundColor(colorLightGreen)
                binding.passwordDot3.setBackgroundColor(colorLightGreen)
                binding.errorText.visibility = View.GONE
            }
            PasswordStrength.VERY_STRONG -> {
                binding.passwordDot1.setBackgroundColor(colorGreen)
                binding.passwordDot2.setBackgroundColor(colorGreen)
                binding.passwordDot3.setBackgroundColor(colorGreen)
                binding.passwordDot4.setBackgroundColor(colorGreen)
                binding.errorText.visibility = View.GONE
            }
            else -> { }
        }

        // The title is written even when the error text has just been hidden, so it is already
        // current if a later call shows it again.
        binding.errorText.text = strength.getTitle(context)
        binding.messageText.text = strength.getMessage(context)
        binding.messageText.visibility = View.VISIBLE

        return strength
    }

    /**
     * The constants are declared in score order, from 0 to 4, matching the when in
     * evaluateStrength. Their string resources are resolved against the Context the caller passes
     * in.
     */
    enum class PasswordStrength(
        @StringRes private val titleRes: Int,
        @ColorRes private val colorRes: Int,
        @StringRes private val messageRes: Int,
    ) {
        VERY_WEAK(
            R.string.settings_account_password_strength_very_weak,
            R.color.strong_password_validation_red,
            R.string.settings_account_password_validation_message
        ),
        WEAK(
            R.string.settings_account_password_strength_weak,
            R.color.strong_password_validation_red,
            R.string.settings_account_password_validation_message
        ),
        MEDIUM(
            R.string.settings_account_password_strength_medium,
            R.color.strong_password_validation_yellow,
            R.string.settings_account_password_validation_message
        ),
        STRONG(
            R.string.settings_account_password_strength_strong,
            R.color.strong_password_validation_light_green,
            R.string.settings_account_password_strength_strong
        ),
        VERY_STRONG(
            R.string.settings_account_password_strength_very_strong,
            R.color.strong_password_validation_green,
            R.string.settings_account_password_strength_very_strong
        );

        fun getTitle(context: Context) = context.getString(titleRes)

        fun getMessage(context: Context) = context.getString(messageRes)
    }

    companion object {
        /**
         * Passwords shorter than this always score zero, whatever characters they contain.
         */
        const val MIN_LENGTH = 8
    }
}
