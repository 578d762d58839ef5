package app.view.listeners

import android.view.View
import androidx.core.view.ancestors
import com.holabarcelona.R

private val listenerTagKey = R.id.listener_tag_key
private val flagTagKey = R.id.flag_tag_key

// Adds a listener to this view's listener set
fun View.addListener(listener: ViewListener) {
    getOrCreateListeners().addListener(listener)
}

// Helper to get or create listener set
private fun View.getOrCreateListeners(): ListenerSet {
    // Created lazily and stored in the tag, so later calls share one set.
    return (getTag(listenerTagKey) as ListenerSet?) ?: run {
        val newSet = ListenerSet()
        setTag(listenerTagKey, newSet)
        newSet
    }
}

// Check if view is flagged
fun View.isFlagged(): Boolean {
    return (getTag(flagTagKey) as? Boolean) ?: false
}

// Check if any ancestor is flagged
fun View.hasFlaggedAncestor(): Boolean {
    // ancestors yields ViewParent objects; only those that are Views can carry the flag tag.
    return ancestors.any { it is View && it.isFlagged() }
}

// Remove listener
fun View.removeListener(listener: ViewListener) {
    // On a view with no set this stores a new empty one.
    getOrCreateListeners().removeListener(listener)
}
