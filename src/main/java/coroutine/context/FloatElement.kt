/*
 * Coroutine context element exposing a float value, registered under its companion Key.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext

interface FloatElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    fun floatValue(): Float

    companion object Key : CoroutineContext.Key<FloatElement>
}
