package coroutine.context

import java.util.concurrent.atomic.AtomicReference

/**
 * An inline class, so at runtime only the AtomicReference exists; a new slot starts empty.
 */
@JvmInline
value class AtomicSlot<T> private constructor(
    private val reference: AtomicReference<Slot<T>?>
) {
    constructor() : this(AtomicReference(null))

    // Value of the slot currently held by the reference, or null when it is empty.
    fun currentValue(): T? = reference.get()?.value

    private class Slot<T> {
        var value: T? = null
            private set
    }
}
