/*
 * Closed Float interval that counts as empty unless start <= endInclusive, treats all empty ranges
 * as equal and hashes them to -1.
 */
package ranges

private class FloatRange(
    public override val start: Float,
    public override val endInclusive: Float
) : ClosedFloatingPointRange<Float> {

    /**
     * The negation makes a NaN bound, which fails every comparison, count as empty.
     */
    public override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b

    public override fun equals(other: Any?): Boolean =
        other is FloatRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    public override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    public override fun toString(): String = "$start..$endInclusive"
}
