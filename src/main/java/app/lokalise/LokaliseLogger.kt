package app.lokalise

import android.util.Log
import rd.g_2

object LokaliseLogger{
    fun trace(type : LokaliseSource, msg : String){
        // No-op.
    }

    fun logInfo(type: LokaliseSource, msg : String){
        // Writes to logcat only while g_2.D is true; trace never writes anything.
        if (g_2.D)
            Log.i("LokaliseLogs", "${type.name}   |   $msg")
    }
}
