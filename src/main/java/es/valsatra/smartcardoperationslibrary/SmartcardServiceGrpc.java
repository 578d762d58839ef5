/*
 * Blocking gRPC client for a SmartcardService with three unary calls: smartCardResponse,
 * executeDirectOperation and updateCard. All three return a SmartcardOperationResult. Each call
 * caches its own MethodDescriptor in a static volatile field that every stub instance shares. The
 * first use of each call builds its descriptor with double-checked locking, and all three use the
 * same class-object lock. Requests and responses are marshalled with protobuf-lite default
 * instances.
 */
package es.valsatra.smartcardoperationslibrary;

import es.valsatra.smartcard.proto.SmartcardApi$DirectOperationRequest;
import es.valsatra.smartcard.proto.SmartcardApi$SmartcardOperationResult;
import es.valsatra.smartcard.proto.SmartcardApi$SmartcardResponse;
import es.valsatra.smartcard.proto.SmartcardApi$UpdateCardRequest;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

public final class SmartcardServiceGrpc {

    /**
     * Descriptor for smartCardResponse, which sends a SmartcardResponse message as the request. It
     * is null until first use.
     */
    public static volatile MethodDescriptor<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardOperationResult> smartCardResponseMethod;
    /**
     * Descriptor for executeDirectOperation; null until first use.
     */
    public static volatile MethodDescriptor<SmartcardApi$DirectOperationRequest, SmartcardApi$SmartcardOperationResult> executeDirectOperationMethod;
    /**
     * Descriptor for updateCard; null until first use.
     */
    public static volatile MethodDescriptor<SmartcardApi$UpdateCardRequest, SmartcardApi$SmartcardOperationResult> updateCardMethod;

    public static final class SmartcardServiceStub extends io.grpc.stub.AbstractBlockingStub<SmartcardServiceStub> {

        public SmartcardServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public SmartcardServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // gRPC calls build when it derives a copy with changed call options, so that the copy
            // stays this stub type.
            return new SmartcardServiceStub(channel, callOptions);
        }

        public SmartcardApi$SmartcardOperationResult smartCardResponse(SmartcardApi$SmartcardResponse request) {
            io.grpc.Channel channel = getChannel();
            // The volatile field is read once into a local, so the common path costs one volatile
            // read and takes no lock.
            MethodDescriptor smartCardResponse = smartCardResponseMethod;

            // each method descriptor is built lazily, once
            if (smartCardResponse == null) {
                synchronized (SmartcardServiceGrpc.class) {
                    // Read again under the lock because another thread may have built the
                    // descriptor while this one waited; without this check, two descriptors could
                    // be built.
                    if ((smartCardResponse = smartCardResponseMethod) == null) {
                        // The name becomes "SmartcardService/smartCardResponse", which must match
                        // the server's names. The descriptor is stored in the field before the
                        // lock is released.
                        smartCardResponseMethod = smartCardResponse = MethodDescriptor.<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardOperationResult>newBuilder()
                                .setType(MethodDescriptor.MethodType.UNARY)
                                .setFullMethodName(MethodDescriptor.generateFullMethodName("SmartcardService", "smartCardResponse"))
                                .setSampledToLocalTracing(true)
                                .setRequestMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardResponse.getDefaultInstance()))
                                .setResponseMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                                .build();
                    }
                }
            }
            // Blocks the calling thread until the reply arrives. A non-OK status is thrown as
            // StatusRuntimeException.
            return (SmartcardApi$SmartcardOperationResult) ClientCalls.blockingUnaryCall(channel, smartCardResponse, getCallOptions(), request);
        }

        public SmartcardApi$SmartcardOperationResult executeDirectOperation(SmartcardApi$DirectOperationRequest request) {
            io.grpc.Channel channel = getChannel();
            // Same lazy pattern as smartCardResponse, but with its own field, so building one
            // descriptor never builds the others.
            MethodDescriptor executeDirectOperation = executeDirectOperationMethod;

            if (executeDirectOperation == null) {
                synchronized (SmartcardServiceGrpc.class) {
                    // Second check under the shared class lock, which is also held while the other
                    // two descriptors are built.
                    if ((executeDirectOperation = executeDirectOperationMethod) == null) {
                        // The name becomes "SmartcardService/executeDirectOperation"; the request
                        // is marshalled as a DirectOperationRequest.
                        executeDirectOperationMethod = executeDirectOperation = MethodDescriptor.<SmartcardApi$DirectOperationRequest, SmartcardApi$SmartcardOperationResult>newBuilder()
                                .setType(MethodDescriptor.MethodType.UNARY)
                                .setFullMethodName(MethodDescriptor.generateFullMethodName("SmartcardService", "executeDirectOperation"))
                                .setSampledToLocalTracing(true)
                                .setRequestMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$DirectOperationRequest.getDefaultInstance()))
                                .setResponseMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                                .build();
                    }
                }
            }
            // Blocks until the server replies. A failure status is thrown as
            // StatusRuntimeException.
            return (SmartcardApi$SmartcardOperationResult) ClientCalls.blockingUnaryCall(channel, executeDirectOperation, getCallOptions(), request);
        }

        public SmartcardApi$SmartcardOperationResult updateCard(SmartcardApi$UpdateCardRequest request) {
            io.grpc.Channel channel = getChannel();
            // Same lazy, once-only descriptor setup as the two calls above, with a separate field.
            MethodDescriptor updateCard = updateCardMethod;

            if (updateCard == null) {
                synchronized (SmartcardServiceGrpc.class) {
                  // Second check, under the lock, for the updateCard descriptor.
                  if ((updateCard = updateCardMethod) == null) {
                    // The name becomes "SmartcardService/updateCard"; the request is marshalled as
                    // an UpdateCardRequest.
                    updateCardMethod = updateCard =
                        MethodDescriptor.<SmartcardApi$UpdateCardRequest, SmartcardApi$SmartcardOperationResult>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("SmartcardService", "updateCard"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$UpdateCardRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                            .build();
                  }
                }
            }
            // Blocks until the server replies, returning the parsed SmartcardOperationResult. A
            // failure status is thrown as StatusRuntimeException.
            return (SmartcardApi$SmartcardOperationResult) ClientCalls.blockingUnaryCall(channel, updateCard, getCallOptions(), request);
        }
    }

}
