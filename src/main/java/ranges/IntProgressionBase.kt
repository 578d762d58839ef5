/*
 * Holds a progression's first and last elements and iterates from one to the other. The last
 * element is found through ProgressionMath.
 */
package ranges

import progression.ProgressionMath

/**
 * A progression of values of type `Int`, the base of [IntRange].
 */
public open class IntProgressionBase
internal constructor(
    start: Int,
    endInclusive: Int,
    private val step: Int
) : Iterable<Int> {

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // lastElement negates step when it is negative, and the negation of Int.MIN_VALUE
        // overflows.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Int = start

    // For example, with start 1, end 9 and step 3: (9-1) mod 3 = 2, so last is 9-2 = 7.
    public val last: Int = ProgressionMath.lastElement(start, endInclusive, step)

    // For example, start 5 and end 1 with step 1 gives last 1, and 5 > 1 means the progression is
    // empty.
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    public override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)
}
