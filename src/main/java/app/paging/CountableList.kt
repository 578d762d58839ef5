package app.paging

import app.sequence.g_2
import app.sequence.j_2

interface CountableList<T> {
    /**
     * Computed from items on every read unless an implementation overrides it.
     */
    val count: Int
        get() = j_2.h(items)
    val items: g_2<T>
}
