package es.valsatra.atm.ntiu;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ATMNtiuApi$ATMVerifyPinOrderInfo extends GeneratedMessageLite<ATMNtiuApi$ATMVerifyPinOrderInfo, ATMNtiuApi$ATMVerifyPinOrderInfo.Builder> implements MessageLiteOrBuilder {
    private static final ATMNtiuApi$ATMVerifyPinOrderInfo DEFAULT_INSTANCE;
    public static final int PIN_FIELD_NUMBER = 1;
    private static volatile Parser<ATMNtiuApi$ATMVerifyPinOrderInfo> PARSER;
    private int pin_;

    static {
        ATMNtiuApi$ATMVerifyPinOrderInfo aTMVerifyPinOrderInfo = new ATMNtiuApi$ATMVerifyPinOrderInfo();
        DEFAULT_INSTANCE = aTMVerifyPinOrderInfo;
        GeneratedMessageLite.registerDefaultInstance(ATMNtiuApi$ATMVerifyPinOrderInfo.class, aTMVerifyPinOrderInfo);
    }

    private ATMNtiuApi$ATMVerifyPinOrderInfo() {
    }

    private void clearPin() {
        this.pin_ = 0;
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ATMNtiuApi$ATMVerifyPinOrderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPin(int value) {
        this.pin_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ATMNtiuApi$ATMVerifyPinOrderInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"pin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ATMNtiuApi$ATMVerifyPinOrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ATMNtiuApi$ATMVerifyPinOrderInfo.class) {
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

    public int getPin() {
        return this.pin_;
    }

    public static Builder newBuilder(ATMNtiuApi$ATMVerifyPinOrderInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ATMNtiuApi$ATMVerifyPinOrderInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ATMNtiuApi$ATMVerifyPinOrderInfo.DEFAULT_INSTANCE);
        }

        public Builder setPin(int value) {
            copyOnWrite();
            this.instance.setPin(value);
            return this;
        }
    }
}
