/*
 * Receiving side of a channel: suspending, non-suspending, iterating and cancelling reads.
 */
package app.channel2

import java.util.concurrent.CancellationException

interface ReceiveChannel<E> {
  suspend fun receive(): E

  fun tryReceive(): ChannelResult<E>

  fun iterator(): ChannelIterator<E>

  fun cancel(cause: CancellationException?)
}
