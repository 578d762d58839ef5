package ranges

import kotlin.collections.IntIterator as IntProgressionJava

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(first: Int, private val last: Int, private val step: Int) : IntProgressionJava() {
    /**
     * If first already lies past last in the step's direction, nothing is yielded and next is
     * parked on last so nextInt throws.
     */
    private var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else last

    public override fun hasNext(): Boolean = hasNextValue

    public override fun nextInt(): Int {
        val value = next
        // Stopping on equality with last, before adding step, keeps next from overflowing past the
        // end.
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            next += step
        }
        return value
    }
}
