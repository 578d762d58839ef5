/*
 * Joins Invocable and Function, both typed by R; it declares no members.
 */
package app.lookup

interface ReadableState<R>: Invocable<R>, Function<R>
