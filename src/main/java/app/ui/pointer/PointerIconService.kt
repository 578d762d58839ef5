package app.ui.pointer

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Shows the pointer icon that the hovered node asks for; null hands the choice back to the host.
 */
interface PointerIconService {
    fun setIcon(value: PointerIcon?)
}

/** The [PointerIconService] of the composition; null where the host shows no pointer icons. */
val LocalPointerIconService = staticCompositionLocalOf<PointerIconService?> { null }
