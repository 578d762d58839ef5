package app.font

import androidx.compose.runtime.State

/**
 * Availability where emoji can't be loaded: always false.
 */
internal object UnsupportedAvailability : EmojiAvailability {
    override fun getAvailability(): State<Boolean> = ConstantAvailability(false)
}
