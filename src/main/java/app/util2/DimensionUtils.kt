/*
 * Converts dp and sp sizes to pixels with the display metrics of the given context, and rounds dp
 * results to whole pixels.
 */
package app.util2

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Convertir dp a px
 */
fun Float.dpToPx(context: Context): Int {
    // For example, 3.3 dp at density 1.5 is 4.95 px, which roundToInt turns into 5.
    val px = this * context.resources.displayMetrics.density
    return px.roundToInt()
}

/**
 * Convertir dp a px
 */
fun Int.dpToPx(context: Context): Int {
    val dp = this.toFloat()
    val px = dp * context.resources.displayMetrics.density
    return px.roundToInt()
}

/**
 * Convertir sp a px
 */
fun Float.spToPx(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        context.resources.displayMetrics
    )
}
