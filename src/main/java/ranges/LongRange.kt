/*
 * Contiguous Long interval with step 1 that adds membership, emptiness and value equality, under
 * which every empty range equals every other.
 */
package ranges

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), ClosedRange<Long> {
    public override val start: Long get() = first
    public override val endInclusive: Long get() = last

    public operator fun contains(value: Long): Boolean
            = first <= value && value <= last

    public fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * The high 32 bits of each bound are XORed into its low bits before the two are combined. All
     * empty ranges hash to -1 to match equals.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    public override fun toString(): String = "$first..$last"

    public companion object {
        /**
         * 1..0 is empty because 1 > 0.
         */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
