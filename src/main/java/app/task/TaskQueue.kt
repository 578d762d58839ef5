package app.task

/**
 * A named queue of [Task]s; the name prefixes its log lines.
 */
class TaskQueue(val name: String) {
    fun describe(): String = name

    override fun toString(): String = name
}
