package es.valsatra.devicecontext.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceRequest extends GeneratedMessageLite<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceRequest.DeviceRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICEINFO_FIELD_NUMBER = 1;
    private static final DeviceContextApi$DeviceRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeviceContextApi$DeviceRequest> PARSER;
    private DeviceContextApi$DeviceInfoProto deviceInfo_;

    private DeviceContextApi$DeviceRequest() {
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    private void setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
        value.getClass();
        this.deviceInfo_ = value;
    }

    private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
        value.getClass();
        DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto = this.deviceInfo_;
        if (deviceContextApi$DeviceInfoProto == null || deviceContextApi$DeviceInfoProto == DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
            this.deviceInfo_ = value;
        } else {
            this.deviceInfo_ = (DeviceContextApi$DeviceInfoProto) ((DeviceContextApi$DeviceInfoProto.Builder) DeviceContextApi$DeviceInfoProto.newBuilder(this.deviceInfo_).mergeFrom((GeneratedMessageLite) value)).buildPartial();
        }
    }

    public static DeviceContextApi$DeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceContextApi$DeviceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceRequestBuilder newBuilder() {
        return (DeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceRequestBuilder newBuilder(DeviceContextApi$DeviceRequest prototype) {
        return (DeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class DeviceRequestBuilder extends GeneratedMessageLite.Builder<DeviceContextApi$DeviceRequest, DeviceRequestBuilder> implements MessageLiteOrBuilder {
        public DeviceRequestBuilder() {
            super(DeviceContextApi$DeviceRequest.DEFAULT_INSTANCE);
        }

        public DeviceRequestBuilder setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
            copyOnWrite();
            ((DeviceContextApi$DeviceRequest) instance).setDeviceInfo(value);
            return this;
        }
    }

    public boolean hasDeviceInfo() {
        if (this.deviceInfo_ != null) {
            return true;
        }
        return false;
    }

    public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
        DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto = this.deviceInfo_;
        if (deviceContextApi$DeviceInfoProto == null) {
            return DeviceContextApi$DeviceInfoProto.getDefaultInstance();
        }
        return deviceContextApi$DeviceInfoProto;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceContextApi$DeviceRequest();
            case NEW_BUILDER:
                return new DeviceRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"deviceInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceContextApi$DeviceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$DeviceRequest.class) {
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

    static {
        DeviceContextApi$DeviceRequest defaultInstance = new DeviceContextApi$DeviceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceRequest.class, defaultInstance);
    }

    public static Parser<DeviceContextApi$DeviceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
