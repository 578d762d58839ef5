package app.view.listeners

/**
 * Stores listeners attached to a View via tags.
 */
internal class ListenerSet {
    /**
     * Duplicates are kept; remove drops only the first equal entry.
     */
    private val listeners = mutableListOf<ViewListener>()

    fun addListener(listener: ViewListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ViewListener) {
        listeners.remove(listener)
    }
}
