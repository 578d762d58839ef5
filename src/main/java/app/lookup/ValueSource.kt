/*
 * Marker interface: an Invocable typed by V, with no members of its own.
 */
package app.lookup

interface ValueSource<V>: Invocable<V>
