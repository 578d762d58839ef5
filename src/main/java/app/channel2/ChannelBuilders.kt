/*
 * Creates a channel with the given capacity and overflow policy, merges the scope's context with
 * the extra one, and wraps both in a ProducerCoroutine, which is returned as the ReceiveChannel.
 * The optional completion handler is registered before the block starts with the coroutine as its
 * receiver.
 */
package app.channel2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext

fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    onCompletion?.let { coroutine.invokeOnCompletion(handler = it) }
    coroutine.start(start, coroutine, block)
    return coroutine
}
