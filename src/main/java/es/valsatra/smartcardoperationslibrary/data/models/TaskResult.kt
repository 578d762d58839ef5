/*
 * Holds a task's outcome as a status code and a sub-status code.
 */
package es.valsatra.smartcardoperationslibrary.data.models

data class TaskResult(val status: Int, val subStatus: Int)
