/*
 * Ascending or descending sequence of Long values given by first, last and a non-zero step,
 * iterated through LongProgressionIterator.
 */
package ranges

import kotlin.collections.LongIterator as LongProgressionJava
import progression.ProgressionMath

/**
 * A progression of values of type `Long`.
 */
public open class LongProgression
internal constructor(
    start: Long,
    endInclusive: Long,
    private val step: Long
) : Iterable<Long> {

    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        // Long.MIN_VALUE is rejected because negating it overflows back to itself.
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Long = start

    // last comes from ProgressionMath.lastElement applied to start, endInclusive and step.
    public val last: Long = ProgressionMath.lastElement(start, endInclusive, step)

    public override fun iterator(): LongProgressionJava
            = LongProgressionIterator(first, last, step)

    public companion object
}
