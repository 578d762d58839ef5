package scope.ext

import android.content.ComponentCallbacks

/**
 * The first matching branch wins, so a type implementing several of these interfaces takes the
 * earliest one.
 */
fun ComponentCallbacks.getScope(): ps.a_2 = when (this) {
    is zr.a_2 -> M()
    is fs.b_2 -> M()
    is fs.a_2 -> x7().e().e()
    else -> gs.b_2.a.get().e().e()
}
