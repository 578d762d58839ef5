/*
 * Maps font sizes between sp and dp through a table of matching values, interpolating linearly
 * between entries. Both conversions share interpolate and swap which array is searched and which
 * one supplies the result. The input's sign is set aside, the absolute value is looked up, and the
 * sign is restored, so 0 always maps to 0.
 */
package app.font.scale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as FontConverter
import kotlin.math.abs
import kotlin.math.sign

/** FontScaleConverter built from interpolation of values. */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : FontConverter {

  /**
   * binarySearch in interpolate also assumes each array is sorted in ascending order, which this
   * check does not test.
   */
  init {
    require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
      "Array lengths must match and be nonzero"
    }
  }

  override fun convertDpToSp(value: Float): Float = interpolate(value, toDpValues, fromSpValues)

  override fun convertSpToDp(value: Float): Float = interpolate(value, fromSpValues, toDpValues)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FontScaleConverter) return false

    return fromSpValues.contentEquals(other.fromSpValues) &&
        toDpValues.contentEquals(other.toDpValues)
  }

  override fun hashCode(): Int = 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

  override fun toString(): String =
      "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
          "toDpValues=${toDpValues.contentToString()}}"

  companion object {
    private fun interpolate(value: Float, xValues: FloatArray, yValues: FloatArray): Float {
      val sign = sign(value)
      val absValue = abs(value)

      // Check for exact value
      val foundIndex = xValues.binarySearch(absValue)

      return sign *
          if (foundIndex >= 0) {
            // Exact match found
            yValues[foundIndex]
          } else {
            // No exact match found, use the nearest smaller and larger values and interpolate
            val indexOfNearestSmallerValue = -(foundIndex + 1) - 1

            // With fromSp [8,10,12] and toDp [8,14,22], converting 11 sp finds no exact match and
            // binarySearch returns -3. The nearest smaller index is then 1, and mapRange gives 14
            // + 0.5 × 8 = 18 dp.
            when {
              indexOfNearestSmallerValue >= xValues.size - 1 -> {
                // Outside of defined scale (greater than largest in our scale)
                val largestX = xValues.last()
                val largestY = yValues.last()
                // Past the end of the table, the last ratio is applied, so 20 sp gives 20 × 22 /
                // 12 ≈ 36.67 dp. This return exits directly with the signed value, so the sign is
                // not applied a second time.
                return if (largestX == 0f) 0f else value * (largestY / largestX)
              }
              // Below the first entry, values are mapped linearly from (0, 0) to the first pair.
              indexOfNearestSmallerValue == -1 -> {
                // Outside of defined scale (smaller than our scale)
                LinearInterpolator.mapRange(
                    0f,
                    yValues[0],
                    0f,
                    xValues[0],
                    absValue,
                )
              }
              else -> {
                // Inside the defined scale, do interpolated value
                LinearInterpolator.mapRange(
                    yValues[indexOfNearestSmallerValue],
                    yValues[indexOfNearestSmallerValue + 1],
                    xValues[indexOfNearestSmallerValue],
                    xValues[indexOfNearestSmallerValue + 1],
                    absValue,
                )
              }
            }
          }
    }
  }
}
