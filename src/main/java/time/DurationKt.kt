/*
 * Encodes millisecond and other-unit values into Duration by doubling the magnitude, then setting
 * the low bit to 1 for milliseconds or leaving it 0 for nanoseconds.
 */
package time

import kotlin.time.DurationUnit

fun millisToDuration(millis: Long): Duration = encodeMillis(millis)

private fun encodeMillis(millis: Long): Duration = Duration(2*millis + 1)

private fun encodeNanos(nanos: Long): Duration = Duration(2*nanos)

fun toDuration(longValue: Long, unit: DurationUnit): Duration {
    val targetUnit = DurationUnit.NANOSECONDS
    // Largest nanosecond magnitude the nanosecond encoding holds, expressed in the given unit
    val maxNsInUnit = convertUnitExact(4611686018426999999L, targetUnit, unit)
    // Example: 10 seconds fits, so it is stored as 10_000_000_000 ns with raw value
    // 20_000_000_000; larger values fall back to clamped milliseconds.
    return if (longValue in -maxNsInUnit..maxNsInUnit) {
        encodeNanos(convertUnitExact(longValue, unit, targetUnit))
    } else {
        encodeMillis(
            convertUnit(longValue, unit, DurationUnit.MILLISECONDS)
                .coerceIn(-4611686018427387903L, 4611686018427387903L)
        )
    }
}
