/*
 * Function interface whose single method, produce, returns R without taking arguments.
 */
package app.functions

interface Lambda0<R: Any?> : Function<R> {
    fun produce(): R
}
