/*
 * Shorthand extensions that set a View's visibility to gone, invisible or visible.
 */
package app.view

import android.view.View

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}
