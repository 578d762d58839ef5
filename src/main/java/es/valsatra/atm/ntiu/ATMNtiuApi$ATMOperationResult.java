package es.valsatra.atm.ntiu;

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

public final class ATMNtiuApi$ATMOperationResult extends GeneratedMessageLite<ATMNtiuApi$ATMOperationResult, ATMNtiuApi$ATMOperationResult.Builder> implements MessageLiteOrBuilder {
    public static final int SCHEMATYPE_FIELD_NUMBER = 2;
    public static final int SUSDATA_FIELD_NUMBER = 1;
    private static final ATMNtiuApi$ATMOperationResult DEFAULT_INSTANCE;
    private static volatile Parser<ATMNtiuApi$ATMOperationResult> PARSER;
    private int schemaType_;
    private String susData_;

    static {
        ATMNtiuApi$ATMOperationResult aTMOperationResult = new ATMNtiuApi$ATMOperationResult();
        DEFAULT_INSTANCE = aTMOperationResult;
        GeneratedMessageLite.registerDefaultInstance(ATMNtiuApi$ATMOperationResult.class, aTMOperationResult);
    }

    private ATMNtiuApi$ATMOperationResult() {
        this.susData_ = "";
    }

    private void clearSchemaType() {
        this.schemaType_ = 0;
    }

    private void clearSusData() {
        this.susData_ = getDefaultInstance().getSusData();
    }

    public static ATMNtiuApi$ATMOperationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ATMNtiuApi$ATMOperationResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ATMNtiuApi$ATMOperationResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSchemaType(int value) {
        this.schemaType_ = value;
    }

    private void setSusData(String value) {
        value.getClass();
        this.susData_ = value;
    }

    private void setSusDataBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.susData_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ATMNtiuApi$ATMOperationResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[]{"susData_", "schemaType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ATMNtiuApi$ATMOperationResult> parser = PARSER;
                if (parser == null) {
                    synchronized (ATMNtiuApi$ATMOperationResult.class) {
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

    public int getSchemaType() {
        return this.schemaType_;
    }

    public String getSusData() {
        return this.susData_;
    }

    public ByteString getSusDataBytes() {
        return ByteString.copyFromUtf8(this.susData_);
    }

    public static Builder newBuilder(ATMNtiuApi$ATMOperationResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ATMNtiuApi$ATMOperationResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ATMNtiuApi$ATMOperationResult, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ATMNtiuApi$ATMOperationResult.DEFAULT_INSTANCE);
        }
    }
}
