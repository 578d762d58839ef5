/*
 * Closes the channel when the produce block ends, with the failure as cause if it failed; the
 * failure goes to the context's exception handler only if that close returns false and it was not
 * handled.
 */
package app.channel2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, active = true), ProducerScope<E> {
    public override val isClosedForSend: Boolean get() = super.isClosedForSend

    override fun handleException(e: Throwable, handled: Boolean) {
        if (!_channel.close(e) && !handled) handleCoroutineException(context, e)
    }

    override fun onCompleted(value: Unit) { _channel.close() }
}
