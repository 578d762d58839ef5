/*
 * A coroutine exception handler that acts only on API 26 and 27. There it passes the exception to
 * the current thread's uncaught-exception pre-handler. On other levels it does nothing.
 */
package app.mainthread

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

internal class MainThreadExceptionHandler :  CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    // `this` means the lookup has not run yet; afterwards it holds the cached Method or null
    @Volatile
    private var preHandler: Any? = this

    private fun findPreHandler(): Method? {
        val current = preHandler
        // The lookup runs once. After it, the cached public static Method or null is returned
        // without reflection, and a cached null stays distinct from the not-yet-looked-up marker.
        if (current !== this) return current as Method?
        return try {
            val handler = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            val modifiers = handler.modifiers
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                handler
            } else {
                null
            }
        } catch (t: Throwable) {
            null
        }.also { preHandler = it }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val thread = Thread.currentThread()
            // The invoke needs no receiver. If the result is not an UncaughtExceptionHandler, the
            // safe cast yields null and nothing is reported.
            val preHandler = findPreHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler
            preHandler?.uncaughtException(thread, exception)
        }
    }
}
