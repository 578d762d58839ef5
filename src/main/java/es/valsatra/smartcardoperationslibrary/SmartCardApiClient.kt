/*
 * Sends smart card requests over gRPC to a fixed host and port, running each blocking call on the
 * IO dispatcher. Each suspend method builds a request proto and asks newBlockingStub for a stub.
 * That step shuts down any open channel, stores a new one in the shared channel field and attaches
 * session headers taken from the device info. The call then runs under a five-second deadline, and
 * the finally block shuts down whatever channel the field holds. Because every call rewrites that
 * one field, calls on the same instance share channel state.
 */
package es.valsatra.smartcardoperationslibrary

import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceInfoProto` as DeviceInfoProto
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceSessionInfoProto` as DeviceSessionInfoProto
import es.valsatra.grpc.data.GrpcSerializedDataOuterClass.GrpcSerializedData
import es.valsatra.smartcard.proto.`SmartcardApi$CommandBatchResponse` as CommandBatchResponse
import es.valsatra.smartcard.proto.`SmartcardApi$DirectOperationRequest` as DirectOperationRequest
import es.valsatra.smartcard.proto.`SmartcardApi$Iso14443Info` as Iso14443Info
import es.valsatra.smartcard.proto.`SmartcardApi$SmartcardOperationResult` as SmartcardOperationResult
import es.valsatra.smartcard.proto.`SmartcardApi$SmartcardResponse` as SmartcardResponse
import es.valsatra.smartcard.proto.`SmartcardApi$UpdateCardRequest` as UpdateCardRequest
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import es.valsatra.smartcardoperationslibrary.SmartCardStubFactory.SmartcardStubFactory
import io.grpc.stub.AbstractBlockingStub
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class SmartCardApiClient(
    private val hostName: String,
    private val port: Int
) {

    /**
     * Assigned only inside newBlockingStub; each call replaces the previous value.
     */
    private lateinit var channel: ManagedChannel

    companion object {
        // Replaces any open channel with a fresh one and attaches the session headers to the stub
        fun newBlockingStub(
            smartcardApiClient: SmartCardApiClient,
            deviceInfoProto: DeviceInfoProto?,
        ): SmartcardServiceGrpc.SmartcardServiceStub {
            // The isInitialized check is needed because reading an unassigned lateinit property
            // throws; shutdownNow cancels any call still running on the old channel.
            if (smartcardApiClient::channel.isInitialized  && !smartcardApiClient.channel.isShutdown()) {
                smartcardApiClient.channel.shutdownNow();
            }
            val channel =  ManagedChannelBuilder
                .forAddress(smartcardApiClient.hostName, smartcardApiClient.port)
                .build()
            smartcardApiClient.channel = channel

            val stub = AbstractBlockingStub.newStub(SmartcardStubFactory(), channel)

            val sessionInfo: DeviceSessionInfoProto? = deviceInfoProto?.sessionInfo
            // When sessionInfo is null this stays empty, so the interceptor adds no headers and
            // the request still goes out.
            var metadata =
                Metadata()
            if (sessionInfo != null){
                val keySessionId =
                    Metadata.Key.of("Session-Id", Metadata.ASCII_STRING_MARSHALLER)
                val keySystemVersion =
                    Metadata.Key.of("System-Version-Access", Metadata.ASCII_STRING_MARSHALLER)
                metadata.put(keySessionId, sessionInfo.sessionId)
                // The ASCII marshaller takes strings, so systemVersionAccess is converted with
                // toString before it is stored.
                metadata.put(keySystemVersion, sessionInfo.systemVersionAccess.toString())
            }
            var stubResultado = stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(metadata))
            return stubResultado
        }
    }

    suspend fun executeDirectOperation(
        deviceInfo: DeviceInfoProto,
        operationType: Int,
        iso14443Info: Iso14443Info,
        orderInfo: GrpcSerializedData
    ): SmartcardOperationResult {
        val request = DirectOperationRequest.newBuilder()
            .setDeviceInfo(deviceInfo)
            .setOperationType(operationType)
            .setIso14443Info(iso14443Info)
            .setOrderInfo(orderInfo)
            .build()

        // Moves the blocking gRPC call off the caller's thread; the coroutine suspends until it
        // returns or throws.
        return withContext(Dispatchers.IO) {
            try {
                // The deadline counts from this call, so a server that takes more than five
                // seconds ends the call with a DEADLINE_EXCEEDED status exception.
                val response = newBlockingStub(this@SmartCardApiClient, deviceInfo)
                    .withDeadlineAfter(5, TimeUnit.SECONDS)
                    .executeDirectOperation(request)

                response
            } catch (ex: Exception) {
                // Rethrows unchanged, so callers receive the original gRPC exception.
                throw ex
            } finally {
                // Runs on success and on failure, and reads the field at that moment, so it closes
                // whichever channel was stored last.
                channel.shutdown()
            }
        }
    }
    /**
     * Follows the same path as executeDirectOperation, but sends susNumber in place of an
     * operation type.
     */
    suspend fun updateCard(
        deviceInfo: DeviceInfoProto,
        susNumber: Long,
        iso14443Info: Iso14443Info,
        orderInfo: GrpcSerializedData
    ): SmartcardOperationResult {
        val request = UpdateCardRequest.newBuilder()
            .setDeviceInfo(deviceInfo)
            .setSusNumber(susNumber)
            .setIso14443Info(iso14443Info)
            .setOrderInfo(orderInfo)
            .build()

        return withContext(Dispatchers.IO) {
            try {
                val response = newBlockingStub(this@SmartCardApiClient, deviceInfo)
                    .withDeadlineAfter(5, TimeUnit.SECONDS)
                    .updateCard(request)

                response
            } catch (ex: Exception) {
                throw ex
            } finally {
                channel.shutdown()
            }
        }
    }

    /**
     * The request carries no device info; deviceInfo is used only to build the session headers.
     */
    suspend fun smartCardResponse(
        deviceInfo: DeviceInfoProto,
        operationId: String,
        commandBatchResponse: CommandBatchResponse
    ): SmartcardOperationResult {
        // Pairs the operation id with the batch of command results sent back to the service.
        val request = SmartcardResponse.newBuilder()
            .setOperationId(operationId)
            .setCommandBatchResponse(commandBatchResponse)
            .build()

        return withContext(Dispatchers.IO) {
            try {
                val response = newBlockingStub(this@SmartCardApiClient, deviceInfo)
                    .withDeadlineAfter(5, TimeUnit.SECONDS)
                    .smartCardResponse(request)

                response
            } catch (ex: Exception) {
                throw ex
            } finally {
                channel.shutdown()
            }
        }
    }

}
