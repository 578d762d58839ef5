package app.sequence

class FilteringSequence<T>(
    private val sequence: Sequence<T>, private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator() = object : Iterator<T> {
        private val upstream = sequence.iterator()
        private var state = -1 // -1: next item not computed yet, 1: item ready, 0: no more items
        private var current: T? = null
        private fun fetchNext() {
            while (upstream.hasNext()) {
                val item = upstream.next()
                if (predicate(item)) {
                    state = 1
                    current = item
                    return
                }

            }
            state = 0
        }

        // Caches the lookahead in state, so repeated hasNext calls pull no further upstream items.
        override fun hasNext(): Boolean {
            if (state == -1) fetchNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) fetchNext()
            if (state == 0) throw NoSuchElementException()
            // Clearing current drops the reference to the returned item, and resetting state makes
            // the next call fetch again.
            return current.also {
                current = null
                state = -1
            } as T
        }

    }
}
