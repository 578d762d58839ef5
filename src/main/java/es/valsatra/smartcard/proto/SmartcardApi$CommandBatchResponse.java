package es.valsatra.smartcard.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.SmartCardResponseOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SmartcardApi$CommandBatchResponse extends GeneratedMessageLite<SmartcardApi$CommandBatchResponse, SmartcardApi$CommandBatchResponse.Builder> implements MessageLiteOrBuilder {
    public static final int RESPONSELIST_FIELD_NUMBER = 3;
    public static final int SEQUENCEID_FIELD_NUMBER = 2;
    public static final int SESSION_FIELD_NUMBER = 1;
    private static volatile Parser<SmartcardApi$CommandBatchResponse> PARSER;
    private static final SmartcardApi$CommandBatchResponse DEFAULT_INSTANCE = new SmartcardApi$CommandBatchResponse();
    private String session_ = "";
    private int sequenceId_;
    private Internal.ProtobufList<SmartcardApi$CommandResponse> responseList_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$CommandBatchResponse.class, DEFAULT_INSTANCE);
    }

    private SmartcardApi$CommandBatchResponse() {
    }

    public String getSession() {
        return this.session_;
    }

    public ByteString getSessionBytes() {
        return ByteString.copyFromUtf8(this.session_);
    }

    private void setSession(String value) {
        value.getClass();
        this.session_ = value;
    }

    private void clearSession() {
        this.session_ = getDefaultInstance().getSession();
    }

    private void setSessionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.session_ = bytes.toStringUtf8();
    }

    public int getSequenceId() {
        return this.sequenceId_;
    }

    private void setSequenceId(int value) {
        this.sequenceId_ = value;
    }

    private void clearSequenceId() {
        this.sequenceId_ = 0;
    }

    public List<SmartcardApi$CommandResponse> getResponseListList() {
        return this.responseList_;
    }

    public List<? extends SmartCardResponseOrBuilder> getResponseListOrBuilderList() {
        return this.responseList_;
    }

    public int getResponseListCount() {
        return this.responseList_.size();
    }

    public SmartcardApi$CommandResponse getResponseList(int index) {
        return this.responseList_.get(index);
    }

    public SmartCardResponseOrBuilder getResponseListOrBuilder(int index) {
        return this.responseList_.get(index);
    }

    private void ensureResponseListIsMutable() {
        Internal.ProtobufList<SmartcardApi$CommandResponse> list = this.responseList_;
        if (!list.isModifiable()) {
            this.responseList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setResponseList(int index, SmartcardApi$CommandResponse response) {
        response.getClass();
        ensureResponseListIsMutable();
        this.responseList_.set(index, response);
    }

    private void addResponseList(SmartcardApi$CommandResponse response) {
        response.getClass();
        ensureResponseListIsMutable();
        this.responseList_.add(response);
    }

    private void addResponseList(int index, SmartcardApi$CommandResponse response) {
        response.getClass();
        ensureResponseListIsMutable();
        this.responseList_.add(index, response);
    }

    private void addAllResponseList(Iterable<? extends SmartcardApi$CommandResponse> iterable) {
        ensureResponseListIsMutable();
        AbstractMessageLite.addAll(iterable, this.responseList_);
    }

    private void clearResponseList() {
        this.responseList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeResponseList(int index) {
        ensureResponseListIsMutable();
        this.responseList_.remove(index);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandBatchResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandBatchResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SmartcardApi$CommandBatchResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SmartcardApi$CommandBatchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SmartcardApi$CommandBatchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$CommandBatchResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0004\u0003\u001b", new Object[]{"session_", "sequenceId_", "responseList_", SmartcardApi$CommandResponse.class});
            case GET_PARSER:
                Parser<SmartcardApi$CommandBatchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$CommandBatchResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$CommandBatchResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SmartcardApi$CommandBatchResponse.DEFAULT_INSTANCE);
        }

        public Builder setSession(String value) {
            copyOnWrite();
            ((SmartcardApi$CommandBatchResponse) this.instance).setSession(value);
            return this;
        }

        public Builder setSequenceId(int value) {
            copyOnWrite();
            ((SmartcardApi$CommandBatchResponse) this.instance).setSequenceId(value);
            return this;
        }

        public Builder addAllResponseList(Iterable<? extends SmartcardApi$CommandResponse> iterable) {
            copyOnWrite();
            ((SmartcardApi$CommandBatchResponse) this.instance).addAllResponseList(iterable);
            return this;
        }
    }
}
