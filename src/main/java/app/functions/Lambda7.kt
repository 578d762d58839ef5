/*
 * Function type over seven parameter types, declaring no methods beyond Function.
 */
package app.functions

interface Lambda7<P1, P2, P3, P4, P5, P6, P7, R : Any?> : Function<R>
