/*
 * Reports through a Compose State whether EmojiCompat has finished loading. The availability field
 * caches a State only once EmojiCompat is configured. createAvailability returns a constant true
 * when loading has already succeeded; otherwise it returns a mutable false state and registers an
 * InitCallback to update it. On success the callback sets that state to true and caches constant
 * true. On failure it caches UnsupportedAvailability's state, but leaves the mutable state already
 * handed out at false.
 */
package app.font

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

internal class EmojiAvailabilityImpl : EmojiAvailability {

    /**
     * Stays null when EmojiCompat.isConfigured() is false at construction; getAvailability repeats that check on
     * every call until it passes.
     */
    private var availability: State<Boolean>? =
        takeIf { EmojiCompat.isConfigured() }?.createAvailability()

    override fun getAvailability(): State<Boolean> {
        // If EmojiCompat is not configured, nothing is cached, so a later call can still pick up
        // configuration done afterwards.
        return availability ?: if (EmojiCompat.isConfigured()) {
            createAvailability().also { availability = it }
        } else {
            UnsupportedAvailability.getAvailability()
        }
    }

    // ---------------------------
    // Emoji2 init callback
    // ---------------------------

    private fun createAvailability(): State<Boolean> {

        val emojiCompat = EmojiCompat.get()

        // state 1: already loaded, no need to wait for the init callback
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            ConstantAvailability(true)
        } else {

            // Starts false so callers render without emoji support until onInitialized flips it.
            val state = mutableStateOf(false)

            emojiCompat.registerInitCallback(
                InitCallback(
                    state = state,
                    impl = this
                )
            )

            state
        }
    }

    private class InitCallback(
        private val state: MutableState<Boolean>,
        private val impl: EmojiAvailabilityImpl
    ) : EmojiCompat.InitCallback() {

        override fun onInitialized() {
            state.value = true
            // Swaps the cache to a constant, so later callers get a fixed true instead of the
            // mutable state.
            impl.setAvailability(ConstantAvailability(true))
        }

        override fun onFailed(e: Throwable?) {
            impl.setAvailability(UnsupportedAvailability.getAvailability())
        }
    }

    private fun setAvailability(value: State<Boolean>) {
        availability = value
    }
}
