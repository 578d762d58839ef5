/*
 * Adds to Function the number of parameters the function takes.
 */
package app.util

interface FunctionWithArity<R> : Function<R> {
    val arity: Int
}
