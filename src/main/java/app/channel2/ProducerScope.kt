package app.channel2

import kotlinx.coroutines.CoroutineScope

/**
 * The scope for [produce] coroutine builder.
 * This scope is an extension of [CoroutineScope] with an ability to [send] elements to a channel.
 */
public interface ProducerScope<in E> : CoroutineScope, SendChannel<E>
