/*
 * Splits a fling delta against a limit and supplies an animation spec. The companion holds one
 * shared spec and a default implementation.
 */
package ui.fling

import kotlin.math.abs

interface FlingBehavior {

    companion object {
        val animationSpec : v.h_2<Float> = v.i_2.d()

        val defaultBehavior = object : FlingBehavior {

            override val animationSpec : v.h_2<Float> = FlingBehavior.animationSpec

            override fun computeRemainder(delta: Float, offset: Float, limit: Float): Float {
                return when {
                    // Returns 0 while the move stays inside the limit, otherwise whichever of
                    // delta and the overshoot is smaller in size. For example, delta 5, offset 8
                    // and limit 10 give an overshoot of 3, so 3 is returned.
                    isWithinStartAllowance(delta,offset, limit) || isWithinEndAllowance(delta,offset, limit) -> 0.0f
                    abs(delta) < abs(offset + delta - limit) -> delta
                    else -> offset + delta - limit
                }
            }

            private fun isWithinStartAllowance(delta: Float,offset: Float, limit: Float): Boolean {
                return delta >= 0.0f && offset + delta <= limit
            }

            private fun isWithinEndAllowance(delta: Float,offset: Float, limit: Float): Boolean {
                // For negative deltas the rule flips, and landing strictly above the limit counts
                // as inside the allowance.
                return delta < 0.0f && offset + delta > limit
            }
        }
    }

    fun computeRemainder(
        delta : Float,
        offset : Float,
        maxOffsetFactor : Float
    ) : Float


    /**
     * Any implementation that does not override this shares the companion's single spec.
     */
    val animationSpec : v.h_2<Float>
        get() = FlingBehavior.animationSpec
}
