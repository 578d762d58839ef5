/*
 * Defines a smart-card task whose setup builds a device description from the Android ID, a
 * persisted random instance ID and the build's release, manufacturer and model. getRoutineAsync
 * hands back a lazily started coroutine on the IO dispatcher, so nothing runs until the caller
 * starts or awaits the returned Deferred. Results go to the listener on the main thread.
 * Subclasses supply parseResult to turn raw bytes into the output type.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import es.valsatra.smartcardoperationslibrary.DeviceInfo
import es.valsatra.smartcardoperationslibrary.data.models.AddCompanionData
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

abstract class AddCompanionTask<O>(context: Context, private val listener: TaskListener<O>) :
    SmartCardOperationTask<AddCompanionData, O>() {

    private val info: DeviceInfo
    private lateinit var addCompanionRoutine: Deferred<Unit>

    init {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        val prefs =
            context.getSharedPreferences("smartcardoperations.prefs", Context.MODE_PRIVATE)
        // The 8-byte ID is created once and stored Base64-encoded under a preferences key that
        // SetActivePassTask also uses, so both tasks see the same ID across launches.
        val S = prefs.getString("INFO_INSTANCE_ID", null)
        var instanceId =
            if (S != null) Base64.decode(S, Base64.DEFAULT) else null
        if (instanceId == null) {
            instanceId = ByteArray(8)
            SecureRandom().nextBytes(instanceId)
            prefs.edit()
                .putString("INFO_INSTANCE_ID", Base64.encodeToString(instanceId, Base64.DEFAULT))
                .apply()
        }

        info = DeviceInfo(androidId.toByteArray(), instanceId, Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, 1)
    }

    private fun addCompanionAsync(
        tag: SmartTag,
        data: AddCompanionData
    ): Deferred<Unit> = GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        var outputData: O? = null
        try {
            TODO("Task not yet implemented")
        } catch (e: Exception) {
            e.printStackTrace()

            val result = TaskResult(1, 0)

            // Skips the report if the coroutine was cancelled. Otherwise a child on the main
            // dispatcher delivers status 1, sub-status 0 and a null output.
            if (isActive) {
                launch(Dispatchers.Main) {
                    listener.onComplete(result, outputData)
                }
            }
        }
    }


    override fun getRoutineAsync(
        smartTag: SmartTag,
        inputData: AddCompanionData
    ): Deferred<Unit> {
        return addCompanionAsync(smartTag,inputData)
    }

    abstract fun parseResult(data: ByteArray): O?
}
