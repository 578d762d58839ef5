/*
 * Supplies a Compose corner size expressed as a percentage of the shape's width, checked on
 * construction to lie between 0 and 100.
 */
package shape.corner

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

internal class PercentCornerSize(private val percent: Float) : CornerSize {
    init {
        if (percent < 0.0f || percent > 100.0f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * Only width counts: a 200x100 shape at 25 percent gives a 50 px corner, whatever its height.
     */
    override fun toPx(shapeSize: Size, density: Density) =
            shapeSize.width * (percent / 100.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        // compareTo gives total float ordering, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Float hashCode.
        return percent.compareTo(other.percent) == 0
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
