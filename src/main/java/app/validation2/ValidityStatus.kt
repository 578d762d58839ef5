/*
 * Two statuses, each carrying a private label identical to its name.
 */
package app.validation2

enum class ValidityStatus(private val label: String) {
    ANULLAT("ANULLAT"), VALID("VALID")
}
