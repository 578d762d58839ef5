/*
 * Lists the photo editing tools that EditToolsAdapter offers for selection.
 */
package app.photocall.editing

enum class EditTool {
    SHAPE, TEXT, ERASER, FILTER, EMOJI, STICKER
}
