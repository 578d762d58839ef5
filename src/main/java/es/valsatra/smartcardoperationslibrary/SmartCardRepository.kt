package es.valsatra.smartcardoperationslibrary

import com.google.protobuf.ByteString
import es.valsatra.grpc.data.GrpcSerializedDataOuterClass
import es.valsatra.smartcard.proto.`SmartcardApi$CommandBatchResponse` as CommandBatchResponse
import es.valsatra.smartcard.proto.`SmartcardApi$CommandResponse` as CommandResponse
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData

/**
 * Smart card repository to call SmartCardApiClient
 */
class SmartCardRepository(
    private val hostName: String,
    private val port: Int
) {
    /**
     * Executes a direct operation in the smart card and returns the operation result
     * @param deviceInfo Device related information
     * @param operationId identifies the operation
     * @param iso14443Info Card attributes
     * @return SmartCardOperationResult smartcard data
     */

    suspend fun executeDirectOperation(
        deviceInfo: DeviceInfo,
        operationId: Int,
        iso14443Info: Iso14443Info
    ): SmartCardOperationResult {
        // A fresh client, and so a fresh channel, is created for every operation instead of being
        // shared across calls.
        val smartCardApiClient = SmartCardApiClient(hostName, port)

        // The protobuf default instance has every field unset, so this sends no intent data;
        // executeDirectOperationWithOrderInfo is the variant that carries it.
        return smartCardApiClient.executeDirectOperation(
            deviceInfo.toDeviceInfoProto(),
            operationId,
            iso14443Info.toIso14443InfoProto(),
            GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance()
        ).toSmartcardOperationData()
    }

    /**
     * Same flow as executeDirectOperation, but the card is identified by a Long updateId instead
     * of an Int operationId.
     */
    suspend fun updateCard(
        deviceInfo: DeviceInfo,
        updateId: Long,
        iso14443Info: Iso14443Info
    ): SmartCardOperationResult {
        val smartCardApiClient = SmartCardApiClient(hostName, port)
        return smartCardApiClient.updateCard(
            deviceInfo.toDeviceInfoProto(),
            updateId,
            iso14443Info.toIso14443InfoProto(),
            GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance()
        ).toSmartcardOperationData()
    }
    /**
     * Executes a direct operation in the smart card, sending the given intent data along
     * @param deviceInfo Device related information
     * @param operationId identifies the operation
     * @param iso14443Info Card attributes
     * @param intentData serialized data sent with the operation
     * @return SmartCardOperationResult smartcard data
     */
    suspend fun executeDirectOperationWithOrderInfo(
        deviceInfo: DeviceInfo,
        operationId: Int,
        iso14443Info: Iso14443Info,
        intentData: GrpcSerializedData
    ): SmartCardOperationResult {
        val smartCardApiClient = SmartCardApiClient(hostName, port)
        // ByteString.copyFrom copies the array, so changing intentData.data after this point does
        // not alter the request.
        val intentDataProto = GrpcSerializedDataOuterClass.GrpcSerializedData.newBuilder()
            .setType(intentData.type)
            .setData(ByteString.copyFrom(intentData.data))
            .build()
        return smartCardApiClient.executeDirectOperation(
            deviceInfo.toDeviceInfoProto(),
            operationId,
            iso14443Info.toIso14443InfoProto(),
            intentDataProto
        ).toSmartcardOperationData()
    }


    /**
     * Sends a smart card response in the batch response, and returns the new operation
     * @param deviceInfo Device related information
     * @param sessionId identifies the smartcard session
     * @param commandBatchResponse smartcard response information
     * @return SmartCardOperationResult smartcard data
     */
    suspend fun smartCardResponse(
        deviceInfo: DeviceInfo,
        sessionId: String,
        commandBatchResponse: CommandBatchResponse2
    ): SmartCardOperationResult {
        val smartCardApiClient = SmartCardApiClient(hostName, port)
        // Rebuilds the batch as proto, keeping session and sequence id, and each response's bytes
        // in the original list order; an empty responseList gives a batch with no responses.
        val protoBatchResponse = CommandBatchResponse.newBuilder()
            .setSession(commandBatchResponse.session)
            .setSequenceId(commandBatchResponse.sequenceId)
            .addAllResponseList(
                commandBatchResponse.responseList.map { protoResponse ->
                CommandResponse.newBuilder()
                    .setResponse(ByteString.copyFrom(protoResponse.response))
                    .build()
            }
        ).build()
        // The server answers with the next operation, so callers loop: send responses, read the
        // result, send again.
        return smartCardApiClient.smartCardResponse(
            deviceInfo.toDeviceInfoProto(),
            sessionId,
            protoBatchResponse
        ).toSmartcardOperationData()
    }
}
