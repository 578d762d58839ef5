package es.valsatra.smartcardoperationslibrary;

/**
 * Each call returns a new DeviceContextStub bound to the given channel and call options.
 */
public class SmartCardStubFactory implements io.grpc.stub.b_2.a_2 {

    @Override
    public io.grpc.stub.b_2 newStub(si.d_2 channel, si.c_2 callOptions) {
        return new DeviceContextServiceGrpc.DeviceContextStub(channel, callOptions);
    }
}
