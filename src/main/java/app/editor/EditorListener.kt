package app.editor

import ja.burhanrashid52.photoeditor.t_2

/**
 * Callback that receives each editor action as a t_2.
 */
interface EditorListener {
    fun onEditorAction(action: t_2)
}
