/*
 * Adds to k0_2 a Typeface lookup by family, weight and style that may return null.
 */
package app.font

import android.graphics.Typeface
import b2.k0_2
import b2.y_2

interface FontResolver : k0_2 {
    fun createTypeface(fontFamily: y_2, weight: Int, style: Int): Typeface?
}
