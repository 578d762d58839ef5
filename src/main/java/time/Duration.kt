/*
 * Packs a signed duration into one Long whose lowest bit gives the unit: nanoseconds when the bit
 * is 0, milliseconds when it is 1, with the magnitude in the remaining bits. Instances are built
 * through the encoders in DurationKt. checkRange rejects out-of-range or denormalized values only
 * when Debug.assertionsEnabled is set.
 */
package time

import kotlin.math.sign

@JvmInline
value class Duration internal constructor(private val rawValue: Long) : Comparable<Duration> {

    init {
        checkRange(rawValue)
    }

    override fun compareTo(other: Duration): Int {
        // Magnitudes come from an arithmetic shift, so a raw value of 11 gives 5 ms and -9 gives
        // -5 ms.
        val thisValue = getRawMagnitude(rawValue)
        val otherValue = getRawMagnitude(other.rawValue)
        if (isNanos(rawValue) == isNanos(other.rawValue)) return thisValue.compareTo(otherValue)
        // A millisecond value always lies beyond the nanosecond range
        return if (isNanos(rawValue)) -otherValue.sign else thisValue.sign
    }

    companion object {

        val ZERO: Duration = Duration(0L)

        val INFINITE: Duration = millisToDuration(4611686018427387903L)

        val NEG_INFINITE: Duration = millisToDuration(-4611686018427387903L)

        private fun checkRange(value: Long) {
            if (Debug.assertionsEnabled) {
                if (isNanos(value)) {
                    if (getRawMagnitude(value) !in -4611686018426999999L..4611686018426999999L) {
                        throw AssertionError("${getRawMagnitude(value)} ns is out of nanoseconds range")
                    }
                } else {
                    if (getRawMagnitude(value) !in -4611686018427387903L..4611686018427387903L) {
                        throw AssertionError("${getRawMagnitude(value)} ms is out of milliseconds range")
                    }
                    // Milliseconds small enough to fit the nanosecond range must be stored as
                    // nanoseconds, so each duration has a single encoding.
                    if (getRawMagnitude(value) in -4611686018426L..4611686018426L) {
                        throw AssertionError("${getRawMagnitude(value)} ms is denormalized")
                    }
                }
            }
        }

        // Lowest bit: 0 for a nanosecond value, 1 for a millisecond value
        private fun isNanos(value: Long): Boolean = (value.toInt() and 1) == 0

        private fun getRawMagnitude(value: Long): Long = value shr 1
    }
}
