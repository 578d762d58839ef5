/*
 * A Lookup restating ValueSource, which Lookup already extends; it adds no members.
 */
package app.lookup

interface TypedProvider<T, V>: Lookup<T, V>, ValueSource<V>
