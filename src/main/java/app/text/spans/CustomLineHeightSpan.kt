/*
 * Forces every line of a text range to a target height by rewriting the FontMetricsInt that the
 * layout passes to chooseHeight. Space added or removed is split between top and bottom by
 * topRatio, or by the font's own ascent share when topRatio is -1. The first line may keep the
 * font ascent (alignTop) and the last line the font descent (alignBottom). Metrics are computed
 * once, from the first metrics seen, and then reused for every later line.
 */
package app.text.spans

import android.graphics.Paint.FontMetricsInt
import android.text.style.LineHeightSpan
import kotlin.math.abs
import kotlin.math.ceil

class CustomLineHeightSpan(
    private val targetLineHeight: Float,
    private val startOffset: Int,
    private val endOffset: Int,
    private val alignTop: Boolean,
    val alignBottom: Boolean,
    private val topRatio: Float
) : LineHeightSpan {
    init {
        check(topRatio in 0f..1f || topRatio == -1f) { "topRatio should be in [0..1] range or -1" }
    }

    var topExtra = 0
        private set
    var bottomExtra = 0
        private set

    /**
     * Int.MIN_VALUE marks the cache as not yet filled; chooseHeight tests only firstAscent.
     */
    private var firstAscent  = Int.MIN_VALUE
    private var restAscent   = Int.MIN_VALUE
    private var restDescent  = Int.MIN_VALUE
    private var firstDescent = Int.MIN_VALUE

    private fun computeMetrics(fmi: FontMetricsInt) {
        val lineHeight = height(fmi)
        val ceilTarget = ceil(targetLineHeight.toDouble()).toInt()
        val excessHeight = ceilTarget - lineHeight
        val factor = if (topRatio == -1f) abs(fmi.ascent).toFloat() / height(fmi) else topRatio

        // Example: a height of 20 with a target of 24.5 gives ceilTarget 25 and an excess of 5.
        // With topRatio 0.5 the descent grows by ceil(2.5) = 3, so a descent of 5 becomes 8 and
        // the ascent becomes 8 - 25 = -17.
        val topOrBottomExtra: Double = if (excessHeight <= 0) {
            ceil((excessHeight * factor).toDouble())
        } else {
            ceil((excessHeight * (1f - factor)).toDouble())
        }

        val descent = fmi.descent
        restDescent  = descent + topOrBottomExtra.toInt()
        restAscent   = restDescent - ceilTarget
        firstAscent  = if (alignTop)   fmi.ascent else restAscent
        firstDescent = if (alignBottom) descent else restDescent

        topExtra    = fmi.ascent  - firstAscent
        bottomExtra = firstDescent - descent
    }

    fun copyWith(start: Int, end: Int, alignTop: Boolean): CustomLineHeightSpan =
        CustomLineHeightSpan(targetLineHeight, start, end, alignTop, alignBottom, topRatio)

    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int,
        spanstartv: Int, v: Int, fm: FontMetricsInt
    ) {
        if (height(fm) <= 0) return
        val isFirstLine = start == startOffset
        val isLastLine  = end   == endOffset
        // A single line that aligns both edges keeps the font's metrics untouched.
        if (isFirstLine && isLastLine && alignTop && alignBottom) return
        if (firstAscent == Int.MIN_VALUE) computeMetrics(fm)
        fm.ascent  = if (isFirstLine) firstAscent  else restAscent
        fm.descent = if (isLastLine)  firstDescent else restDescent
    }
}
