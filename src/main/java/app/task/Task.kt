/*
 * Base class for a named task that a TaskQueue runs. Subclasses implement execute. assignQueue
 * ties the task to one queue: assigning the same queue again does nothing, and assigning a
 * different one fails.
 */
package app.task

abstract class Task(val name: String, val enabled: Boolean = true) {
    var queue: TaskQueue? = null
        private set

    var nextExecutionTime: Long = -1L

    abstract fun execute(): Long

    // A task may only ever belong to a single queue.
    fun assignQueue(queue: TaskQueue): Unit {
        val current = this.queue
        when (current) {
            queue -> return
            // A task with no queue yet takes the given one.
            null -> this.queue = queue
            else -> error("task is in multiple queues")
        }
    }

    override fun toString(): String {
        return name
    }
}
