package es.valsatra.smartcardoperationslibrary;

import es.valsatra.smartcard.proto.SmartcardApi$DirectOperationRequest;
import es.valsatra.smartcard.proto.SmartcardApi$SmartcardOperationResult;
import es.valsatra.smartcard.proto.SmartcardApi$SmartcardResponse;
import es.valsatra.smartcard.proto.SmartcardApi$UpdateCardRequest;

import si.u0_2;

/**
 * Holds one lazily built descriptor for each of the three unary calls, and all three are guarded
 * by the same class lock.
 */
public final class SmartcardServiceGrpc {

    /**
     * These fields are volatile so that the unlocked first read sees a descriptor that was fully
     * built under the lock.
     */
    public static volatile u0_2<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardOperationResult> smartCardResponseMethod;
    public static volatile u0_2<SmartcardApi$DirectOperationRequest, SmartcardApi$SmartcardOperationResult> executeDirectOperationMethod;
    public static volatile u0_2<SmartcardApi$UpdateCardRequest, SmartcardApi$SmartcardOperationResult> updateCardMethod;

    public static final class SmartcardServiceStub extends io.grpc.stub.a_2 {

        public SmartcardServiceStub(si.d_2 channel, si.c_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        public io.grpc.stub.b_2 build(si.d_2 channel, si.c_2 callOptions) {
            return new SmartcardServiceStub(channel, callOptions);
        }

        public SmartcardApi$SmartcardOperationResult smartCardResponse(SmartcardApi$SmartcardResponse request) {
            si.d_2 channel = getChannel();
            // Copied to a local so the check and the call use one value even if another thread
            // publishes meanwhile.
            u0_2 smartCardResponse = smartCardResponseMethod;

            // each method descriptor is built lazily, once
            if (smartCardResponse == null) {
                // The lock is the class object, which the other two methods share, so building one
                // descriptor briefly blocks first calls to the others.
                synchronized (SmartcardServiceGrpc.class) {
                    // The second check under the lock keeps concurrent first callers from building
                    // two descriptors.
                    if ((smartCardResponse = smartCardResponseMethod) == null) {
                        smartCardResponseMethod = smartCardResponse = u0_2.g()
                                .f(u0_2.d_2.UNARY)
                                .b(u0_2.b("SmartcardService", "smartCardResponse"))
                                .e(true)
                                .c(wi.b_2.b(SmartcardApi$SmartcardResponse.getDefaultInstance()))
                                .d(wi.b_2.b(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                                .a();
                    }
                }
            }
            return (SmartcardApi$SmartcardOperationResult) io.grpc.stub.c_2.b(channel, smartCardResponse, getCallOptions(), request);
        }

        public SmartcardApi$SmartcardOperationResult executeDirectOperation(SmartcardApi$DirectOperationRequest request) {
            si.d_2 channel = getChannel();
            u0_2 executeDirectOperation = executeDirectOperationMethod;

            // Uses the same double-checked build as smartCardResponse, with its own field and
            // method name.
            if (executeDirectOperation == null) {
                synchronized (SmartcardServiceGrpc.class) {
                    if ((executeDirectOperation = executeDirectOperationMethod) == null) {
                        executeDirectOperationMethod = executeDirectOperation = u0_2.g()
                                .f(u0_2.d_2.UNARY)
                                .b(u0_2.b("SmartcardService", "executeDirectOperation"))
                                .e(true)
                                .c(wi.b_2.b(SmartcardApi$DirectOperationRequest.getDefaultInstance()))
                                .d(wi.b_2.b(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                                .a();
                    }
                }
            }
            return (SmartcardApi$SmartcardOperationResult) io.grpc.stub.c_2.b(channel, executeDirectOperation, getCallOptions(), request);
        }

        public SmartcardApi$SmartcardOperationResult updateCard(SmartcardApi$UpdateCardRequest request) {
            si.d_2 channel = getChannel();
            u0_2 updateCard = updateCardMethod;

            // Uses the same double-checked build as smartCardResponse, with its own field and
            // method name.
            if (updateCard == null) {
                synchronized (SmartcardServiceGrpc.class) {
                  if ((updateCard = updateCardMethod) == null) {
                    updateCardMethod = updateCard =
                        u0_2.g()
                            .f(u0_2.d_2.UNARY)
                            .b(u0_2.b("SmartcardService", "updateCard"))
                            .e(true)
                            .c(wi.b_2.b(SmartcardApi$UpdateCardRequest.getDefaultInstance()))
                            .d(wi.b_2.b(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                            .a();
                  }
                }
            }
            return (SmartcardApi$SmartcardOperationResult) io.grpc.stub.c_2.b(channel, updateCard, getCallOptions(), request);
        }
    }

}
