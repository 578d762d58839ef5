/*
 * Maps each upstream item through transformer lazily as it is pulled, keeping upstream's order and
 * length.
 */
package app.sequence

class TransformingSequence<T, R>(
    private val sequence: Sequence<T>, private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val upstream = sequence.iterator()

        override fun hasNext() = upstream.hasNext()
        override fun next() = transformer(upstream.next())
    }
}
