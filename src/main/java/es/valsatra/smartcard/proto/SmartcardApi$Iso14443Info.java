package es.valsatra.smartcard.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$Iso14443Info extends GeneratedMessageLite<SmartcardApi$Iso14443Info, SmartcardApi$Iso14443Info.Builder> implements MessageLiteOrBuilder {
    public static final int ATS_FIELD_NUMBER = 2;
    private static final SmartcardApi$Iso14443Info DEFAULT_INSTANCE;
    private static volatile Parser<SmartcardApi$Iso14443Info> PARSER;
    public static final int UID_FIELD_NUMBER = 1;
    private ByteString uid_ = ByteString.EMPTY;
    private ByteString ats_ = ByteString.EMPTY;

    private SmartcardApi$Iso14443Info() {
    }

    private void clearAts() {
        this.ats_ = getDefaultInstance().getAts();
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public static SmartcardApi$Iso14443Info getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$Iso14443Info parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SmartcardApi$Iso14443Info> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAts(ByteString value) {
        value.getClass();
        this.ats_ = value;
    }

    private void setUid(ByteString value) {
        value.getClass();
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$Iso14443Info();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "ats_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmartcardApi$Iso14443Info> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$Iso14443Info.class) {
                        Parser<SmartcardApi$Iso14443Info> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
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

    public ByteString getAts() {
        return this.ats_;
    }

    public ByteString getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(SmartcardApi$Iso14443Info prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SmartcardApi$Iso14443Info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$Iso14443Info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$Iso14443Info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$Iso14443Info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        SmartcardApi$Iso14443Info defaultInstance = new SmartcardApi$Iso14443Info();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$Iso14443Info.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$Iso14443Info, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SmartcardApi$Iso14443Info.DEFAULT_INSTANCE);
        }

        public Builder setAts(ByteString value) {
            copyOnWrite();
            ((SmartcardApi$Iso14443Info) this.instance).setAts(value);
            return this;
        }

        public Builder setUid(ByteString value) {
            copyOnWrite();
            ((SmartcardApi$Iso14443Info) this.instance).setUid(value);
            return this;
        }
    }
}
