/*
 * A Matchable that exposes a string key and tests any value, null included.
 */
package app.lookup

interface ValueMatcher<T>: Matchable {
    fun getKey(): String
    fun matches(value: Any?): Boolean
}
