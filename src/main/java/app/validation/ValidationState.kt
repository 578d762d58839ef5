/*
 * Two validation states, each holding its own name as a private string.
 */
package app.validation

enum class ValidationState(private val value: String) {
    ANULLAT("ANULLAT"),
    VALID("VALID")
}
