package app.text.spans

import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.Layout

/** Height of a line with these metrics, from ascent to descent. */
internal fun height(fm: FontMetricsInt): Int = fm.descent - fm.ascent

internal object LineUtils {
    fun isLineEllipsized(layout: Layout, line: Int): Boolean = layout.getEllipsisCount(line) > 0
}

/**
 * How far an ellipsized line runs out of the layout's width, at its start and at its end.
 */
internal object MarginMetrics {
    fun startPadding(layout: Layout, line: Int, paint: Paint): Float {
        val left = layout.getLineLeft(line)
        if (layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || left >= 0) return 0f
        return -left
    }

    fun endPadding(layout: Layout, line: Int, paint: Paint): Float {
        val right = layout.getLineRight(line)
        if (layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || right <= layout.width) return 0f
        return layout.width - right
    }
}
