/*
 * Wraps a SavedStateRegistry for a SavedStateOwner, attaching it and a Recreator observer to the
 * owner's lifecycle while the lifecycle is still INITIALIZED. performRestore calls register itself
 * if that has not happened yet, then restores from the bundle before the owner reaches STARTED.
 * saveState writes the registry's state into the given out bundle.
 */
package savedstate.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class Restarter private constructor(
    private val owner: SavedStateOwner
) {
    private var registered = false
    val savedStateRegistryController: SavedStateRegistry = SavedStateRegistry()

    fun register() {
        val lifecycle = owner.lifecycle

        // Attaching only works at the start of the lifecycle; calling this any later throws
        // IllegalStateException.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        lifecycle.addObserver(Recreator(owner))
        savedStateRegistryController.performAttach(lifecycle)

        registered = true
    }

    fun performRestore(bundle: Bundle?) {
        if (!registered) {
            register()
        }

        val lifecycle = owner.lifecycle

        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }

        savedStateRegistryController.performRestore(bundle)
    }

    fun saveState(outBundle: Bundle) {
        savedStateRegistryController.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner) = Restarter(owner)
    }
}
