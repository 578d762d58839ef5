/*
 * Result state that is either idle or failed with an integer code.
 */
package app.result

sealed class OperationResult {
    object Idle : OperationResult()
    data class Failed(val code: Int) : OperationResult()
}
