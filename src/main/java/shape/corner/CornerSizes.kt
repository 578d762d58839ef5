package shape.corner

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/**
 * The corner sizes that the shapes of this package are made of.
 */
object CornerSizes {
    fun ofPercent(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

    fun ofDp(dp: Float): CornerSize = DpCornerSize(dp.dp)
}
