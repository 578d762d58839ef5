/*
 * Sending side of a channel: suspending and non-suspending sends, plus closing.
 */
package app.channel2

public interface SendChannel<in E> {
  suspend fun send(element: E)

  fun trySend(element: E): ChannelResult<Unit>

  fun close(cause: Throwable? = null): Boolean
}
