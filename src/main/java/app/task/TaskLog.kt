/*
 * Writes task events at FINE level through Severity.logger, prefixed by the queue's description.
 * It also formats nanosecond durations as fixed-width text.
 */
package app.task

import java.util.logging.Logger

internal fun Task.logTask(taskQueue: TaskQueue, msg: String) = logTaskMessage(this, taskQueue, msg)

// Formats a nanosecond duration as a rounded, right-aligned value in s, ms or µs.
internal fun Long.formatDuration(): String {
    val ret: String = when {
        // Negative values subtract half a unit because division truncates toward zero, so they
        // round away from zero. Seconds carry a trailing space so every unit is two characters
        // wide.
        this <= -999_500_000 -> "${(this - 500_000_000) / 1_000_000_000} s "
        this <= -999_500 -> "${(this - 500_000) / 1_000_000} ms"
        this <= 0 -> "${(this - 500) / 1_000} \u00b5s"
        // The cutoffs switch units before rounding would reach 1000: 999_499 gives 999 µs, and
        // 999_500 gives (999_500 + 500_000) / 1_000_000 = 1 ms, padded to "  1 ms".
        this < 999_500 -> "${(this + 500) / 1_000} \u00b5s"
        this < 999_500_000 -> "${(this + 500_000) / 1_000_000} ms"
        else -> "${(this + 500_000_000) / 1_000_000_000} s "
    }
    return String.format("%6s", ret)
}

private fun logTaskMessage(task: Task, queue: TaskQueue, msg: String) {
    val logger: Logger = Severity.logger
    logger.fine("${queue.describe()} ${String.format("%-22s", msg)}: ${task.name}")
}
