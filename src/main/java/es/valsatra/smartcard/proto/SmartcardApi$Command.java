package es.valsatra.smartcard.proto;

import es.valsatra.smartcardoperationslibrary.SmartCardMessageOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$Command extends GeneratedMessageLite<SmartcardApi$Command, SmartcardApi$Command.Builder> implements SmartCardMessageOrBuilder {
    public static final int COMMANDBYTES_FIELD_NUMBER = 1;
    private static final SmartcardApi$Command DEFAULT_INSTANCE;
    private static volatile Parser<SmartcardApi$Command> PARSER = null;
    public static final int RESPONSEREGEX_FIELD_NUMBER = 2;
    private ByteString commandBytes_ = ByteString.EMPTY;
    private String responseRegex_ = "";

    static {
        SmartcardApi$Command defaultInstance = new SmartcardApi$Command();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$Command.class, defaultInstance);
    }

    private SmartcardApi$Command() {
    }

    private void clearCommandBytes() {
        this.commandBytes_ = getDefaultInstance().getCommandBytes();
    }

    private void clearResponseRegex() {
        this.responseRegex_ = getDefaultInstance().getResponseRegex();
    }

    public static SmartcardApi$Command getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$Command parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$Command parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SmartcardApi$Command> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCommandBytes(ByteString byteString) {
        byteString.getClass();
        this.commandBytes_ = byteString;
    }

    private void setResponseRegex(String str) {
        str.getClass();
        this.responseRegex_ = str;
    }

    private void setResponseRegexBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.responseRegex_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$Command();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002Ȉ", new Object[]{"commandBytes_", "responseRegex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SmartcardApi$Command> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (SmartcardApi$Command.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getCommandBytes() {
        return this.commandBytes_;
    }

    public String getResponseRegex() {
        return this.responseRegex_;
    }

    public ByteString getResponseRegexBytes() {
        return ByteString.copyFromUtf8(this.responseRegex_);
    }

    public static Builder newBuilder(SmartcardApi$Command command) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(command);
    }

    public static SmartcardApi$Command parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$Command parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$Command parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$Command parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$Command parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$Command, Builder> implements SmartCardMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
