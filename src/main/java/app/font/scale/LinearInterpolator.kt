package app.font.scale

import kotlin.math.max
import kotlin.math.min

/** Linear interpolation with immutable state passed by arguments. */
object LinearInterpolator {

  /**
   * Takes a value in the domain of a function and finds the associated value in target based on the
   * given domain. This is equivalent to performing linear interpolation from x to y then using the
   * lerp function to map a value [intermediateValue]. The interpolation fraction is clamped to
   * `[0.0, 1.0]`.
   *
   * @param startY The lower range of the target.
   * @param endY The top range of the target.
   * @param startX The lower range of the domain.
   * @param endX The top range of the domain.
   * @param intermediateValue The value to map from x to y.
   * @return A mapped point from the intermediate value in terms of its domain to the output
   *   domain.
   */
  fun mapRange(
      startY: Float,
      endY: Float,
      startX: Float,
      endX: Float,
      intermediateValue: Float
  ): Float = lerp(start = startY, stop = endY, fraction = max(0f, min(1f, inverseLerp(startX, endX, intermediateValue))))

  /**
   * Returns a linear interpolated between the two given values. Often used to transition from one
   * state to another.
   *
   * @param start the start value
   * @param stop the stop value
   * @param fraction progression from start to stop to interpolate between
   * @return interpolated value between start and stop
   */
  fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

  /**
   * Returns percentage that the given [value] lies within the range [start] and [stop]. Outputs
   * should be on the range `[0.0, 1.0]`.
   *
   * @param start the minimum range
   * @param stop the maximum range
   * @param value value to lie within the range between start and stop
   * @return Percentage value lies within the range [start] and [stop]
   */
  fun inverseLerp(start: Float, stop: Float, value: Float): Float =
      if (start != stop) (value - start) / (stop - start) else 0f
}
