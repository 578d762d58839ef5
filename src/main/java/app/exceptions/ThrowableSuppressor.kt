package app.exceptions

import java.lang.reflect.Method
import kotlin.random.Random as Random2
import random.base.ThreadLocalRandomImpl

/**
 * A class for working with suppressed exceptions.
 */
internal open class ThrowableSuppressor {
    /**
     * Adds [exception] to [cause] as a suppressed exception.
     * Does nothing if the API to work with suppressed exceptions is unavailable.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // With no method found, nothing is invoked and cause is left unchanged.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Creates the default [Random2] instance.
     */
    open fun createStrategy(): Random2 {
        // Returns a new instance on each call.
        return ThreadLocalRandomImpl()
    }

    /**
     * Looked up once, on first use of this object, and shared by every instance.
     */
    private object SuppressedMethods {

        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Matches only the one-argument Throwable overload; stays null when the runtime has
            // none.
            addSuppressedMethod = throwableMethods.find { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }
            getSuppressedMethod = throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
