/*
 * Forwards each java.util.logging record to Severity.log with its logger name, converted level,
 * message and throwable; flush and close do nothing.
 */
package app.net.tls

import java.util.logging.Handler
import java.util.logging.LogRecord

public object AndroidLogHandler : Handler() {
  override fun publish(record: LogRecord) {
    val loggerName = record.loggerName
    val platformLevel = record.toLogLevel()
    val message = record.message
    Severity.log(
        loggerName, platformLevel, message, record.thrown
    )
  }

  override fun flush() {
  }

  override fun close() {
  }
}
