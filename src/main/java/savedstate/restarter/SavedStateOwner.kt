/*
 * Lifecycle owner that also exposes a SavedStateRegistry to its users.
 */
package savedstate.restarter

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
