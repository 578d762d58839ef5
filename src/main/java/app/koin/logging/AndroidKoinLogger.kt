/*
 * Sends Koin log messages to the Android Log under the [Koin] tag, skipping any message whose
 * level is below the configured level.
 */
package app.koin.logging

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger(level: Level): Logger(level) {

    private fun printLog(msg: String, level: Level) {
        // Any level other than DEBUG, ERROR or INFO is logged as an error.
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }

    override fun display(level: Level, msg: String) {
        if (this.level <= level) printLog(msg, level)
    }
}
