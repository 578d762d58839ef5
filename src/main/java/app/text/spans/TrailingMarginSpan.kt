/*
 * Adds no margin of its own; it only shifts the canvas horizontally while the layout's last line
 * is ellipsized.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class TrailingMarginSpan : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // The shift is the sum of MarginMetrics.startPadding and endPadding for that line. A zero
        // sum leaves the canvas untouched, and a null layout or paint skips everything.
        if (line == layout.lineCount - 1 && LineUtils.isLineEllipsized(layout, line)) {
            val front = MarginMetrics.startPadding(layout, line, paint)
            val tail = MarginMetrics.endPadding(layout, line, paint)
            val pad = front + tail
            if (pad != 0f) canvas!!.translate(pad, 0f)
        }
    }
}
