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

public final class SmartcardApi$SmartcardOperationResult extends GeneratedMessageLite<SmartcardApi$SmartcardOperationResult, SmartcardApi$SmartcardOperationResult.SmartcardOperationResultBuilder> implements MessageLiteOrBuilder {
    public static final int COMMANDBATCH_FIELD_NUMBER = 3;
    private static final SmartcardApi$SmartcardOperationResult DEFAULT_INSTANCE = new SmartcardApi$SmartcardOperationResult();
    public static final int OPERATIONID_FIELD_NUMBER = 1;
    private static volatile Parser<SmartcardApi$SmartcardOperationResult> PARSER = null;
    public static final int RESULTCODEDEPRECATED_FIELD_NUMBER = 2;
    public static final int RESULTCODE_FIELD_NUMBER = 5;
    public static final int RESULTINFO_FIELD_NUMBER = 4;
    private int resultCodeDeprecated_;
    private int resultCode_;
    private Object result_;
    private int resultCase_ = 0;
    private String operationId_ = "";

    // Makes the default instance known to the protobuf runtime.
    static {
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$SmartcardOperationResult.class, DEFAULT_INSTANCE);
    }

    private SmartcardApi$SmartcardOperationResult() {
    }

    public enum ResultCase {
        COMMANDBATCH(3),
        RESULTINFO(4),
        RESULT_NOT_SET(0);

        ResultCase(int value) {
        }
    }

    private void clearCommandBatch() {
        if (this.resultCase_ == 3) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void clearOperationId() {
        this.operationId_ = getDefaultInstance().getOperationId();
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    private void clearResultCode() {
        this.resultCode_ = 0;
    }

    private void clearResultCodeDeprecated() {
        this.resultCodeDeprecated_ = 0;
    }

    private void clearResultInfo() {
        if (this.resultCase_ == 4) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public static SmartcardApi$SmartcardOperationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCommandBatch(SmartcardApi$CommandBatch commandBatch) {
        commandBatch.getClass();
        if (this.resultCase_ != 3 || this.result_ == SmartcardApi$CommandBatch.getDefaultInstance()) {
            this.result_ = commandBatch;
        } else {
            this.result_ = ((SmartcardApi$CommandBatch.Builder) SmartcardApi$CommandBatch.newBuilder((SmartcardApi$CommandBatch) this.result_).mergeFrom((GeneratedMessageLite) commandBatch)).buildPartial();
        }
        this.resultCase_ = 3;
    }

    private void mergeResultInfo(SmartcardApi$OperationExecutionResult executionResult) {
        executionResult.getClass();
        if (this.resultCase_ != 4 || this.result_ == SmartcardApi$OperationExecutionResult.getDefaultInstance()) {
            this.result_ = executionResult;
        } else {
            this.result_ = ((SmartcardApi$OperationExecutionResult.Builder) SmartcardApi$OperationExecutionResult.newBuilder((SmartcardApi$OperationExecutionResult) this.result_).mergeFrom((GeneratedMessageLite) executionResult)).buildPartial();
        }
        this.resultCase_ = 4;
    }

    public static SmartcardOperationResultBuilder newBuilder() {
        return (SmartcardOperationResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$SmartcardOperationResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SmartcardApi$SmartcardOperationResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCommandBatch(SmartcardApi$CommandBatch commandBatch) {
        commandBatch.getClass();
        this.result_ = commandBatch;
        this.resultCase_ = 3;
    }

    private void setOperationId(String str) {
        str.getClass();
        this.operationId_ = str;
    }

    private void setOperationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.operationId_ = byteString.toStringUtf8();
    }

    private void setResultCode(int i) {
        this.resultCode_ = i;
    }

    private void setResultCodeDeprecated(int i) {
        this.resultCodeDeprecated_ = i;
    }

    private void setResultInfo(SmartcardApi$OperationExecutionResult executionResult) {
        executionResult.getClass();
        this.result_ = executionResult;
        this.resultCase_ = 4;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$SmartcardOperationResult();
            case NEW_BUILDER:
                return new SmartcardOperationResultBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003<\u0000\u0004<\u0000\u0005\u0004", new Object[]{"result_", "resultCase_", "operationId_", "resultCodeDeprecated_", SmartcardApi$CommandBatch.class, SmartcardApi$OperationExecutionResult.class, "resultCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmartcardApi$SmartcardOperationResult> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$SmartcardOperationResult.class) {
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

    public SmartcardApi$CommandBatch getCommandBatch() {
        return this.resultCase_ == 3 ? (SmartcardApi$CommandBatch) this.result_ : SmartcardApi$CommandBatch.getDefaultInstance();
    }

    public String getOperationId() {
        return this.operationId_;
    }

    public ByteString getOperationIdBytes() {
        return ByteString.copyFromUtf8(this.operationId_);
    }

    public ResultCase getResultCase() {
        int i = this.resultCase_;
        if (i == 0) {
            return ResultCase.RESULT_NOT_SET;
        }
        if (i == 3) {
            return ResultCase.COMMANDBATCH;
        }
        if (i != 4) {
            return null;
        }
        return ResultCase.RESULTINFO;
    }

    public int getResultCode() {
        return this.resultCode_;
    }

    @Deprecated
    public int getResultCodeDeprecated() {
        return this.resultCodeDeprecated_;
    }

    public SmartcardApi$OperationExecutionResult getResultInfo() {
        return this.resultCase_ == 4 ? (SmartcardApi$OperationExecutionResult) this.result_ : SmartcardApi$OperationExecutionResult.getDefaultInstance();
    }

    public boolean hasCommandBatch() {
        return this.resultCase_ == 3;
    }

    public boolean hasResultInfo() {
        return this.resultCase_ == 4;
    }

    public static final class SmartcardOperationResultBuilder extends GeneratedMessageLite.Builder<SmartcardApi$SmartcardOperationResult, SmartcardOperationResultBuilder> implements MessageLiteOrBuilder {
        public SmartcardOperationResultBuilder() {
            super(SmartcardApi$SmartcardOperationResult.DEFAULT_INSTANCE);
        }
    }

    public static SmartcardOperationResultBuilder newBuilder(SmartcardApi$SmartcardOperationResult operationResult) {
        return (SmartcardOperationResultBuilder) DEFAULT_INSTANCE.createBuilder(operationResult);
    }

    public static SmartcardApi$SmartcardOperationResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmartcardApi$SmartcardOperationResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SmartcardApi$SmartcardOperationResult) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}
