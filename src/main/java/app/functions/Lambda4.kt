/*
 * Four-argument function interface; implementers provide apply, taking P1 through P4.
 */
package app.functions

interface Lambda4<P1, P2, P3, P4, R: Any?> : Function<R> {
    fun apply(p1: P1, p2: P2, p3: P3, p4: P4): R
}
