package time

/**
 * Converts a count from sourceUnit to targetUnit through each unit's timeUnit.
 */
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
