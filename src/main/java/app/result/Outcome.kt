/*
 * Three possible outcomes of an operation: success, failure or retry.
 */
package app.result

enum class Outcome {
    SUCCESS,
    FAILED,
    RETRY
}
