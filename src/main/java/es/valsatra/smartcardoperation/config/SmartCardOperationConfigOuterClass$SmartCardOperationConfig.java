package es.valsatra.smartcardoperation.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartCardOperationConfigOuterClass$SmartCardOperationConfig extends GeneratedMessageLite<SmartCardOperationConfigOuterClass$SmartCardOperationConfig, SmartCardOperationConfigOuterClass$SmartCardOperationConfig.Builder>
implements MessageLiteOrBuilder {

    private int smartCardApiPort_;

    public String getSmartCardApiHostName() {
        return this.smartCardApiHostName_;
    }

    public int getSmartCardApiPort() {
        return this.smartCardApiPort_;
    }

    private SmartCardOperationConfigOuterClass$SmartCardOperationConfig() {}

    public static final class Builder extends GeneratedMessageLite.Builder<SmartCardOperationConfigOuterClass$SmartCardOperationConfig, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int SMARTCARDAPIHOSTNAME_FIELD_NUMBER=1;
    private String smartCardApiHostName_="";

    public static final int SMARTCARDAPIPORT_FIELD_NUMBER=2;

    private static final SmartCardOperationConfigOuterClass$SmartCardOperationConfig DEFAULT_INSTANCE=new SmartCardOperationConfigOuterClass$SmartCardOperationConfig();

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartCardOperationConfigOuterClass$SmartCardOperationConfig.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<SmartCardOperationConfigOuterClass$SmartCardOperationConfig> PARSER;

    private void clearSmartCardApiHostName() {
        this.smartCardApiHostName_=getDefaultInstance().getSmartCardApiHostName();
    }

    private void clearSmartCardApiPort() {
        this.smartCardApiPort_=0;
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SmartCardOperationConfigOuterClass$SmartCardOperationConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSmartCardApiHostName(String value) {
        value.getClass();
        this.smartCardApiHostName_=value;
    }

    private void setSmartCardApiHostNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.smartCardApiHostName_=value.toStringUtf8();
    }

    private void setSmartCardApiPort(int value) {
        this.smartCardApiPort_=value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case GET_PARSER:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null)
                    synchronized (SmartCardOperationConfigOuterClass$SmartCardOperationConfig.class) {
                        Parser current = PARSER;
                        parser = current;
                        if (current == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        result = parser;
                    }
                return result;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0004", new Object[] {
                        "smartCardApiHostName_", "smartCardApiPort_" });
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                break;
        }
        return new SmartCardOperationConfigOuterClass$SmartCardOperationConfig();
    }

    public ByteString getSmartCardApiHostNameBytes() {
        return ByteString.copyFromUtf8(this.smartCardApiHostName_);
    }

    public static Builder newBuilder(SmartCardOperationConfigOuterClass$SmartCardOperationConfig prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
