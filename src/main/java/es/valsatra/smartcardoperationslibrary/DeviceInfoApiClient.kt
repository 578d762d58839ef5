/*
 * Opens a device session over gRPC. openSession2 builds a DeviceRequest, gets a fresh stub
 * carrying session headers from newBlockingStub2, and calls openSession on the IO dispatcher with
 * a deadline. It then shuts the channel down. The channel field is shared by both methods, so each
 * call replaces the channel that the previous one built.
 */
package es.valsatra.smartcardoperationslibrary

import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceInfoProto` as DeviceInfoProto
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceRequest` as DeviceRequest
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceSessionInfoProto` as DeviceSessionInfoProto
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceSessionResponse` as DeviceSessionResponse
import es.valsatra.smartcardoperationslibrary.DeviceContextServiceGrpc.DeviceContextStub
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.AbstractBlockingStub
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Deadline in seconds applied to every openSession call.
 */
const val DEFAULT_TIMEOUT = 3L

class DeviceInfoApiClient(
    private val hostName: String,
    private val port: Int
) {
    lateinit var channel: ManagedChannel

    suspend fun openSession2(
        deviceInfo: DeviceInfoProto
    ): DeviceSessionResponse {
        val request = DeviceRequest.newBuilder()
            .setDeviceInfo(deviceInfo)
            .build()
        return withContext(Dispatchers.IO) {
            try {
                newBlockingStub2(deviceInfo).withDeadlineAfter(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .openSession(request)
            } catch (ex: Exception) {
                throw ex
            } finally {
                // Runs whether the call returned or threw, so the channel is released before
                // openSession2 finishes.
                channel.shutdown()
            }
        }
    }

    private fun newBlockingStub2(deviceInfo: DeviceInfoProto?): DeviceContextStub {
        // A channel left open by an earlier call is closed immediately before the field is
        // reassigned.
        if (this::channel.isInitialized && !channel.isShutdown) {
            channel.shutdownNow()
        }
        channel = ManagedChannelBuilder
            .forAddress(hostName, port)
            .build()!!

        var stub = AbstractBlockingStub.newStub(SmartCardStubFactory(), channel)
        /*
         * meter propiedades en el header
         */
        val extraHeadersValue = Metadata()

        val sessionIdKey: Metadata.Key<String> =
            Metadata.Key.of("Session-Id", Metadata.ASCII_STRING_MARSHALLER)
        val systemVersionAccessKey: Metadata.Key<String> =
            Metadata.Key.of("System-Version-Access", Metadata.ASCII_STRING_MARSHALLER)


        var sessionInfo: DeviceSessionInfoProto? = null
        // With a null deviceInfo, sessionInfo stays null and the interceptor attaches an empty
        // header set.
        if (deviceInfo != null) sessionInfo = deviceInfo.sessionInfo
        if (sessionInfo != null) {
            extraHeadersValue.put(sessionIdKey, sessionInfo.sessionId)
            // The ASCII marshaller takes strings, so systemVersionAccess is sent in its toString
            // form.
            extraHeadersValue.put(
                systemVersionAccessKey, sessionInfo.systemVersionAccess.toString()
            )
        }

        // withInterceptors returns a new stub, which is why the result is assigned back to stub.
        stub = stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(extraHeadersValue))

        return stub
    }
}
