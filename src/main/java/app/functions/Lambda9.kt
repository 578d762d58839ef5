/*
 * Function type over nine parameter types, declaring no methods beyond Function.
 */
package app.functions

interface Lambda9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R : Any?> : Function<R>
