/*
 * Supplies a Compose corner size fixed in dp, converted to pixels with the current density and
 * independent of the shape it rounds.
 */
package shape.corner

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * [CornerSize] that uses dp's in order to resolve the size.
 */
internal class DpCornerSize(
    private val dp: Dp,
) : CornerSize {
    /**
     * shapeSize is ignored, so 8.dp at density 2 gives 16 px whatever the shape's size.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { dp.toPx() }

    /**
     * Two instances are equal only when their dp values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false

        if (dp != other.dp) return false

        return true
    }

    override fun hashCode(): Int {
        return dp.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = ${dp.value}.dp)"
    }
}
