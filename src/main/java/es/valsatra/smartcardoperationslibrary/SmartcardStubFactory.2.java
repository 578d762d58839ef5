package es.valsatra.smartcardoperationslibrary;

/**
 * Each call returns a new SmartcardServiceStub bound to the given channel and call options.
 */
public class SmartcardStubFactory implements io.grpc.stub.b_2.a_2 {

    @Override
    public io.grpc.stub.b_2 newStub(si.d_2 channel, si.c_2 callOptions) {
        return new SmartcardServiceGrpc.SmartcardServiceStub(channel, callOptions);
    }
}
