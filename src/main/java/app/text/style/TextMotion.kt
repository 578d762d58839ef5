package app.text.style

/**
 * Text motion values, made of a linearity mode and whether the text is animated.
 */
class TextMotion(

    val linearity: Linearity,

    val isAnimated: Boolean
) {

    /**
     * Specifies different linearity modes which includes linear, area, and full.
     */
    @JvmInline
    value class Linearity private constructor(private val value: Int) {

        companion object {

            /**
             * The constructor is private, so these three are the only Linearity values.
             */
            val Linear = Linearity(1)

            val Area = Linearity(2)

            val Full = Linearity(3)
        }
    }

    companion object {

        /**
         * Area linearity, not animated.
         */
        val Static = TextMotion(
            linearity = Linearity.Area,
            isAnimated = false
        )

        /**
         * Linear linearity, animated.
         */
        private val Animated = TextMotion(
            linearity = Linearity.Linear,
            isAnimated = true
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TextMotion) return false

        if (linearity != other.linearity) return false

        if (isAnimated != other.isAnimated) return false

        return true
    }

    override fun hashCode(): Int {

        var result = linearity.hashCode()
        result = 31 * result + isAnimated.hashCode()
        return result
    }

    override fun toString(): String {

        return when (this) {

            // Matching uses equals, so any Area, non-animated TextMotion prints as Static, not
            // only the shared instance.
            Static -> "TextMotion.Static"

            Animated -> "TextMotion.Animated"

            else -> "Invalid"
        }
    }
}
