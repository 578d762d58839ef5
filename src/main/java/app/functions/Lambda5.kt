/*
 * Function type over five parameter types, declaring no methods beyond Function.
 */
package app.functions

interface Lambda5<P1, P2, P3, P4, P5, R : Any?> : Function<R>
