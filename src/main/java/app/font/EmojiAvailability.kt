package app.font

import androidx.compose.runtime.State

/**
 * Simple interface to EmojiCompat availability.
 */
interface EmojiAvailability {
    /**
     * The returned state's value may change after loading finishes.
     */
    fun getAvailability(): State<Boolean>
}
