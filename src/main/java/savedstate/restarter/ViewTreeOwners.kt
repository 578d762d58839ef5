package savedstate.restarter

import android.view.View

// Walks up from the view through its parents and returns the first owner stored as a tag.
fun findOwner(view: View): SavedStateOwner? = generateSequence(view, ParentViewFinder)
    .mapNotNull(ViewTagOwnerFinder)
    .firstOrNull()

/**
 * A null owner clears the tag, so findOwner continues to the ancestors.
 */
fun setOwner(view: View, owner: SavedStateOwner?) {
    view.setTag(TagIds.OWNER, owner)
}

/**
 * Ends the walk at the root, whose parent is not a View.
 */
private object ParentViewFinder : (View) -> View? {
    override fun invoke(v: View): View? {
        return v.parent as? View
    }
}

private object ViewTagOwnerFinder : (View) -> SavedStateOwner? {
    override fun invoke(v: View): SavedStateOwner? {
        return v.getTag(TagIds.OWNER) as? SavedStateOwner
    }
}
