/*
 * Single-argument function interface; implementers supply invoke, mapping P1 to R.
 */
package app.functions

interface Lambda1<P1, R: Any?> : Function<R> {
    fun invoke(p1: P1): R
}
