/*
 * Two-argument function interface whose invoke takes P1 and P2, returning R.
 */
package app.functions

interface Lambda2<P1, P2, R: Any?> : Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
