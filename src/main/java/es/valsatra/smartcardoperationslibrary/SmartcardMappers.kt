/*
 * Converts between the library's own classes and the protobuf and batch types. Incoming operation
 * results become SmartCardOperationResult, command batches go out as CommandBatch and come back as
 * CommandBatchResponse, and device and card info are built into protos. ByteString copies byte
 * arrays, while ByteBuffer.wrap and array() share them. It also holds small helpers for hex text
 * and big-endian longs.
 */
package es.valsatra.smartcardoperationslibrary

import com.google.protobuf.ByteString
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceInfoProto` as DeviceInfoProto
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceSessionInfoProto` as DeviceSessionInfoProto
import es.valsatra.smartcard.proto.`SmartcardApi$Iso14443Info` as Iso14443InfoProto
import es.valsatra.smartcard.proto.`SmartcardApi$SmartcardOperationResult` as SmartcardOperationResult
import es.valsatra.smartcardbatch.data.Command
import es.valsatra.smartcardbatch.data.CommandBatch
import es.valsatra.smartcardbatch.data.CommandBatchResponse
import java.nio.ByteBuffer

/**
 * A null session becomes an empty string. array() hands over each buffer's whole backing array
 * without copying, and throws for a read-only buffer or one without an array.
 */
fun CommandBatchResponse.toCommandBatchResponseData() = CommandBatchResponse2(
    this.session ?: "",
    this.sequenceId,
    this.responseList.map { response ->
        CommandResponseData(
            response = response.response.array()
        )
    }
)

/**
 * ByteBuffer.wrap shares each command's array, so later changes to commandBytes show in the built
 * Command.
 */
fun SmartcardOperationData.CommandBatchData.toCommandBatch() = CommandBatch(
    session,
    sequenceId,
    commandList.map { command ->
        Command(
            ByteBuffer.wrap(command.commandBytes),
            command.responseRegex
        )
    }
)

fun SmartcardOperationResult.toSmartcardOperationData(): SmartCardOperationResult {

    // Only the COMMANDBATCH and RESULTINFO cases of the result oneof are mapped; an unset result
    // or any other case throws.
    val data: SmartcardOperationData = when (this.resultCase) {
        SmartcardOperationResult.ResultCase.COMMANDBATCH -> SmartcardOperationData.CommandBatchData(
            session = commandBatch.session,
            sequenceId = commandBatch.sequenceId,
            commandList = commandBatch.commandListList.map { command ->
                OperationCommand(
                    commandBytes = command.commandBytes.toByteArray(),
                    responseRegex = command.responseRegex
                )
            }
        )
        SmartcardOperationResult.ResultCase.RESULTINFO -> SmartcardOperationData.OperationExecutionResult(
            statusDeprecated = resultInfo.statusDeprecated,
            executedOperationsIds = resultInfo.executedOperationsIdsList,
            cardContent = resultInfo.cardContent.data.toByteArray(),
            subStatus = resultInfo.subStatus,
            status = resultInfo.status
        )
        else -> {
            throw Exception("Unrecognized Data Type")
        }
    }

    return SmartCardOperationResult(
        this.operationId,
        this.resultCode,
        data
    )

}

/**
 * Each byte is printed as two unsigned hex digits and the text is then uppercased, so bytes 0x0A
 * and -1 give "0AFF".
 */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }.uppercase()

// Packs the bytes big-endian into a Long, each byte taken as unsigned.
fun ByteArray.bytesToLong(): Long {
    var result: Long = 0
    for (i in this) {
        // For example, bytes 0x01, 0x02 give 258. With more than eight bytes only the last eight
        // remain, and an empty array gives 0.
        result = (result shl 8) + (i.toLong() and 0xFFL)
    }
    return result
}

fun DeviceInfo.toDeviceInfoProto() = DeviceInfoProto.newBuilder()
    .setDeviceId(ByteString.copyFrom(this.deviceId))
    .setAppInstanceId(ByteString.copyFrom(this.appInstanceId))
    .setOperatingSystem(DeviceInfoProto.OperatingSystem.Android)
    .setOsVersion(this.osVersion)
    .setDeviceMaker(this.deviceMaker)
    .setDeviceModel(this.deviceModel)
    .setVersionCode(this.versionCode)
    .setSessionInfo(this.sessionInfo?.let { sessionInfo ->
        DeviceSessionInfoProto.newBuilder()
            .setSessionTag(sessionInfo.sessionTag)
            .setSessionId(sessionInfo.sessionId)
            .setSystemVersionAccess(sessionInfo.systemVersionAccess)
            .setExpiration(sessionInfo.expiration)
            .setSessionRefresh(sessionInfo.sessionRefresh)
            .build()
    } ?: DeviceSessionInfoProto.getDefaultInstance()).build()

fun Iso14443Info.toIso14443InfoProto() = Iso14443InfoProto.newBuilder()
    .setUid(ByteString.copyFrom(this.uid))
    .setAts(ByteString.copyFrom(this.ats))
    .build()
