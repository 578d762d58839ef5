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

import es.valsatra.grpc.data.GrpcSerializedDataOuterClass;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SmartcardApi$OperationExecutionResult extends GeneratedMessageLite<SmartcardApi$OperationExecutionResult, SmartcardApi$OperationExecutionResult.Builder> implements MessageLiteOrBuilder {
    public static final int CARDCONTENT_FIELD_NUMBER = 3;
    private static final SmartcardApi$OperationExecutionResult DEFAULT_INSTANCE;
    public static final int EXECUTEDOPERATIONSIDS_FIELD_NUMBER = 2;
    private static volatile Parser<SmartcardApi$OperationExecutionResult> PARSER = null;
    public static final int STATUSDEPRECATED_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int SUBSTATUS_FIELD_NUMBER = 4;
    private GrpcSerializedDataOuterClass.GrpcSerializedData cardContent_;
    private Internal.ProtobufList<String> executedOperationsIds_ = emptyProtobufList();
    private int status_;
    private int statusDeprecated_;
    private int subStatus_;

    static {
        SmartcardApi$OperationExecutionResult smartcardApi$OperationExecutionResult = new SmartcardApi$OperationExecutionResult();
        DEFAULT_INSTANCE = smartcardApi$OperationExecutionResult;
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$OperationExecutionResult.class, smartcardApi$OperationExecutionResult);
    }

    private SmartcardApi$OperationExecutionResult() {
    }

    private void addAllExecutedOperationsIds(Iterable<String> iterable) {
        ensureExecutedOperationsIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.executedOperationsIds_);
    }

    private void addExecutedOperationsIds(String str) {
        str.getClass();
        ensureExecutedOperationsIdsIsMutable();
        this.executedOperationsIds_.add(str);
    }

    private void addExecutedOperationsIdsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureExecutedOperationsIdsIsMutable();
        this.executedOperationsIds_.add(byteString.toStringUtf8());
    }

    private void clearCardContent() {
        this.cardContent_ = null;
    }

    private void clearExecutedOperationsIds() {
        this.executedOperationsIds_ = emptyProtobufList();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearStatusDeprecated() {
        this.statusDeprecated_ = 0;
    }

    private void clearSubStatus() {
        this.subStatus_ = 0;
    }

    private void ensureExecutedOperationsIdsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.executedOperationsIds_;
        if (!protobufList.isModifiable()) {
            this.executedOperationsIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static SmartcardApi$OperationExecutionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCardContent(GrpcSerializedDataOuterClass.GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData) {
        grpcSerializedDataOuterClass$GrpcSerializedData.getClass();
        GrpcSerializedDataOuterClass.GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData2 = this.cardContent_;
        if (grpcSerializedDataOuterClass$GrpcSerializedData2 == null || grpcSerializedDataOuterClass$GrpcSerializedData2 == GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance()) {
            this.cardContent_ = grpcSerializedDataOuterClass$GrpcSerializedData;
        } else {
            this.cardContent_ = (GrpcSerializedDataOuterClass.GrpcSerializedData) ((GrpcSerializedDataOuterClass.GrpcSerializedData.Builder) GrpcSerializedDataOuterClass.GrpcSerializedData.newBuilder(this.cardContent_).mergeFrom(grpcSerializedDataOuterClass$GrpcSerializedData)).buildPartial();
        }
    }

    public static SmartcardApi$OperationExecutionResult.Builder newBuilder() {
        return (SmartcardApi$OperationExecutionResult.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$OperationExecutionResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SmartcardApi$OperationExecutionResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardContent(GrpcSerializedDataOuterClass.GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData) {
        grpcSerializedDataOuterClass$GrpcSerializedData.getClass();
        this.cardContent_ = grpcSerializedDataOuterClass$GrpcSerializedData;
    }

    private void setExecutedOperationsIds(int i, String str) {
        str.getClass();
        ensureExecutedOperationsIdsIsMutable();
        this.executedOperationsIds_.set(i, str);
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void setStatusDeprecated(int i) {
        this.statusDeprecated_ = i;
    }

    private void setSubStatus(int i) {
        this.subStatus_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$OperationExecutionResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u021a\u0003\t\u0004\u0004\u0005\u0004", new Object[]{"statusDeprecated_", "executedOperationsIds_", "cardContent_", "subStatus_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmartcardApi$OperationExecutionResult> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$OperationExecutionResult.class) {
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

    public GrpcSerializedDataOuterClass.GrpcSerializedData getCardContent() {
        GrpcSerializedDataOuterClass.GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData = this.cardContent_;
        return grpcSerializedDataOuterClass$GrpcSerializedData == null ? GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance() : grpcSerializedDataOuterClass$GrpcSerializedData;
    }

    public String getExecutedOperationsIds(int i) {
        return this.executedOperationsIds_.get(i);
    }

    public ByteString getExecutedOperationsIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.executedOperationsIds_.get(i));
    }

    public int getExecutedOperationsIdsCount() {
        return this.executedOperationsIds_.size();
    }

    public List<String> getExecutedOperationsIdsList() {
        return this.executedOperationsIds_;
    }

    public int getStatus() {
        return this.status_;
    }

    @Deprecated
    public int getStatusDeprecated() {
        return this.statusDeprecated_;
    }

    public int getSubStatus() {
        return this.subStatus_;
    }

    public boolean hasCardContent() {
        return this.cardContent_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$OperationExecutionResult, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SmartcardApi$OperationExecutionResult.DEFAULT_INSTANCE);
        }
    }

    public static SmartcardApi$OperationExecutionResult.Builder newBuilder(SmartcardApi$OperationExecutionResult smartcardApi$OperationExecutionResult) {
        return (SmartcardApi$OperationExecutionResult.Builder) DEFAULT_INSTANCE.createBuilder(smartcardApi$OperationExecutionResult);
    }

    public static SmartcardApi$OperationExecutionResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SmartcardApi$OperationExecutionResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$OperationExecutionResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }
}
