package app.font

import android.graphics.Typeface
import androidx.compose.runtime.State

internal class TypefaceHolder(
    private val state: State<Any>,
    private val parent: TypefaceHolder?
) {
    /**
     * Read once at construction; isStale compares later reads with this by identity.
     */
    private val cachedValue: Any? =
        state.value

    fun getTypeface(): Typeface {
        // Throws ClassCastException if the captured value is not a Typeface, including null.
        return cachedValue as Typeface
    }

    /**
     * Returns true if [state] no longer holds the same instance that was captured when this
     * holder was created, or if [parent] is itself stale.
     */
    fun isStale(): Boolean =
        state.value !== cachedValue || parent?.isStale() == true
}
