/*
 * Converts a count between kotlin.time units through java.util.concurrent.TimeUnit.convert, which
 * truncates toward zero and saturates at the Long bounds on overflow.
 */
package time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

private val DurationUnit.timeUnit get() = toTimeUnit()

fun convertUnit(
    sourceDuration: Long,
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit
): Long
{
    return targetUnit.timeUnit.convert(sourceDuration, sourceUnit.timeUnit)
}

fun convertUnitExact(
    sourceDuration: Long,
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit
): Long
{
    return targetUnit.timeUnit.convert(sourceDuration, sourceUnit.timeUnit)
}
