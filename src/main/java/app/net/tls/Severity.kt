package app.net.tls

import android.util.Log
import java.util.logging.Level
import java.util.logging.LogRecord

/** Android log priority of a java.util.logging record. */
internal fun LogRecord.toLogLevel(): Int = when {
  level.intValue() > Level.INFO.intValue() -> Log.WARN
  level.intValue() == Level.INFO.intValue() -> Log.INFO
  else -> Log.DEBUG
}

/** Writes log records to Android's log, under the logger's name as tag. */
internal object Severity {
  private const val MAX_TAG_LENGTH = 23

  fun log(loggerName: String?, logLevel: Int, message: String?, t: Throwable?) {
    val tag = (loggerName ?: "OkHttp").takeLast(MAX_TAG_LENGTH)
    val text = if (t != null) "$message\n${Log.getStackTraceString(t)}" else message.orEmpty()
    Log.println(logLevel, tag, text)
  }
}
