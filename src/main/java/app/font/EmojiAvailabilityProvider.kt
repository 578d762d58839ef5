package app.font

/**
 * Singleton [EmojiAvailability] that delegates to an [EmojiAvailabilityImpl].
 */
object EmojiAvailabilityProvider : EmojiAvailability by EmojiAvailabilityImpl()
