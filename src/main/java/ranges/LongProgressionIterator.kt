/*
 * Steps from first toward last by step and stops once the value equals last. A call after that, or
 * any call on an empty span, throws.
 */
package ranges

import kotlin.collections.LongIterator as LongProgressionJava

internal class LongProgressionIterator(first: Long, private val last: Long, private val step: Long) : LongProgressionJava() {
    private var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else last

    public override fun hasNext(): Boolean = hasNextValue

    public override fun nextLong(): Long {
        val value = next
        // Stopping needs next to land on last exactly: first 1, last 5, step 2 gives 1, 3, 5.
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
