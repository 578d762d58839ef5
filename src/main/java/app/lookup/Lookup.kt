/*
 * A keyed lookup that yields a value per key and can create a LookupSource.
 */
package app.lookup

import app.functions.Lambda1

interface Lookup<T, V>: ValueSource<V>, Lambda1<T, V> {

    fun get(key: T): V

    fun createSource(): LookupSource<T, V>

    interface LookupSource<T, V>: ReadableState<V>, Lambda1<T, V>

}
