/*
 * Function type over eight parameter types, declaring no methods beyond Function.
 */
package app.functions

interface Lambda8<P1, P2, P3, P4, P5, P6, P7, P8, R : Any?> : Function<R>
