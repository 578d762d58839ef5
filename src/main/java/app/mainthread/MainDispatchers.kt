/*
 * Builds the process-wide main-thread dispatcher around a Handler on the main Looper, preferring
 * an asynchronous Handler, whose messages are not held back by synchronization barriers.
 * createHandler picks its path by SDK level. If building the dispatcher throws, main is null and
 * class initialization still completes.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

@JvmField
internal val main: MainDispatcher? = kotlin.runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

internal fun createHandler(looper: Looper, async: Boolean): Handler {
    return if (!async) {
        Handler(looper)
    } else {
        if (Build.VERSION.SDK_INT >= 28) {
            val factoryMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // The factory is static, so it is invoked with a null receiver.
            factoryMethod.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                // The final true marks the Handler asynchronous; the null callback leaves message
                // handling to the Handler itself.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}

internal fun handlerDispatcher(handler: Handler, name: String?): MainDispatcher {
    return HandlerContext(handler, name)
}
