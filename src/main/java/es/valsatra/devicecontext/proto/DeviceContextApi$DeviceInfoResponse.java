package es.valsatra.devicecontext.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceInfoResponse extends GeneratedMessageLite<DeviceContextApi$DeviceInfoResponse, DeviceContextApi$DeviceInfoResponse.DeviceInfoResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICEINFOSTATUS_FIELD_NUMBER = 1;
    private static final DeviceContextApi$DeviceInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<DeviceContextApi$DeviceInfoResponse> PARSER;
    private int deviceInfoStatus_;

    private DeviceContextApi$DeviceInfoResponse() {
    }

    public enum DeviceInfoStatus implements Internal.EnumLite {
        OK(0),
        RESEND_ALL(1),
        UNRECOGNIZED(-1);
        
        public final int number;

        private DeviceInfoStatus(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    private void clearDeviceInfoStatus() {
        this.deviceInfoStatus_ = 0;
    }

    private void setDeviceInfoStatus(DeviceInfoStatus value) {
        this.deviceInfoStatus_ = value.getNumber();
    }

    public DeviceInfoStatus getDeviceInfoStatus() {
        int value = this.deviceInfoStatus_;
        DeviceInfoStatus result;
        if (value == 0) {
            result = DeviceInfoStatus.OK;
        } else if (value == 1) {
            result = DeviceInfoStatus.RESEND_ALL;
        } else {
            result = null;
        }
        return result == null ? DeviceInfoStatus.UNRECOGNIZED : result;
    }

    public int getDeviceInfoStatusValue() {
        return this.deviceInfoStatus_;
    }

    private void setDeviceInfoStatusValue(int value) {
        this.deviceInfoStatus_ = value;
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceInfoResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceInfoResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoResponseBuilder newBuilder() {
        return (DeviceInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfoResponseBuilder newBuilder(DeviceContextApi$DeviceInfoResponse prototype) {
        return (DeviceInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class DeviceInfoResponseBuilder extends GeneratedMessageLite.Builder<DeviceContextApi$DeviceInfoResponse, DeviceInfoResponseBuilder> implements MessageLiteOrBuilder {
        public DeviceInfoResponseBuilder() {
            super(DeviceContextApi$DeviceInfoResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceContextApi$DeviceInfoResponse();
            case NEW_BUILDER:
                return new DeviceInfoResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"deviceInfoStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceContextApi$DeviceInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$DeviceInfoResponse.class) {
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
        DeviceContextApi$DeviceInfoResponse defaultInstance = new DeviceContextApi$DeviceInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceInfoResponse.class, defaultInstance);
    }

    public static DeviceContextApi$DeviceInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceContextApi$DeviceInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
