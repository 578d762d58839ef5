package app.lokalise

import android.util.Log
import com.lokalise.sdk.Lokalise

object LokaliseLogger{
    fun trace(type : LokaliseSource, msg : String){
        // No-op.
    }

    fun logInfo(type: LokaliseSource, msg : String){
        // Writes to logcat only while Lokalise.isLogsEnabled is true; trace never writes anything.
        if (Lokalise.isLogsEnabled)
            Log.i("LokaliseLogs", "${type.name}   |   $msg")
    }
}
