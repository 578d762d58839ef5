/*
 * All four functions end in the Float dpToPx, which scales by the display density and rounds to
 * the nearest pixel. For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
 */
package app.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels on the given context's screen.
 */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dpToPx(dp.toFloat(), context)

    @JvmStatic
    fun toPixels(dp: Int, context: Context): Int = dpToPx(dp, context)

    @JvmStatic
    fun toPx(dp: Int, context: Context): Int = dpToPx(dp, context)
}
