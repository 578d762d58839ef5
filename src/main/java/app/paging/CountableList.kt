/*
 * Items are exposed as a sequence; the default count walks it on every read.
 */
package app.paging

import kotlin.sequences.Sequence as g_2

interface CountableList<T> {
    val count: Int
        get() = items.count()
    val items: g_2<T>
}
