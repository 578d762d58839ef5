package app.font

import androidx.emoji2.text.e_2
import j0.f3_2
import j0.h1_2
import j0.w2_2

internal class EmojiAvailabilityImpl : EmojiAvailability {

    /**
     * Stays null when e_2.i() is false at construction; getAvailability repeats that check on
     * every call until it passes.
     */
    private var availability: f3_2<Boolean>? =
        takeIf { e_2.i() }?.createAvailability()

    override fun getAvailability(): f3_2<Boolean> {
        return availability ?: if (e_2.i()) {
            createAvailability().also { availability = it }
        } else {
            UnsupportedAvailability.getAvailability()
        }
    }

    // ---------------------------
    // Emoji2 init callback
    // ---------------------------

    private fun createAvailability(): f3_2<Boolean> {

        val emojiCompat = e_2.c()

        // state 1: already loaded, no need to wait for the init callback
        return if (emojiCompat.e() == 1) {
            ConstantAvailability(true)
        } else {

            // Handed back right away as false; InitCallback sets it true once loading succeeds.
            val state = w2_2.g(false)

            emojiCompat.t(
                InitCallback(
                    state = state,
                    impl = this
                )
            )

            state
        }
    }

    private class InitCallback(
        private val state: h1_2<Boolean>,
        private val impl: EmojiAvailabilityImpl
    ) : e_2.f_2() {

        /**
         * Sets the shared state and also swaps the cache to a constant true.
         */
        override fun b() {
            state.value = true
            impl.setAvailability(ConstantAvailability(true))
        }

        /**
         * On failure the state stays false, and later calls get the unsupported availability.
         */
        override fun a(e: Throwable) {
            impl.setAvailability(UnsupportedAvailability.getAvailability())
        }
    }

    private fun setAvailability(value: f3_2<Boolean>) {
        availability = value
    }
}
