package es.valsatra.smartcard.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import es.valsatra.devicecontext.proto.DeviceContextApi$DeviceInfoProto;
import es.valsatra.grpc.data.GrpcSerializedDataOuterClass;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$UpdateCardRequest extends GeneratedMessageLite<SmartcardApi$UpdateCardRequest, SmartcardApi$UpdateCardRequest.UpdateCardRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICEINFO_FIELD_NUMBER = 1;
    public static final int ISO14443INFO_FIELD_NUMBER = 3;
    public static final int ORDERINFO_FIELD_NUMBER = 4;
    private static volatile Parser<SmartcardApi$UpdateCardRequest> PARSER = null;
    public static final int SUSNUMBER_FIELD_NUMBER = 2;
    private DeviceContextApi$DeviceInfoProto deviceInfo_;
    private SmartcardApi$Iso14443Info iso14443Info_;
    private GrpcSerializedDataOuterClass.GrpcSerializedData orderInfo_;
    private long susNumber_;
    private static final SmartcardApi$UpdateCardRequest DEFAULT_INSTANCE = new SmartcardApi$UpdateCardRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$UpdateCardRequest.class, DEFAULT_INSTANCE);
    }

    private SmartcardApi$UpdateCardRequest() {
    }

    public static final class UpdateCardRequestBuilder extends GeneratedMessageLite.Builder<SmartcardApi$UpdateCardRequest, UpdateCardRequestBuilder> implements MessageLiteOrBuilder {
        public UpdateCardRequestBuilder setSusNumber(long susNumber) {
            copyOnWrite();
            ((SmartcardApi$UpdateCardRequest) this.instance).setSusNumber(susNumber);
            return this;
        }

        public UpdateCardRequestBuilder setDeviceInfo(DeviceContextApi$DeviceInfoProto deviceInfo) {
            copyOnWrite();
            ((SmartcardApi$UpdateCardRequest) this.instance).setDeviceInfo(deviceInfo);
            return this;
        }

        public UpdateCardRequestBuilder setOrderInfo(GrpcSerializedDataOuterClass.GrpcSerializedData orderInfo) {
            copyOnWrite();
            ((SmartcardApi$UpdateCardRequest) this.instance).setOrderInfo(orderInfo);
            return this;
        }

        public UpdateCardRequestBuilder setIso14443Info(SmartcardApi$Iso14443Info iso14443Info) {
            copyOnWrite();
            ((SmartcardApi$UpdateCardRequest) this.instance).setIso14443Info(iso14443Info);
            return this;
        }

        public UpdateCardRequestBuilder() {
            super(SmartcardApi$UpdateCardRequest.DEFAULT_INSTANCE);
        }
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    private void clearIso14443Info() {
        this.iso14443Info_ = null;
    }

    private void clearOrderInfo() {
        this.orderInfo_ = null;
    }

    private void clearSusNumber() {
        this.susNumber_ = 0L;
    }

    public static SmartcardApi$UpdateCardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto deviceInfo) {
        deviceInfo.getClass();
        DeviceContextApi$DeviceInfoProto current = this.deviceInfo_;
        if (current == null || current == DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
            this.deviceInfo_ = deviceInfo;
        } else {
            this.deviceInfo_ = (DeviceContextApi$DeviceInfoProto) ((DeviceContextApi$DeviceInfoProto.Builder) DeviceContextApi$DeviceInfoProto.newBuilder(this.deviceInfo_).mergeFrom(deviceInfo)).buildPartial();
        }
    }

    private void mergeIso14443Info(SmartcardApi$Iso14443Info iso14443Info) {
        iso14443Info.getClass();
        SmartcardApi$Iso14443Info current = this.iso14443Info_;
        if (current == null || current == SmartcardApi$Iso14443Info.getDefaultInstance()) {
            this.iso14443Info_ = iso14443Info;
        } else {
            this.iso14443Info_ = (SmartcardApi$Iso14443Info) ((SmartcardApi$Iso14443Info.Builder) SmartcardApi$Iso14443Info.newBuilder(this.iso14443Info_).mergeFrom(iso14443Info)).buildPartial();
        }
    }

    private void mergeOrderInfo(GrpcSerializedDataOuterClass.GrpcSerializedData orderInfo) {
        orderInfo.getClass();
        GrpcSerializedDataOuterClass.GrpcSerializedData current = this.orderInfo_;
        if (current == null || current == GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance()) {
            this.orderInfo_ = orderInfo;
        } else {
            this.orderInfo_ = (GrpcSerializedDataOuterClass.GrpcSerializedData) ((GrpcSerializedDataOuterClass.GrpcSerializedData.Builder) GrpcSerializedDataOuterClass.GrpcSerializedData.newBuilder(this.orderInfo_).mergeFrom(orderInfo)).buildPartial();
        }
    }

    public static UpdateCardRequestBuilder newBuilder() {
        return (UpdateCardRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$UpdateCardRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(com.google.protobuf.CodedInputStream source) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static Parser<SmartcardApi$UpdateCardRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceInfo(DeviceContextApi$DeviceInfoProto deviceInfo) {
        deviceInfo.getClass();
        this.deviceInfo_ = deviceInfo;
    }

    private void setIso14443Info(SmartcardApi$Iso14443Info iso14443Info) {
        iso14443Info.getClass();
        this.iso14443Info_ = iso14443Info;
    }

    private void setOrderInfo(GrpcSerializedDataOuterClass.GrpcSerializedData orderInfo) {
        orderInfo.getClass();
        this.orderInfo_ = orderInfo;
    }

    private void setSusNumber(long susNumber) {
        this.susNumber_ = susNumber;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$UpdateCardRequest();
            case NEW_BUILDER:
                return new UpdateCardRequestBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"deviceInfo_", "susNumber_", "iso14443Info_", "orderInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0002\u0003\t\u0004\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SmartcardApi$UpdateCardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$UpdateCardRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
        DeviceContextApi$DeviceInfoProto deviceInfo = this.deviceInfo_;
        return deviceInfo == null ? DeviceContextApi$DeviceInfoProto.getDefaultInstance() : deviceInfo;
    }

    public SmartcardApi$Iso14443Info getIso14443Info() {
        SmartcardApi$Iso14443Info iso14443Info = this.iso14443Info_;
        return iso14443Info == null ? SmartcardApi$Iso14443Info.getDefaultInstance() : iso14443Info;
    }

    public GrpcSerializedDataOuterClass.GrpcSerializedData getOrderInfo() {
        GrpcSerializedDataOuterClass.GrpcSerializedData orderInfo = this.orderInfo_;
        return orderInfo == null ? GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance() : orderInfo;
    }

    public long getSusNumber() {
        return this.susNumber_;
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

    public static UpdateCardRequestBuilder newBuilder(SmartcardApi$UpdateCardRequest request) {
        return (UpdateCardRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static SmartcardApi$UpdateCardRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(com.google.protobuf.CodedInputStream source, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source, extensionRegistry);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(com.google.protobuf.ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmartcardApi$UpdateCardRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$UpdateCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
