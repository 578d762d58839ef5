/*
 * Wraps a lambda as a Task; execute runs it and returns -1L.
 */
package app.task

internal class ActionTask(
    label: String,
    recurring: Boolean,
    private val action: () -> Unit
) : Task(label, recurring) {

    override fun execute(): Long {
        action()
        return -1L
    }
}
