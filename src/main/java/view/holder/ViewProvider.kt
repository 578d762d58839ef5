/*
 * Source of a single view, typed as a specific View subclass T.
 */
package view.holder

import android.view.View

interface ViewProvider<T : View> {
    fun getView(): T
}
