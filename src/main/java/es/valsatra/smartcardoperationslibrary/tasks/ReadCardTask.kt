/*
 * Reads a smart card by relaying command batches between a remote operation service and the card,
 * then hands a parsed result to a listener. Subclasses supply only parseResult. getRoutineAsync
 * returns a lazily started IO coroutine that opens a session with the device info and starts a
 * direct operation for the tag. It then loops, running each CommandBatchData on the card through
 * the batch proxy and sending the responses back, until an OperationExecutionResult arrives. The
 * final status decides whether card content is parsed, and the TaskResult and output reach the
 * listener on the main dispatcher only while the coroutine is still active.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import es.valsatra.smartcardoperationslibrary.CommandBatchResponse2
import es.valsatra.smartcardoperationslibrary.DeviceInfo
import es.valsatra.smartcardoperationslibrary.Iso14443Info
import es.valsatra.smartcardoperationslibrary.OperationStatus
import es.valsatra.smartcardoperationslibrary.SmartCardOperationResult
import es.valsatra.smartcardoperationslibrary.SmartcardOperationData
import es.valsatra.smartcardoperationslibrary.bytesToLong
import es.valsatra.smartcardoperationslibrary.toCommandBatch
import es.valsatra.smartcardoperationslibrary.toCommandBatchResponseData
import es.valsatra.smartcardoperationslibrary.toHexString
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardreader.proxys.AndroidProxy
import es.valsatra.smartcardreader.proxys.AndroidSmartcardBatchProxy
import es.valsatra.smartcardreader.smartnfc.SmartTag

import com.google.protobuf.InvalidProtocolBufferException

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.security.SecureRandom

import timber.log.Timber

/**
 * O is the parsed output type; the input is Unit because the server and the card drive the whole
 * exchange.
 */
abstract class ReadCardTask<O>(context: Context, private val listener: TaskListener<O>):
    SmartCardOperationTask<Unit, O>() {

    companion object {
        private const val TAG = "ReadCardTask"
    }

    /**
     * Built once per task instance from the ANDROID_ID bytes, a persisted instance id, the OS
     * release, the manufacturer and the model.
     */
    private val info = DeviceInfo(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).toByteArray(),
            context.let {
                val sp = context.getSharedPreferences("smartcardoperations.prefs", Context.MODE_PRIVATE)
                // On the first run there is no stored value, so 8 random bytes are generated and
                // saved as Base64 in private preferences; later tasks decode and reuse the same
                // id.
                sp.getString("INFO_INSTANCE_ID", null)?.let { b64 -> Base64.decode(b64, Base64.DEFAULT) } ?: kotlin.ByteArray(8).also {
                    SecureRandom().nextBytes(it)
                    sp.edit().putString("INFO_INSTANCE_ID", Base64.encodeToString(it, Base64.DEFAULT)).apply()
                }
            },
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL
    )

    /**
     * Called only for statuses 1 and 104; a parse exception thrown here is caught by readCardAsync
     * and reported as TaskResult(102, 0).
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseResult(cardContent: ByteArray): O

    override fun getRoutineAsync(smartTag: SmartTag, inputData: Unit): Deferred<Unit> = readCardAsync(smartTag)

    /**
     * LAZY means nothing runs until the returned Deferred is started or awaited.
     */
    private fun readCardAsync(smartTag: SmartTag): Deferred<Unit> = GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        // Stays null for error statuses and for any exception.
        var outputData: O? = null
        val taskResult: TaskResult = try {
            Timber.i("$TAG: Starting read card task")

            val smartCardBatchProxy = AndroidSmartcardBatchProxy(AndroidProxy(smartTag))
            var operationId = ""
            var responseData: CommandBatchResponse2? = null

            // The session must be opened before any operation; deviceInfo is the same object as
            // info, so the sessionInfo stays set on this instance.
            val sessionId = deviceInfoRepo.openSession(info)
            val deviceInfo = info
            deviceInfo.sessionInfo = sessionId.sessionInfo

            // 0 starts a direct operation, any other value sends the last batch response back
            var step = 0
            var operationResult: SmartCardOperationResult

            do {
                // step takes each batch's sequenceId, so a batch with sequenceId 0 would make the
                // next round start a new direct operation instead of replying.
                operationResult = if (step == 0) {
                    withContext(coroutineContext) {
                        Timber.i("$TAG: Calling MotorCloud executeDirectOperation. TagUid -> ${smartTag.id.bytesToLong()}")
                        smartCardRepo.executeDirectOperation(deviceInfo, 1, Iso14443Info(smartTag.id, smartTag.ats))
                    }
                } else {
                    withContext(coroutineContext) {
                        Timber.i("$TAG: Calling MotorCloud smartCardResponse. TagUid -> ${smartTag.id.bytesToLong()}, OperationId -> $operationId")
                        Timber.d("$TAG: Sending commands response to MotorCloud -> ${responseData!!.responseList.joinToString(",") { response -> response.response.toHexString() }}")
                        // responseData is assigned at the end of the previous round, so it is set
                        // whenever step is not 0.
                        smartCardRepo.smartCardResponse(deviceInfo, operationId, responseData!!)
                    }
                }

                val operationData = operationResult.result
                // Breaking here skips the resultCode check, so a final result always ends the
                // loop.
                if (operationData is SmartcardOperationData.OperationExecutionResult) break

                operationId = operationResult.operationId
                // Any other result type fails this cast and ends up in the catch block as status
                // 102.
                val commandBatchData = operationData as SmartcardOperationData.CommandBatchData
                step = commandBatchData.sequenceId

                Timber.i("$TAG: Sending commands to SmartCard proxy. TagUid -> ${smartTag.id.bytesToLong()}")
                Timber.d("$TAG: Commands to execute in SmartCard proxy -> ${commandBatchData.commandList.joinToString(",") { command -> command.commandBytes.toHexString() }}")

                // All commands run on the tag, and their responses become the payload for the next
                // round.
                val batchResult = smartCardBatchProxy.executeCommandBatch(commandBatchData.toCommandBatch())
                responseData = batchResult.toCommandBatchResponseData()
            // Keep exchanging command batches while the result code asks for more
            } while (operationResult.resultCode == 1)

            (operationResult.result as SmartcardOperationData.OperationExecutionResult).let {

                // Only statuses 1 and 104 parse card content; for example, status 104 with
                // subStatus 3 yields parsed output and TaskResult(104, 3), while 102, 103 and any
                // other code leave outputData null.
                when(it.status) {
                    // Success
                    1 -> {
                        Timber.i(String.format("$TAG: Operation finished successfully, parsing result: [resultCode = %s] [subStatus = %s] ", OperationStatus.fromCode(it.status), it.subStatus))
                        outputData = parseResult(it.cardContent)
                        TaskResult(it.status, it.subStatus)
                    }
                    // Cancelled
                    104 -> {
                        Timber.i(String.format("$TAG: Operation has been cancelled, parsing result: [resultCode = %s] [subStatus = %s] ", OperationStatus.fromCode(it.status), it.subStatus))
                        outputData = parseResult(it.cardContent)
                        TaskResult(it.status, it.subStatus)
                    }
                    // Retrievable error
                    102 -> {
                        Timber.e(String.format("$TAG:  An error occurred during read card execution. Retrievable : [resultCode = %s] [subStatus = %s] ", OperationStatus.fromCode(it.status), it.subStatus))
                        TaskResult(it.status, it.subStatus)
                    }
                    // Not retrievable error
                    103 -> {
                        Timber.e(String.format("$TAG: Read card task finished with error. Not retrievable : [resultCode = %s] [subStatus = %s] ", OperationStatus.fromCode(it.status), it.subStatus))
                        TaskResult(it.status, it.subStatus)
                    }

                    else -> {
                        Timber.e(String.format("$TAG: Operation Error received : [resultCode = %s] [subStatus = %s] ", OperationStatus.fromCode(it.status), it.subStatus))
                        TaskResult(it.status, it.subStatus)
                    }
                }
            }

        } catch (e: Exception) {
            // Network, cast and parse failures all land here and are reported as a retrievable
            // error with subStatus 0.
            Timber.e(e)
            // Reported as a retrievable error
            TaskResult(102, 0)
        }

        // A cancelled coroutine skips the callback, so the listener is never notified.
        if (isActive) {
            // Launched as a child on Main, so the listener runs on the UI thread and the Deferred
            // completes only after it.
            launch(Dispatchers.Main) {
                listener.onComplete(taskResult, outputData)
            }
        }
    }
}
