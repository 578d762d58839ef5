package ui.viewtarget

import android.view.View
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coordinates the lifecycle of a coil [ViewTargetRequestDelegate]. */
internal class ViewTargetRequestManager(
    private val view: View
) : View.OnAttachStateChangeListener {

    private var delegate: ViewTargetRequestDelegate? = null
    private var job: Job? = null
    private var attached = false

    /** Cancel any pending job and clear [delegate] on the main thread. */
    @Synchronized
    fun dispose() {
        job?.cancel()
        // Dispatchers.Main.immediate runs the clear inline when already on the main thread;
        // otherwise it is posted, and the cancel above keeps only the latest one pending.
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            setDelegate(null)
        }
    }

    /** Set the current active request for the view. */
    fun setDelegate(delegate: ViewTargetRequestDelegate?) {
        // The outgoing delegate gets a() before it is replaced.
        this.delegate?.a()
        this.delegate = delegate
    }

    override fun onViewAttachedToWindow(v: View?) {
        // With no delegate this returns before attached is set.
        val delegate = delegate ?: return
        attached = true
        delegate.d()
    }

    override fun onViewDetachedFromWindow(v: View?) {
       delegate?.a()
    }
}
