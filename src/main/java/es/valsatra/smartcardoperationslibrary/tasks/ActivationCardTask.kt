/*
 * Runs a card activation on an NFC tag by relaying between two repositories and the tag. The
 * constructor builds device info once. Each run opens a session, starts the operation with the
 * PIN, then loops: command batches returned by the repository are run on the tag, and the tag's
 * responses are sent back, until a final execution result arrives. The final status becomes a
 * TaskResult, and the listener receives it on the main thread. Subclasses supply the PIN
 * serialization and the parsing of the returned card content.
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
import es.valsatra.smartcardoperationslibrary.SmartcardOperationData
import es.valsatra.smartcardoperationslibrary.SmartCardOperationResult
import es.valsatra.smartcardoperationslibrary.bytesToLong
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardoperationslibrary.toCommandBatch
import es.valsatra.smartcardoperationslibrary.toCommandBatchResponseData
import es.valsatra.smartcardoperationslibrary.toHexString
import es.valsatra.smartcardreader.proxys.AndroidProxy
import es.valsatra.smartcardreader.proxys.AndroidSmartcardBatchProxy
import es.valsatra.smartcardreader.smartnfc.SmartTag
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * O is the parsed output handed to the listener, and the Int input is the PIN passed to
 * getRoutineAsync.
 */
internal abstract class ActivationCardTask<O>(
        context: Context,
        protected val listener: TaskListener<O>
) : SmartCardOperationTask<Int, O>() {

    /**
     * Built once per task instance and reused for every repository call; openSession's sessionInfo
     * is written back onto it, so later calls in the same run carry that session.
     */
    private val info: DeviceInfo

    init {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The ANDROID_ID string is sent as its UTF-8 bytes.
        val deviceIdData = deviceId.toByteArray(charset("UTF-8"))

        val sharedNfcInfo = context.getSharedPreferences("smartcardoperations.prefs", Context.MODE_PRIVATE)
        // The instance id is kept in private preferences, so every task created on this install
        // reuses the same value.
        val instanceIdBase64 = sharedNfcInfo.getString("INFO_INSTANCE_ID", null)

        var instanceIdArray = if (instanceIdBase64 != null) {
            Base64.decode(instanceIdBase64, android.util.Base64.DEFAULT)
        } else {
            null
        }

        // When no id is stored yet, 8 random bytes are generated and saved as Base64; apply()
        // writes them in the background, so this run uses the in-memory array directly.
        if (instanceIdArray == null) {
            instanceIdArray = ByteArray(size = 8) //Instance Id should be 8 bytes
            val sr = SecureRandom()
            sr.nextBytes(instanceIdArray)
            val randomInstanceIdBase64 = Base64.encodeToString(instanceIdArray, android.util.Base64.DEFAULT)
            sharedNfcInfo.edit().putString("INFO_INSTANCE_ID", randomInstanceIdBase64).apply()
        }
        val osVersion = Build.VERSION.RELEASE
        val deviceMaker = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        info = DeviceInfo(deviceIdData, instanceIdArray, osVersion, deviceMaker, deviceModel, 1, null)
    }

    /**
     * The Deferred is lazy, so nothing runs until the caller starts or awaits it; the work then
     * runs on the IO dispatcher.
     */
    private fun cardActivationAsync(tag: SmartTag, pin: Int): Deferred<Unit> {
        return GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {

            var outPutData: O? = null
            var taskResponse: TaskResult
            // Stays empty until the first command batch arrives; every follow-up smartCardResponse
            // call sends the id taken from the latest batch.
            var operationId = ""

            try {
                Timber.i("$TAG: Starting card activation task")
                val smartTagProxy = AndroidSmartcardBatchProxy(AndroidProxy(tag))
                var commandResultList: CommandBatchResponse2? = null

                //Open Session
                val activationCardOperationResponse = deviceInfoRepo.openSession(info)
                info.sessionInfo = activationCardOperationResponse.sessionInfo

                //Run Activation Card
                var batchIndex = 0
                var activationCardResult: SmartCardOperationResult

                // Each pass either starts the operation or reports the previous batch's responses,
                // then runs any new batch on the tag. The loop ends on a final execution result or
                // on any resultCode other than 1. If it ends on a batch, the cast after the loop
                // throws, and the catch turns that into TaskResult(102, 0).
                do {
                    // A batch index of 0 starts the operation; otherwise the last command responses are sent
                    activationCardResult = if (batchIndex == 0) {
                        withContext(coroutineContext) {
                            Timber.i("$TAG: Calling MotorCloud executeDirectOperation. TagUid -> ${tag.id.bytesToLong()}")

                            // The subclass serializes the PIN; only this first call sends it,
                            // together with the tag's UID and ATS.
                            val serializedDataResult = pin.toGrpcSerializedData()

                            Timber.i("$TAG: Calling MotorCloud toGrpcSerializedData. TagUid -> ${tag.id.bytesToLong()}")
                            val tagData = Iso14443Info(tag.id, tag.ats)
                            smartCardRepo.executeDirectOperationWithOrderInfo(
                                    info,
                                    5,
                                    tagData,
                                    serializedDataResult
                            )
                        }
                    } else {
                        withContext(coroutineContext) {
                            Timber.i("$TAG: Calling MotorCloud smartCardResponse. TagUid -> ${tag.id.bytesToLong()}, OperationId -> $operationId")
                            val commandBatchResponseMotorCloud = commandResultList!!
                            Timber.d("$TAG: Sending commands response to MotorCloud -> ${commandBatchResponseMotorCloud.responseList.joinToString(",") { it.response.toHexString() }}")
                            smartCardRepo.smartCardResponse(
                                    info,
                                    operationId,
                                    commandBatchResponseMotorCloud
                            )
                        }
                    }

                    val data = activationCardResult.result
                    // Anything that is not the final result is cast to a command batch; any other
                    // type throws here and is reported as 102 by the catch.
                    if (data !is SmartcardOperationData.OperationExecutionResult) {
                        operationId = activationCardResult.operationId
                        data as SmartcardOperationData.CommandBatchData
                        // The next iteration branches on sequenceId, so a batch carrying
                        // sequenceId 0 makes the next call start the operation again instead of
                        // sending responses.
                        batchIndex = data.sequenceId
                        Timber.i("$TAG: Sending commands to SmartCard proxy. TagUid -> ${tag.id.bytesToLong()}")
                        Timber.d("$TAG: Commands to execute in SmartCard proxy -> ${data.commandList.joinToString(",") { it.commandBytes.toHexString() }}")
                        commandResultList = smartTagProxy.executeCommandBatch(data.toCommandBatch()).toCommandBatchResponseData()
                    }

                } while (activationCardResult.result !is SmartcardOperationData.OperationExecutionResult && activationCardResult.resultCode == 1)

                val operationResponse = activationCardResult.result as SmartcardOperationData.OperationExecutionResult
                val completionResultCode = operationResponse.status

                // Only statuses 1 and 104 parse the card content. For example, status 103 with
                // subStatus 7 yields TaskResult(103, 7), and outPutData stays null.
                when (completionResultCode) {
                    1 -> {
                        Timber.i("$TAG: Operation finished successfully, parsing result: [resultCode = ${OperationStatus.fromCode(completionResultCode)}] [subStatus = ${operationResponse.subStatus}] ")
                        val parsedResult = parseResult(operationResponse.cardContent)
                        outPutData = parsedResult
                        taskResponse = TaskResult(completionResultCode, operationResponse.subStatus)
                    }
                    104 -> {
                        Timber.i("$TAG: Operation has been cancelled, parsing result: [resultCode = ${OperationStatus.fromCode(completionResultCode)}] [subStatus = ${operationResponse.subStatus}] ")
                        val parsedResult = parseResult(operationResponse.cardContent)
                        outPutData = parsedResult
                        taskResponse = TaskResult(completionResultCode, operationResponse.subStatus)
                    }
                    102 -> {
                        Timber.e("$TAG:  An error occurred during activation card execution. Retrievable : [resultCode = ${OperationStatus.fromCode(completionResultCode)}] [subStatus = ${operationResponse.subStatus}] ")
                        taskResponse = TaskResult(completionResultCode, operationResponse.subStatus)
                    }
                    103 -> {
                        Timber.e("$TAG: Activation card task finished with error. Not retrievable : [resultCode = ${OperationStatus.fromCode(completionResultCode)}] [subStatus = ${operationResponse.subStatus}] ")
                        taskResponse = TaskResult(completionResultCode, operationResponse.subStatus)
                    }
                    else -> {
                        Timber.e("$TAG: Operation Error received : [resultCode = ${OperationStatus.fromCode(completionResultCode)}] [subStatus = ${operationResponse.subStatus}] ")
                        taskResponse = TaskResult(completionResultCode, operationResponse.subStatus)
                    }
                }

            } catch (ex: Exception) {
                // Any failure in the run, including a parseResult exception, is reported as
                // TaskResult(102, 0). outPutData remains null because it is assigned only after
                // parsing succeeds.
                Timber.e(ex)
                taskResponse = TaskResult(102, 0)
            }

            // If the coroutine was cancelled, the listener is never called. Otherwise the callback
            // runs as a child on the main thread, and the Deferred completes only after it
            // finishes.
            if (isActive) {
                launch(Dispatchers.Main) {
                    listener.onComplete(taskResponse, outPutData)
                }
            }
        }
    }

    /**
     * A null PIN throws right here, in the caller's thread, before any coroutine is created.
     */
    override fun getRoutineAsync(smartTag: SmartTag, pin: Int?): Deferred<Unit> {
        return cardActivationAsync(smartTag, pin!!)
    }

    /**
     * Receives the raw card content from a status 1 or 104 result; any exception it throws becomes
     * status 102.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseResult(cardRawData: ByteArray): O

    /**
     * Called only once per run, on the first pass of the loop, to build the payload that starts
     * the operation.
     */
    abstract fun Int.toGrpcSerializedData(): GrpcSerializedData

    companion object {
        /**
         * Prefix for every log line written by this task.
         */
        private const val TAG = "CardActivationTask"
    }
}
