package app.nearby

import java.lang.reflect.Proxy

/**
 * A stand-in for an interface the code under test needs but the test does not exercise: each
 * method named in [answers] returns its value (suspend functions too, as an immediate result),
 * any other call fails.
 */
inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.name in byName) byName[method.name] else throw UnsupportedOperationException(method.name)
    } as T
}
