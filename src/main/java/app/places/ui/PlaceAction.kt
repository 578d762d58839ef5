/*
 * Menu actions for a place, each carrying its string resource label.
 */
package app.places.ui

import androidx.annotation.StringRes
import com.holabarcelona.R

enum class PlaceAction(@StringRes val labelRes: Int) {
    EDIT_PLACE(R.string.actions_edit),
    DELETE_PLACE(R.string.actions_delete)
}
