package app.font

import j0.f3_2

/**
 * Simple interface to EmojiCompat availability.
 */
interface EmojiAvailability {
    /**
     * The returned state's value may change after loading finishes.
     */
    fun getAvailability(): f3_2<Boolean>
}
