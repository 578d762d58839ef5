package app.editor

import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * Callback that receives each filter the user picks in the editor.
 */
interface EditorListener {
    fun onEditorAction(action: PhotoFilter)
}
