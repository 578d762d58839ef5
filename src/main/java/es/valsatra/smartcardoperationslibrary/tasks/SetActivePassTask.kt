/*
 * Sets up the same device description as AddCompanionTask, reading or creating the shared
 * persisted instance ID, and takes an integer as its input. getRoutineAsync returns a lazily
 * started IO coroutine that does nothing until started. On an Exception it prints the trace and,
 * unless cancelled, reports status 1, sub-status 0 and a null output to the listener on the main
 * thread. Subclasses provide parseResult.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import es.valsatra.smartcardoperationslibrary.DeviceInfo
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardreader.smartnfc.SmartTag
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.security.SecureRandom

abstract class SetActivePassTask<O>(context: Context, private val listener: TaskListener<O>) :
    SmartCardOperationTask<Int, O>() {

    private val info: DeviceInfo

    init {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        val prefs =
            context.getSharedPreferences("smartcardoperations.prefs", Context.MODE_PRIVATE)
        val S = prefs.getString("INFO_INSTANCE_ID", null)
        var instanceId =
            if (S != null) Base64.decode(S, Base64.DEFAULT) else null
        // On first run, or after the preference is cleared, 8 fresh random bytes become the ID and
        // are saved asynchronously with apply().
        if (instanceId == null) {
            instanceId = ByteArray(8)
            SecureRandom().nextBytes(instanceId)
            prefs.edit()
                .putString("INFO_INSTANCE_ID", Base64.encodeToString(instanceId, Base64.DEFAULT))
                .apply()
        }

        info = DeviceInfo(androidId.toByteArray(), instanceId, Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, 1)
    }

    private fun setActivePassAsync(
        tag: SmartTag,
        inputData: Int
    ): Deferred<Unit> = GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        var outputData: O? = null
        try {
            TODO("Task not yet implemented")
        }catch (e : Exception){
            e.printStackTrace()
            val result = TaskResult(1, 0)

            if (isActive) {
                launch(Dispatchers.Main) {
                    listener.onComplete(result, outputData)
                }
            }
        }
    }


    override fun getRoutineAsync(
        smartTag: SmartTag,
        inputData: Int?
    ): Deferred<Unit> {
        // The signature accepts null, but this task needs a value: a null input throws
        // NullPointerException here, before any coroutine is created.
        return setActivePassAsync(smartTag,inputData!!)
    }

    abstract fun parseResult(data: ByteArray): O?
}
