/*
 * Two gRPC StubFactory implementations: the outer one creates DeviceContext blocking stubs and the
 * nested one creates SmartcardService blocking stubs. Each one only wraps the channel and call
 * options it receives.
 */
package es.valsatra.smartcardoperationslibrary;

public class SmartCardStubFactory implements io.grpc.stub.AbstractStub.StubFactory<DeviceContextServiceGrpc.DeviceContextStub> {

    @Override
    public DeviceContextServiceGrpc.DeviceContextStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        // A new stub is made on every call; stubs share only the channel passed in.
        return new DeviceContextServiceGrpc.DeviceContextStub(channel, callOptions);
    }

    /**
     * static, so it can be created without an instance of the outer factory.
     */
    public static class SmartcardStubFactory implements io.grpc.stub.AbstractStub.StubFactory<SmartcardServiceGrpc.SmartcardServiceStub> {

        @Override
        public SmartcardServiceGrpc.SmartcardServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new SmartcardServiceGrpc.SmartcardServiceStub(channel, callOptions);
        }
    }
}
