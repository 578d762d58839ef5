/*
 * Records a suppressed exception with the platform's Throwable.addSuppressed when the runtime
 * reports API level 19 or higher, or reports no usable level. Otherwise it uses the inherited
 * ThrowableSuppressor path. The level is read once, lazily, by reflection.
 */
package app.compat

import app.exceptions.ThrowableSuppressor

internal open class ThrowableCompat : ThrowableSuppressor() {
    private fun isAtLeast(api: Int): Boolean {
        // An unknown SDK version counts as supported
        val version = sdkInt ?: return true

        return version >= api
    }

    companion object {
        // Build.VERSION.SDK_INT read reflectively; null when missing or not positive
        private val sdkInt: Int? by lazy {
            try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
                    ?.takeIf { it is Int }
                    ?.let { it as Int }
                    ?.takeIf { it > 0 }
            } catch (e: Throwable) {
                null
            }
        }
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A readable level below 19, such as 18, takes the superclass path; every other case calls
        // Throwable.addSuppressed directly.
        if (isAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
