/*
 * Selects between two line keys, LINE_NUMBER and LINE_CODE.
 */
package app.transit2

enum class LineKeyType {
    LINE_NUMBER,
    LINE_CODE
}
