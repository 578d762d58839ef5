package app.ui.util

import android.content.Context
import android.graphics.Bitmap

/**
 * Resizes a bitmap by screen density times scale, truncating the result. For example, 100 px at
 * density 2.0 and scale 0.5 stays 100 px.
 */
fun Bitmap.scaleByDensity(context: Context, scale: Double): Bitmap {
    val density = context.resources.displayMetrics.density
    return Bitmap.createScaledBitmap(
        this,
        (width * density * scale).toInt(),
        (height * density * scale).toInt(),
        false
    )
}
