package es.valsatra.smartcard.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import es.valsatra.devicecontext.proto.DeviceContextApi$DeviceInfoProto;
import es.valsatra.grpc.data.GrpcSerializedDataOuterClass;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$DirectOperationRequest extends GeneratedMessageLite<SmartcardApi$DirectOperationRequest, SmartcardApi$DirectOperationRequest.Builder> implements MessageLiteOrBuilder {
    public static final int DEVICEINFO_FIELD_NUMBER = 1;
    public static final int ISO14443INFO_FIELD_NUMBER = 3;
    public static final int OPERATIONTYPE_FIELD_NUMBER = 2;
    public static final int ORDERINFO_FIELD_NUMBER = 4;
    private static final SmartcardApi$DirectOperationRequest DEFAULT_INSTANCE;
    private static volatile Parser<SmartcardApi$DirectOperationRequest> PARSER;
    private DeviceContextApi$DeviceInfoProto deviceInfo_;
    private SmartcardApi$Iso14443Info iso14443Info_;
    private int operationType_;
    private GrpcSerializedDataOuterClass.GrpcSerializedData orderInfo_;

    private SmartcardApi$DirectOperationRequest() {
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    private void clearIso14443Info() {
        this.iso14443Info_ = null;
    }

    private void clearOperationType() {
        this.operationType_ = 0;
    }

    private void clearOrderInfo() {
        this.orderInfo_ = null;
    }

    public static SmartcardApi$DirectOperationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
        value.getClass();
        DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto = this.deviceInfo_;
        if (deviceContextApi$DeviceInfoProto != null && deviceContextApi$DeviceInfoProto != DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
            this.deviceInfo_ = DeviceContextApi$DeviceInfoProto.newBuilder(this.deviceInfo_).mergeFrom(value).buildPartial();
        } else {
            this.deviceInfo_ = value;
        }
    }

    private void mergeIso14443Info(SmartcardApi$Iso14443Info value) {
        value.getClass();
        SmartcardApi$Iso14443Info smartcardApi$Iso14443Info = this.iso14443Info_;
        if (smartcardApi$Iso14443Info != null && smartcardApi$Iso14443Info != SmartcardApi$Iso14443Info.getDefaultInstance()) {
            this.iso14443Info_ = SmartcardApi$Iso14443Info.newBuilder(this.iso14443Info_).mergeFrom(value).buildPartial();
        } else {
            this.iso14443Info_ = value;
        }
    }

    private void mergeOrderInfo(GrpcSerializedDataOuterClass.GrpcSerializedData value) {
        value.getClass();
        GrpcSerializedDataOuterClass.GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData = this.orderInfo_;
        if (grpcSerializedDataOuterClass$GrpcSerializedData != null && grpcSerializedDataOuterClass$GrpcSerializedData != GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance()) {
            this.orderInfo_ = GrpcSerializedDataOuterClass.GrpcSerializedData.newBuilder(this.orderInfo_).mergeFrom(value).buildPartial();
        } else {
            this.orderInfo_ = value;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$DirectOperationRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SmartcardApi$DirectOperationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
        value.getClass();
        this.deviceInfo_ = value;
    }

    private void setIso14443Info(SmartcardApi$Iso14443Info value) {
        value.getClass();
        this.iso14443Info_ = value;
    }

    private void setOperationType(int value) {
        this.operationType_ = value;
    }

    private void setOrderInfo(GrpcSerializedDataOuterClass.GrpcSerializedData value) {
        value.getClass();
        this.orderInfo_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$DirectOperationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"deviceInfo_", "operationType_", "iso14443Info_", "orderInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\t\u0004\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmartcardApi$DirectOperationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$DirectOperationRequest.class) {
                        Parser<SmartcardApi$DirectOperationRequest> parser2 = PARSER;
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

    public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
        DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto = this.deviceInfo_;
        return deviceContextApi$DeviceInfoProto == null ? DeviceContextApi$DeviceInfoProto.getDefaultInstance() : deviceContextApi$DeviceInfoProto;
    }

    public SmartcardApi$Iso14443Info getIso14443Info() {
        SmartcardApi$Iso14443Info smartcardApi$Iso14443Info = this.iso14443Info_;
        return smartcardApi$Iso14443Info == null ? SmartcardApi$Iso14443Info.getDefaultInstance() : smartcardApi$Iso14443Info;
    }

    public int getOperationType() {
        return this.operationType_;
    }

    public GrpcSerializedDataOuterClass.GrpcSerializedData getOrderInfo() {
        GrpcSerializedDataOuterClass.GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData = this.orderInfo_;
        return grpcSerializedDataOuterClass$GrpcSerializedData == null ? GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance() : grpcSerializedDataOuterClass$GrpcSerializedData;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo_ != null;
    }

    public boolean hasIso14443Info() {
        return this.iso14443Info_ != null;
    }

    public boolean hasOrderInfo() {
        return this.orderInfo_ != null;
    }

    public static Builder newBuilder(SmartcardApi$DirectOperationRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SmartcardApi$DirectOperationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        SmartcardApi$DirectOperationRequest defaultInstance = new SmartcardApi$DirectOperationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$DirectOperationRequest.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$DirectOperationRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SmartcardApi$DirectOperationRequest.DEFAULT_INSTANCE);
        }

        public Builder setOperationType(int value) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setOperationType(value);
            return this;
        }

        public Builder setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setDeviceInfo(value);
            return this;
        }

        public Builder setOrderInfo(GrpcSerializedDataOuterClass.GrpcSerializedData value) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setOrderInfo(value);
            return this;
        }

        public Builder setIso14443Info(SmartcardApi$Iso14443Info value) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setIso14443Info(value);
            return this;
        }
    }
}
