package app.io

import java.io.Closeable

/**
 * Closes this resource if present; a failure while closing is attached to [cause] as suppressed.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // Keeps the original failure as the one thrown, with the close error suppressed on it.
            cause.addSuppressed(closeException)
        }
}
