/*
 * Runs a multi-step card update in which a remote service drives an NFC tag, then reports the
 * outcome to a TaskListener on the main thread. Each run opens a device session and requests the
 * update. It then loops: it runs each returned command batch on the tag through a batch proxy and
 * sends the card's responses back, until an OperationExecutionResult arrives. That result's status
 * becomes a TaskResult, and for some statuses its card content is parsed into the subclass's
 * output type O.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import com.google.protobuf.InvalidProtocolBufferException
import es.valsatra.smartcardoperationslibrary.CommandBatchResponse2
import es.valsatra.smartcardoperationslibrary.DeviceInfo
import es.valsatra.smartcardoperationslibrary.Iso14443Info
import es.valsatra.smartcardoperationslibrary.OperationStatus
import es.valsatra.smartcardoperationslibrary.SmartCardOperationException
import es.valsatra.smartcardoperationslibrary.SmartCardOperationResult
import es.valsatra.smartcardoperationslibrary.SmartcardOperationData.CommandBatchData
import es.valsatra.smartcardoperationslibrary.SmartcardOperationData.OperationExecutionResult
import es.valsatra.smartcardoperationslibrary.bytesToLong
import es.valsatra.smartcardoperationslibrary.toCommandBatch
import es.valsatra.smartcardoperationslibrary.toCommandBatchResponseData
import es.valsatra.smartcardoperationslibrary.toHexString
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardreader.proxys.AndroidProxy
import es.valsatra.smartcardreader.proxys.AndroidSmartcardBatchProxy
import es.valsatra.smartcardreader.smartnfc.SmartTag
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.security.SecureRandom

/**
 * Subclasses supply only parseResult. A non-null tagUid pins the task to one chip.
 * parseResultOnError also parses card content for statuses 102 and 103.
 */
abstract class UpdateCardTask<O>(
    context: Context,
    private val listener: TaskListener<O>,
    private val tagUid: ByteArray? = null,
    private val parseResultOnError: Boolean = false
) : SmartCardOperationTask<Long, O>() {

    /**
     * Built once per task instance from the ANDROID_ID bytes, an 8-byte instance id, and the OS
     * release, manufacturer and model; sessionInfo is filled in later by openSession.
     */
    private val info: DeviceInfo =
        DeviceInfo(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                .toByteArray(),
            context.getSharedPreferences("smartcardoperations.prefs", Context.MODE_PRIVATE)
                .getString("INFO_INSTANCE_ID", null)?.let { base64 ->
                    Base64.decode(base64, Base64.DEFAULT)
                } ?: ByteArray(8).apply {
                    // Only reached when the preference holds no id. The random bytes are saved as
                    // Base64 with apply(), so later instances decode the same id instead of
                    // generating a new one.
                    SecureRandom().nextBytes(this)
                    context.getSharedPreferences("smartcardoperations.prefs", Context.MODE_PRIVATE)
                        .edit().putString("INFO_INSTANCE_ID", Base64.encodeToString(this, Base64.DEFAULT)).apply()
                },
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL,
        )


    companion object {
        private const val TAG = "UpdateCardTask"
    }

    /**
     * susNumber must be non-null here; the !! throws NullPointerException before any coroutine is
     * created.
     */
    override fun getRoutineAsync(smartTag: SmartTag, susNumber: Long?): Deferred<Unit> =
        updateCardAsync(smartTag, susNumber!!)

    /**
     * Declared to throw on malformed bytes; such an exception is caught by the generic handler and
     * yields TaskResult(102, 0).
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseResult(data: ByteArray): O

    /**
     * The coroutine is created lazily, so nothing runs until start() or await() is called on the
     * returned Deferred.
     */
    private fun updateCardAsync(tag: SmartTag, susNumber: Long) = GlobalScope.async(Dispatchers.Default, CoroutineStart.LAZY) {

        // Every exit from the loop below goes through a break or a catch that sets taskResult,
        // which is why the listener call can use !!.
        var taskResult: TaskResult? = null
        var taskOutput: O? = null
        var operationId = ""
        var commandBatchResponse: CommandBatchResponse2? = null
        try {
            Timber.i("$TAG: Starting task")

            // The check only runs when a tagUid was given; a different chip aborts before any
            // remote call and ends as TaskResult(102, 10001).
            if (tagUid != null && !tag.uid.contentEquals(tagUid)) {
                throw SmartCardOperationException("Different tag id detected during update card task execution. Detected -> ${tag.uid.bytesToLong()}, CardChipUid -> $tagUid")
            }

            val proxy = AndroidSmartcardBatchProxy(AndroidProxy(tag))
            // The session must exist before updateCard, because info carries the returned
            // sessionInfo into every later repository call.
            val deviceInfo = deviceInfoRepo.openSession(info)
            info.sessionInfo = deviceInfo.sessionInfo

            var operationResult: SmartCardOperationResult? = null
            // Step 0 means nothing has been sent to the card yet, so the first pass requests the
            // update; after that, step holds the last batch's sequenceId.
            var step = 0
            while (true) {
                if(step == 0) {
                    operationResult = withContext(coroutineContext) {
                        Timber.i("$TAG: Calling MotorCloud updateCard. TagId -> ${tag.uid.bytesToLong()} SusNumber -> $susNumber")
                        smartCardRepo.updateCard(info,susNumber, Iso14443Info(tag.id, tag.ats))
                    }
                }
                else {
                    operationResult = withContext(coroutineContext) {
                        Timber.i("$TAG: Calling MotorCloud smartCardResponse. SusNumber -> $susNumber, TagUid -> ${tag.id.bytesToLong()}, OperationId -> $operationId")
                        // commandBatchResponse is set at the end of the previous pass, before any
                        // step other than the first is reached.
                        Timber.d("$TAG: Sending commands response to MotorCloud -> ${commandBatchResponse!!.responseList.joinToString(",") { cmdResponse ->
                            cmdResponse.response.toHexString()
                        }}")
                        smartCardRepo.smartCardResponse(info, operationId, commandBatchResponse!!)
                    }

                }

                // Any result other than a final one carries commands for the card
                if (operationResult.result !is OperationExecutionResult) {
                    // The operationId of the latest batch is reused when its responses are sent
                    // back on the next pass.
                    operationId = operationResult.operationId
                    val commandBatch = operationResult.result as CommandBatchData
                    step = commandBatch.sequenceId

                    Timber.i("$TAG: Sending commands to SmartCard proxy. SusNumber -> $susNumber, TagUid -> ${tag.id.bytesToLong()}")
                    Timber.d("$TAG: Commands to execute in SmartCard proxy -> ${commandBatch.commandList.joinToString(",") { cmd ->
                        cmd.commandBytes.toHexString()
                    }}")

                    // The commands run on the tag before the continue check, so their responses
                    // are kept for the next smartCardResponse call.
                    commandBatchResponse = proxy.executeCommandBatch(commandBatch.toCommandBatch()).toCommandBatchResponseData()

                    // Check if next step is execute commands
                    if (operationResult.resultCode == 1) {
                        // Example: updateCard returns a batch with sequenceId 1 and resultCode 1.
                        // The commands run, step becomes 1, and the next pass calls
                        // smartCardResponse. If that returns an OperationExecutionResult with
                        // status 1, the content is parsed and the loop ends.
                        continue
                    }
                }

                // Reached either directly with a final result, or after running a batch whose
                // resultCode was not 1.
                val result = operationResult.result as OperationExecutionResult
                Timber.d("$TAG: Operation status -> ${result.status}")

                when (result.status) {
                    // Completed successfully
                    1 -> {
                        val resultCode = result.status
                        val resultSubStatusCode = result.subStatus
                        Timber.i("$TAG: Operation finished successfully, parsing result : [resultCode = ${OperationStatus.fromCode(resultCode)}] [subStatus = ${resultSubStatusCode}] ")
                        // If parsing throws, taskOutput stays null and the generic catch replaces
                        // the success result with (102, 0).
                        taskOutput = parseResult(result.cardContent)
                        taskResult = TaskResult(resultCode, resultSubStatusCode)
                        break
                    }

                    // Cancelled
                    104 -> {
                        val resultCode = result.status
                        val resultSubStatusCode = result.subStatus
                        Timber.e("$TAG: Operation has been cancelled, parsing result : [resultCode = ${OperationStatus.fromCode(resultCode)}] [subStatus = ${resultSubStatusCode}] ")
                        taskResult = TaskResult(resultCode, resultSubStatusCode)
                        break
                    }

                    // Retrievable error
                    102 -> {
                        val resultCode = result.status
                        val resultSubStatusCode = result.subStatus
                        // With parseResultOnError false, taskOutput stays null and the listener
                        // receives only the status pair.
                        if (parseResultOnError) {
                            taskOutput = parseResult(result.cardContent)
                        }
                        Timber.e("$TAG: An error occurred during update card execution. Retrievable [resultCode = ${OperationStatus.fromCode(resultCode)}] [subStatus = ${resultSubStatusCode}] ")
                        taskResult = TaskResult(resultCode, resultSubStatusCode)
                        break
                    }

                    // Not retrievable error
                    103 -> {
                        val resultCode = result.status
                        val resultSubStatusCode = result.subStatus
                        if (parseResultOnError) {
                            taskOutput = parseResult(result.cardContent)
                        }
                        Timber.e(String.format("$TAG: Update card task finished with error. Not retrievable : [resultCode = %s] [subStatus = %s] ", OperationStatus.fromCode(resultCode), resultSubStatusCode))
                        taskResult = TaskResult(resultCode, resultSubStatusCode)
                        break
                    }

                    else -> {
                        // Any status other than 1, 102, 103 or 104 lands here and is passed
                        // through unchanged, with no output parsed.
                        val resultCode = result.status
                        val resultSubStatusCode = result.subStatus
                        Timber.e("$TAG: Operation failed with status : [resultCode = ${OperationStatus.fromCode(resultCode)}] [subStatus = ${resultSubStatusCode}] ")
                        taskResult = TaskResult(resultCode, resultSubStatusCode)
                        break
                    }
                }
            }
        } catch (e: SmartCardOperationException) {
            Timber.e(e)
            // Card and session failures are reported as status 102 with substatus 10001, separate
            // from the (102, 0) used for any other exception.
            taskResult = TaskResult(102, 10001)
        } catch (e: Exception) { // Any other error not controlled
            Timber.e(e)
            taskResult = TaskResult(102, 0)
        }
        // A cancelled coroutine skips the callback, so the listener is never invoked after
        // cancellation.
        if (isActive) {
            launch(Dispatchers.Main) {
                // The launch is a child of this async coroutine, so the Deferred completes only
                // after the listener has run on the main thread.
                listener.onComplete(taskResult!!, taskOutput)
            }
        }
    }
}
