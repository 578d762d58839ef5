package es.valsatra.smartcardoperationslibrary;

import es.valsatra.devicecontext.proto.DeviceContextApi$DeviceRequest;
import es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionResponse;

import si.u0_2;

public final class DeviceContextServiceGrpc {

    /**
     * Volatile so that a descriptor published inside the lock is fully visible to threads that
     * read it without locking.
     */
    public static volatile u0_2<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceSessionResponse> openSessionMethod;

    public static final class DeviceContextStub extends io.grpc.stub.a_2 {

        public DeviceContextStub(si.d_2 channel, si.c_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        public io.grpc.stub.b_2 build(si.d_2 channel, si.c_2 callOptions) {
            // Returns a new stub for the new channel and options instead of changing this one.
            return new DeviceContextStub(channel, callOptions);
        }

        public DeviceContextApi$DeviceSessionResponse openSession(DeviceContextApi$DeviceRequest request) {
            si.d_2 channel = getChannel();
            // Read once into a local, so the null check and the call below use the same
            // descriptor.
            u0_2 openSession = openSessionMethod;

            // the method descriptor is built lazily, once
            if (openSession == null) {
                synchronized (DeviceContextServiceGrpc.class) {
                    // Checked again under the class lock, so concurrent first calls build only one
                    // descriptor.
                    if ((openSession = openSessionMethod) == null) {
                        openSessionMethod = openSession = u0_2.g()
                                .f(u0_2.d_2.UNARY)
                                .b(u0_2.b("DeviceContextService", "openSession"))
                                .e(true)
                                .c(wi.b_2.b(DeviceContextApi$DeviceRequest.getDefaultInstance()))
                                .d(wi.b_2.b(DeviceContextApi$DeviceSessionResponse.getDefaultInstance()))
                                .a();
                    }
                }
            }
            return (DeviceContextApi$DeviceSessionResponse) io.grpc.stub.c_2.b(channel, openSession, getCallOptions(), request);
        }
    }
}
