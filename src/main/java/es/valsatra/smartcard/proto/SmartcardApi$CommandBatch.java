package es.valsatra.smartcard.proto;

import es.valsatra.smartcardoperationslibrary.SmartCardMessageOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SmartcardApi$CommandBatch extends GeneratedMessageLite<SmartcardApi$CommandBatch, SmartcardApi$CommandBatch.Builder> implements MessageLiteOrBuilder {
    public static final int COMMANDLIST_FIELD_NUMBER = 3;
    private static final SmartcardApi$CommandBatch DEFAULT_INSTANCE;
    private static volatile Parser<SmartcardApi$CommandBatch> PARSER = null;
    public static final int SEQUENCEID_FIELD_NUMBER = 2;
    public static final int SESSION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<SmartcardApi$Command> commandList_;
    private int sequenceId_;
    private String session_ = "";

    static {
        SmartcardApi$CommandBatch defaultInstance = new SmartcardApi$CommandBatch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$CommandBatch.class, defaultInstance);
    }

    private SmartcardApi$CommandBatch() {
        this.commandList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllCommandList(Iterable<? extends SmartcardApi$Command> iterable) {
        ensureCommandListIsMutable();
        AbstractMessageLite.addAll(iterable, this.commandList_);
    }

    private void addCommandList(int i, SmartcardApi$Command command) {
        command.getClass();
        ensureCommandListIsMutable();
        this.commandList_.add(i, command);
    }

    private void clearCommandList() {
        this.commandList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSequenceId() {
        this.sequenceId_ = 0;
    }

    private void clearSession() {
        this.session_ = getDefaultInstance().getSession();
    }

    private void ensureCommandListIsMutable() {
        Internal.ProtobufList<SmartcardApi$Command> commandList = this.commandList_;
        if (commandList.isModifiable()) {
            return;
        }
        this.commandList_ = GeneratedMessageLite.mutableCopy(commandList);
    }

    public static SmartcardApi$CommandBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$CommandBatch parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SmartcardApi$CommandBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCommandList(int i) {
        ensureCommandListIsMutable();
        this.commandList_.remove(i);
    }

    private void setCommandList(int i, SmartcardApi$Command command) {
        command.getClass();
        ensureCommandListIsMutable();
        this.commandList_.set(i, command);
    }

    private void setSequenceId(int i) {
        this.sequenceId_ = i;
    }

    private void setSession(String str) {
        str.getClass();
        this.session_ = str;
    }

    private void setSessionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.session_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$CommandBatch();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002\u0004\u0003\u001b", new Object[]{"session_", "sequenceId_", "commandList_", SmartcardApi$Command.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SmartcardApi$CommandBatch> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (SmartcardApi$CommandBatch.class) {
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

    public SmartcardApi$Command getCommandList(int i) {
        return this.commandList_.get(i);
    }

    public int getCommandListCount() {
        return this.commandList_.size();
    }

    public List<SmartcardApi$Command> getCommandListList() {
        return this.commandList_;
    }

    public SmartCardMessageOrBuilder getCommandListOrBuilder(int i) {
        return this.commandList_.get(i);
    }

    public List<? extends SmartCardMessageOrBuilder> getCommandListOrBuilderList() {
        return this.commandList_;
    }

    public int getSequenceId() {
        return this.sequenceId_;
    }

    public String getSession() {
        return this.session_;
    }

    public ByteString getSessionBytes() {
        return ByteString.copyFromUtf8(this.session_);
    }

    private void addCommandList(SmartcardApi$Command command) {
        command.getClass();
        ensureCommandListIsMutable();
        this.commandList_.add(command);
    }

    public static Builder newBuilder(SmartcardApi$CommandBatch batch) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(batch);
    }

    public static SmartcardApi$CommandBatch parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$CommandBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandBatch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$CommandBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$CommandBatch, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
