package app.ui.pointer

/**
 * Defines the appearance of a mouse cursor
 */
interface PointerIcon {
    companion object {
        /** The default pointer icon. */
        val default: PointerIcon
            get() = DEFAULT

        /**
         * Built once when the companion initializes; every read of default returns this same
         * instance.
         */
        private val DEFAULT = defaultPointerIcon()
        private val TEXT = textPointerIcon()
        private val CROSSHAIR = crosshairPointerIcon()
        private val HAND = handPointerIcon()
    }
}
