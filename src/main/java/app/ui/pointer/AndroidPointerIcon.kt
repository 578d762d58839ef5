package app.ui.pointer

/** A [PointerIcon] that stands for one of Android's system pointer types. */
internal data class AndroidPointerIcon(val type: Int) : PointerIcon

internal fun defaultPointerIcon(): PointerIcon = AndroidPointerIcon(android.view.PointerIcon.TYPE_DEFAULT)

internal fun textPointerIcon(): PointerIcon = AndroidPointerIcon(android.view.PointerIcon.TYPE_TEXT)

internal fun crosshairPointerIcon(): PointerIcon = AndroidPointerIcon(android.view.PointerIcon.TYPE_CROSSHAIR)

internal fun handPointerIcon(): PointerIcon = AndroidPointerIcon(android.view.PointerIcon.TYPE_HAND)
