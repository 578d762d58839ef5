/*
 * Forwards each segment-and-index callback to a continuation that must be assigned first.
 */
package app.channel2

internal class ChannelWaiterAdapter<E>() : fl.v2_2 {
  lateinit var continuation: fl.m_2<ChannelResult<E>>

  override fun b(segment: kl.d0_2<*>, index: Int) {
    continuation.b(segment, index)
  }
}
