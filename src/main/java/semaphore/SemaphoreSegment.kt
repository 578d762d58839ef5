/*
 * Holds one block of semaphore waiter slots in a linked chain of kotlinx.coroutines segments, each
 * with a fixed count of SEGMENT_SIZE slots.
 */
package semaphore

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Segment

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : Segment<SemaphoreSegment>(id, prev, pointers) {
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val numberOfSlots: Int
        get() = SEGMENT_SIZE

    /**
     * The slot is marked first, so readers see CANCELLED by the time the base Segment counts it as
     * cleaned.
     */
    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Mark the slot as cancelled, then report the cleaned slot to the segment.
        slots[index] = CANCELLED
        onSlotCleaned()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
