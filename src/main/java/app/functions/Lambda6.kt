/*
 * Function type over six parameter types, declaring no methods beyond Function.
 */
package app.functions

interface Lambda6<P1, P2, P3, P4, P5, P6, R : Any?> : Function<R>
