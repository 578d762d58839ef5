/*
 * Blocking gRPC client for a DeviceContextService that exposes one unary call, openSession, which
 * sends a DeviceRequest and waits for a DeviceSessionResponse. The call's MethodDescriptor lives
 * in a static field shared by every stub instance. The first call on any thread builds it with
 * double-checked locking on the class object, and later calls reuse it. Messages are marshalled
 * with protobuf-lite default instances.
 */
package es.valsatra.smartcardoperationslibrary;

import es.valsatra.devicecontext.proto.DeviceContextApi$DeviceRequest;
import es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionResponse;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

public final class DeviceContextServiceGrpc {

    /**
     * volatile so that a thread reading the field outside the lock sees a fully built descriptor,
     * never a partly built one.
     */
    public static volatile MethodDescriptor<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceSessionResponse> openSessionMethod;

    public static final class DeviceContextStub extends io.grpc.stub.AbstractBlockingStub<DeviceContextStub> {

        public DeviceContextStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public DeviceContextStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // gRPC calls build when it derives a copy with changed call options, such as a new
            // deadline, so that the copy stays this stub type.
            return new DeviceContextStub(channel, callOptions);
        }

        public DeviceContextApi$DeviceSessionResponse openSession(DeviceContextApi$DeviceRequest request) {
            io.grpc.Channel channel = getChannel();
            // Reading the volatile field once into a local keeps the common path, where the
            // descriptor already exists, to a single volatile read and no locking.
            MethodDescriptor openSession = openSessionMethod;

            // the method descriptor is built lazily, once
            if (openSession == null) {
                synchronized (DeviceContextServiceGrpc.class) {
                    // The field is read again under the lock because another thread may have built
                    // the descriptor while this one waited.
                    if ((openSession = openSessionMethod) == null) {
                        // The full method name becomes "DeviceContextService/openSession". It must
                        // match the server's service and method names, or the call fails.
                        openSessionMethod = openSession = MethodDescriptor.<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceSessionResponse>newBuilder()
                                .setType(MethodDescriptor.MethodType.UNARY)
                                .setFullMethodName(MethodDescriptor.generateFullMethodName("DeviceContextService", "openSession"))
                                .setSampledToLocalTracing(true)
                                .setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceContextApi$DeviceRequest.getDefaultInstance()))
                                .setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceContextApi$DeviceSessionResponse.getDefaultInstance()))
                                .build();
                    }
                }
            }
            // The calling thread blocks until the server replies. A non-OK gRPC status comes back
            // as a StatusRuntimeException, not as a return value.
            return (DeviceContextApi$DeviceSessionResponse) ClientCalls.blockingUnaryCall(channel, openSession, getCallOptions(), request);
        }
    }
}
