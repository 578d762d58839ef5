/*
 * A ValueSource and Lambda0 that hands out a value from get() without a key.
 */
package app.lookup

import app.functions.Lambda0

interface ValueHolder<V>: ValueSource<V>, Lambda0<V> {
    fun get(): V
}
