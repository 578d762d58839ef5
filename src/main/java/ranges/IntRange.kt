/*
 * Contiguous Int interval with step 1 that exposes first and last as start and endInclusive. It
 * adds membership and emptiness checks, and value equality under which all empty ranges are equal.
 */
package ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgressionBase(start, endInclusive, 1), ClosedRange<Int> {
    public override val start: Int get() = first
    public override val endInclusive: Int get() = last

    public fun contains(value: Int): Boolean = first <= value && value <= last

    public override fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * For example, 2..5 hashes to 31*2+5 = 67, and every empty range gives -1 to stay consistent
     * with equals.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    public override fun toString(): String = "$first..$last"

    public companion object {
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
