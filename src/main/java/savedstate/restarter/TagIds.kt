package savedstate.restarter

/** The view tag ids under which a view tree's owners are kept. */
internal object TagIds {
    val OWNER: Int = androidx.savedstate.R.id.view_tree_saved_state_registry_owner
}
