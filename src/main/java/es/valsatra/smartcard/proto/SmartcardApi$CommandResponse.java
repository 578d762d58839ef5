package es.valsatra.smartcard.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.SmartCardResponseOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$CommandResponse extends GeneratedMessageLite<SmartcardApi$CommandResponse, SmartcardApi$CommandResponse.Builder> implements SmartCardResponseOrBuilder {
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private static volatile Parser<SmartcardApi$CommandResponse> PARSER;
    private static final SmartcardApi$CommandResponse DEFAULT_INSTANCE = new SmartcardApi$CommandResponse();
    private ByteString response_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$CommandResponse.class, DEFAULT_INSTANCE);
    }

    private SmartcardApi$CommandResponse() {
    }

    public ByteString getResponse() {
        return this.response_;
    }

    private void setResponse(ByteString value) {
        value.getClass();
        this.response_ = value;
    }

    private void clearResponse() {
        this.response_ = getDefaultInstance().getResponse();
    }

    public static SmartcardApi$CommandResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$CommandResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$CommandResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmartcardApi$CommandResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SmartcardApi$CommandResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$CommandResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$CommandResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$CommandResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SmartcardApi$CommandResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SmartcardApi$CommandResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SmartcardApi$CommandResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$CommandResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n", new Object[]{"response_"});
            case GET_PARSER:
                Parser<SmartcardApi$CommandResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$CommandResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$CommandResponse, Builder> implements SmartCardResponseOrBuilder {
        public Builder() {
            super(SmartcardApi$CommandResponse.DEFAULT_INSTANCE);
        }

        public Builder setResponse(ByteString value) {
            copyOnWrite();
            ((SmartcardApi$CommandResponse) this.instance).setResponse(value);
            return this;
        }
    }
}
