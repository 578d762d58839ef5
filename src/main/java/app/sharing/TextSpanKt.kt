/*
 * Builds styled text that appends an inline drawable after a string, and converts nullable values
 * to strings.
 */
package app.sharing

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

fun String.withTrailingImage(
    context: Context,
    drawableResourceId: Int
): SpannableStringBuilder? {
    var trigger = this
    // The last of the two appended spaces is replaced by the image
    trigger += "  "
    val builder = SpannableStringBuilder(trigger)

    try {
        // For "Stop" the text becomes "Stop  " (length 6), and the image spans index 5 to 6. If
        // creating the span fails, the plain padded text is returned.
        builder.setSpan(
            ImageSpan(
                context,
                drawableResourceId,
                ImageSpan.ALIGN_CENTER
            ), trigger.length - 1, trigger.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (_: Exception) {
    }
    return builder
}

/**
 * Null gives an empty string. Any other value gives its toString().
 */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""
