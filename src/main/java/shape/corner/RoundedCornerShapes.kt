@file:JvmName("RoundedCornerShapes")

package shape.corner

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

// Shape with 50 percent corners.
private val circleShape = ofPercent(50)

/**
 * Returns a [RoundedCornerShape] whose four corners all use a percentage-based size.
 *
 * @param percent Corner size as a percentage.
 */
fun ofPercent(percent: Int) = ofCornerSize(CornerSizes.ofPercent(percent))

/**
 * Returns a [RoundedCornerShape] that uses [size] for all four corners.
 *
 * @param size A size of the corner.
 */
fun ofCornerSize(size: CornerSize) = RoundedCornerShape(size, size, size, size)

/**
 * Returns a [RoundedCornerShape] that creates a shape with a rounded corner [dp].
 *
 * @param dp A size of the corner in dp.
 */
fun ofDp(dp: Float) = ofCornerSize(CornerSizes.ofDp(dp))
