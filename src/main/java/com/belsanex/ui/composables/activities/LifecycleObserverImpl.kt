/*
 * Forwards the start, resume, pause, stop and destroy lifecycle events to callbacks assigned from
 * outside, and ignores every other event.
 */
package com.belsanex.ui.composables.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverImpl : LifecycleEventObserver {
    /**
     * Each callback must be assigned before its event arrives, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var onStart: () -> Unit
    lateinit var onResume: () -> Unit
    lateinit var onPause: () -> Unit
    lateinit var onStop: () -> Unit
    lateinit var onDestroy: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onStart()
            }

            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }

            Lifecycle.Event.ON_STOP -> {
                onStop()
            }

            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }

            else -> {}
        }
    }
}
