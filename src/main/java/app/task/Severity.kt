package app.task

import java.util.logging.Logger

/** The logger that task queues write to. */
internal object Severity {
    val logger: Logger = Logger.getLogger(TaskQueue::class.java.name)
}
