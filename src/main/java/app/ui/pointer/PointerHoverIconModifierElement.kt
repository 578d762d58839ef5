/*
 * Compose calls create to make a new PointerHoverIconNode, and calls update when an unequal
 * element replaces this one, copying both values onto the node it keeps.
 */
package app.ui.pointer

import androidx.compose.ui.node.ModifierNodeElement

/** The modifier element that creates and updates a [PointerHoverIconNode]. */
internal data class PointerHoverIconModifierElement(
    val icon: PointerIcon,
    val overrideDescendants: Boolean = false
) : ModifierNodeElement<PointerHoverIconNode>() {
    override fun create() = PointerHoverIconNode(icon, overrideDescendants)

    override fun update(node: PointerHoverIconNode) {
        node.icon = icon
        node.overrideDescendants = overrideDescendants
    }
}
