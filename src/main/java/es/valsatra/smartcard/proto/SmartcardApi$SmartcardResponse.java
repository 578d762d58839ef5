package es.valsatra.smartcard.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$SmartcardResponse extends GeneratedMessageLite<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardResponse.SmartcardResponseBuilder> implements MessageLiteOrBuilder {
    public static final int COMMANDBATCHRESPONSE_FIELD_NUMBER = 2;
    private static final SmartcardApi$SmartcardResponse DEFAULT_INSTANCE = new SmartcardApi$SmartcardResponse();
    public static final int OPERATIONID_FIELD_NUMBER = 1;
    private static volatile Parser<SmartcardApi$SmartcardResponse> PARSER = null;
    private SmartcardApi$CommandBatchResponse commandBatchResponse_;
    private String operationId_ = "";

    // Makes the default instance known to the protobuf runtime.
    static {
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$SmartcardResponse.class, DEFAULT_INSTANCE);
    }

    private SmartcardApi$SmartcardResponse() {
    }

    private void clearCommandBatchResponse() {
        this.commandBatchResponse_ = null;
    }

    private void clearOperationId() {
        this.operationId_ = getDefaultInstance().getOperationId();
    }

    public static SmartcardApi$SmartcardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCommandBatchResponse(SmartcardApi$CommandBatchResponse commandBatchResponse) {
        commandBatchResponse.getClass();
        SmartcardApi$CommandBatchResponse current = this.commandBatchResponse_;
        if (current == null || current == SmartcardApi$CommandBatchResponse.getDefaultInstance()) {
            this.commandBatchResponse_ = commandBatchResponse;
        } else {
            this.commandBatchResponse_ = (SmartcardApi$CommandBatchResponse) ((SmartcardApi$CommandBatchResponse.Builder) SmartcardApi$CommandBatchResponse.newBuilder(this.commandBatchResponse_).mergeFrom((GeneratedMessageLite) commandBatchResponse)).buildPartial();
        }
    }

    public static SmartcardResponseBuilder newBuilder() {
        return (SmartcardResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$SmartcardResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SmartcardApi$SmartcardResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCommandBatchResponse(SmartcardApi$CommandBatchResponse commandBatchResponse) {
        commandBatchResponse.getClass();
        this.commandBatchResponse_ = commandBatchResponse;
    }

    private void setOperationId(String str) {
        str.getClass();
        this.operationId_ = str;
    }

    private void setOperationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.operationId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$SmartcardResponse();
            case NEW_BUILDER:
                return new SmartcardResponseBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t", new Object[]{"operationId_", "commandBatchResponse_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmartcardApi$SmartcardResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$SmartcardResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SmartcardApi$CommandBatchResponse getCommandBatchResponse() {
        SmartcardApi$CommandBatchResponse commandBatchResponse = this.commandBatchResponse_;
        return commandBatchResponse == null ? SmartcardApi$CommandBatchResponse.getDefaultInstance() : commandBatchResponse;
    }

    public String getOperationId() {
        return this.operationId_;
    }

    public ByteString getOperationIdBytes() {
        return ByteString.copyFromUtf8(this.operationId_);
    }

    public boolean hasCommandBatchResponse() {
        return this.commandBatchResponse_ != null;
    }

    public static final class SmartcardResponseBuilder extends GeneratedMessageLite.Builder<SmartcardApi$SmartcardResponse, SmartcardResponseBuilder> implements MessageLiteOrBuilder {
        public SmartcardResponseBuilder() {
            super(SmartcardApi$SmartcardResponse.DEFAULT_INSTANCE);
        }

        public SmartcardResponseBuilder setCommandBatchResponse(SmartcardApi$CommandBatchResponse commandBatchResponse) {
            copyOnWrite();
            ((SmartcardApi$SmartcardResponse) this.instance).setCommandBatchResponse(commandBatchResponse);
            return this;
        }

        public SmartcardResponseBuilder setOperationId(String str) {
            copyOnWrite();
            ((SmartcardApi$SmartcardResponse) this.instance).setOperationId(str);
            return this;
        }
    }

    public static SmartcardResponseBuilder newBuilder(SmartcardApi$SmartcardResponse response) {
        return (SmartcardResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static SmartcardApi$SmartcardResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmartcardApi$SmartcardResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardResponse) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}
