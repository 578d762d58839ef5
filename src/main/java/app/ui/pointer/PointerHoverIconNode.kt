package app.ui.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize

/* Handles pointer icons for mouse input. */
class PointerHoverIconNode(
    icon: PointerIcon,
    overrideDescendants: Boolean
) : Modifier.Node(), TraversableNode, CompositionLocalConsumerModifierNode, PointerInputModifierNode {

    var icon: PointerIcon = icon
        set(value) {
            // Skip identical icons so repeated recompositions don't push the same icon again.
            if (value == field) return
            field = value
            // Only a hovered node pushes its icon; an unhovered node keeps the new value until the
            // next Enter.
            if (isHovered) applyHoverIcon()
        }

    var overrideDescendants: Boolean = overrideDescendants
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                if (isHovered) updatePointerIcon()
            } else {
                // No longer overriding: let a hovered descendant show its icon, if there is one.
                if (isHovered) {
                    // The icon may now come from a hovered descendant instead of this node.
                    restoreParentIcon()
                }
            }
        }

    /**
     * Ancestor and descendant traversals only visit nodes that share this key.
     */
    override val traverseKey = "androidx.compose.ui.input.pointer.PointerHoverIcon"
    private var isHovered = false

    override fun onDetach() {
        // Clear the flag first so later traversals from other nodes no longer treat this node as
        // hovered.
        if (isHovered) {
            isHovered = false
            updateHoverState()
        }
        super.onDetach()
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Each event arrives once per pass; handling only Main keeps Enter and Exit from being
        // applied more than once.
        if (pass != PointerEventPass.Main) return
        if (pointerEvent.type == PointerEventType.Enter) {
            isHovered = true
            applyHoverIcon()
        } else if (pointerEvent.type == PointerEventType.Exit) {
            isHovered = false
            updateHoverState()
        }
    }

    override fun onCancelPointerInput() {}

    private val pointerIconService: PointerIconService?
        get() = currentValueOf(LocalPointerIconService)

    private fun resetPointerIcon() {
        pointerIconService?.setIcon(null)
    }

    private fun updatePointerIcon() {
        // An outer hovered ancestor with overrideDescendants beats this node's own icon.
        val icon = findHoveredOverrideNode()?.icon ?: icon
        pointerIconService?.setIcon(icon)
    }

    /* Traverses the ancestors to find a hovered node whose icon to show, or resets the icon. */
    private fun updateHoverState() {
        var hoveredNode: PointerHoverIconNode? = null

        traverseAncestors { node ->
            when {
                // The nearest hovered ancestor is taken first; a hovered, overriding ancestor
                // further out then replaces it, so the outermost override wins.
                hoveredNode == null && node.isHovered -> hoveredNode = node
                hoveredNode != null && node.overrideDescendants && node.isHovered -> {
                    hoveredNode = node
                }
            }
            true
        }

        val hovered = hoveredNode
        if (hovered != null) {
            hovered.updatePointerIcon()
        } else {
            // With no hovered ancestor left, null hands the icon back to the service.
            resetPointerIcon()
        }
    }

    /**
     * Updates the pointer icon from a hovered descendant, or from this node when it overrides
     * its descendants or no descendant is hovered.
     */
    private fun restoreParentIcon() {
        if (!isHovered) return
        val node =
            if (overrideDescendants) this
            else findOverridingAncestor() ?: this
        node.updatePointerIcon()
    }

    /**
     * Called when this node may need to update its icon. If [overrideDescendants] is
     * false, the icon is only set when no descendant is hovered.
     */
    private fun applyHoverIcon() {
        var shouldUpdate = true
        if (!overrideDescendants) {
            // Don't change the pointer icon while a descendant is hovered.
            traverseDescendants { descendant ->
                if (descendant.isHovered) {
                    shouldUpdate = false
                    // One hovered descendant is enough; there is no need to visit the rest.
                    TraverseDescendantsAction.CancelTraversal
                } else TraverseDescendantsAction.ContinueTraversal
            }
        }
        if (shouldUpdate) updatePointerIcon()
    }

    /**
     * Searches the descendants for a hovered node, not going below one that overrides its
     * descendants.
     */
    private fun findOverridingAncestor(): PointerHoverIconNode? {
        var overridingAncestor: PointerHoverIconNode? = null
        traverseDescendants { descendant ->
            var action: TraverseDescendantsAction = TraverseDescendantsAction.ContinueTraversal
            if (descendant.isHovered) {
                // Keeps overwriting, so the last hovered node visited in traversal order is
                // returned.
                overridingAncestor = descendant
                if (descendant.overrideDescendants) {
                    // A hovered overriding node hides everything beneath it, so its subtree is not
                    // searched.
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
            }
            action
        }
        return overridingAncestor
    }

    private fun findHoveredOverrideNode(): PointerHoverIconNode? {
        var overridingHoveredNode: PointerHoverIconNode? = null
        traverseAncestors { node ->
            if (node.overrideDescendants && node.isHovered) {
                // Keeps overwriting up to the root, so the outermost matching ancestor is
                // returned.
                overridingHoveredNode = node
            }
            true
        }
        return overridingHoveredNode
    }
}
