/*
 * Declares a range contract with inclusive start and end bounds of a comparable type.
 */
package ranges

public interface ClosedRange<T : Comparable<T>> {
    public val start: T
    public val endInclusive: T
}
