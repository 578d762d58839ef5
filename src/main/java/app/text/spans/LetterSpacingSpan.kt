/*
 * Sets letter spacing in pixels by converting it to the paint's em-based letterSpacing, for both
 * drawing and measuring.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(private val spacingPx: Float) : MetricAffectingSpan() {
    private fun applyLetterSpacing(paint: TextPaint) {
        val size = paint.textSize * paint.textScaleX
        // For example, 2px at an effective size of 20 gives 0.1; a zero size is skipped.
        if (size != 0f) paint.letterSpacing = spacingPx / size
    }
    override fun updateDrawState(paint: TextPaint) = applyLetterSpacing(paint)
    override fun updateMeasureState(paint: TextPaint) = applyLetterSpacing(paint)
}
