package app.ui.pointer

import androidx.compose.ui.Modifier

/**
 * Specifies the pointer icon to display when the mouse is hovering over this layout element.
 *
 * @param overrideDescendants Whether this icon is shown in place of the icons of the
 *                            descendants of this layout node.
 */
fun Modifier.pointerHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean = false
): Modifier = then(PointerHoverIconModifierElement(icon, overrideDescendants))
