package es.valsatra.devicecontext.proto;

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

/**
 * Protobuf type {@code DeviceInfoProto}
 */
public final class DeviceContextApi$DeviceInfoProto extends GeneratedMessageLite<
        DeviceContextApi$DeviceInfoProto, DeviceContextApi$DeviceInfoProto.Builder> implements
        // @@protoc_insertion_point(message_implements:DeviceInfoProto)
        MessageLiteOrBuilder {
    private DeviceContextApi$DeviceInfoProto() {
    }

    /**
     * Protobuf enum {@code DeviceInfoProto.OperatingSystem}
     */
    public enum OperatingSystem
            implements Internal.EnumLite {
        /**
         * <code>Undefined = 0;</code>
         */
        Undefined(0),
        /**
         * <code>Android = 1;</code>
         */
        Android(1),
        /**
         * <code>IOS = 2;</code>
         */
        IOS(2),
        /**
         * <code>Fuchsia = 3;</code>
         */
        Fuchsia(3),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static OperatingSystem forNumber(int value) {
            switch (value) {
                case 0:
                    return Undefined;
                case 1:
                    return Android;
                case 2:
                    return IOS;
                case 3:
                    return Fuchsia;
                default:
                    return null;
            }
        }

        public final int value;

        OperatingSystem(int value) {
            this.value = value;
        }
    }

    public static final int DEVICEID_FIELD_NUMBER = 1;
    private ByteString deviceId_ = ByteString.EMPTY;
    /**
     * <code>bytes deviceId = 1;</code>
     * @return The deviceId.
     */
    public com.google.protobuf.ByteString getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>bytes deviceId = 1;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            com.google.protobuf.ByteString value) {
        value.getClass();
        deviceId_ = value;
    }
    /**
     * <code>bytes deviceId = 1;</code>
     */
    private void clearDeviceId() {

        deviceId_ = getDefaultInstance().getDeviceId();
    }

    public static final int APPINSTANCEID_FIELD_NUMBER = 2;
    private ByteString appInstanceId_ = ByteString.EMPTY;
    /**
     * <code>bytes appInstanceId = 2;</code>
     * @return The appInstanceId.
     */
    public com.google.protobuf.ByteString getAppInstanceId() {
        return appInstanceId_;
    }
    /**
     * <code>bytes appInstanceId = 2;</code>
     * @param value The appInstanceId to set.
     */
    private void setAppInstanceId(
            com.google.protobuf.ByteString value) {
        value.getClass();
        appInstanceId_ = value;
    }
    /**
     * <code>bytes appInstanceId = 2;</code>
     */
    private void clearAppInstanceId() {

        appInstanceId_ = getDefaultInstance().getAppInstanceId();
    }

    public static final int OPERATINGSYSTEM_FIELD_NUMBER = 3;
    private int operatingSystem_;
    /**
     * <code>.DeviceInfoProto.OperatingSystem operatingSystem = 3;</code>
     * @return The enum numeric value on the wire for operatingSystem.
     */
    public int getOperatingSystemValue() {
        return operatingSystem_;
    }
    /**
     * <code>.DeviceInfoProto.OperatingSystem operatingSystem = 3;</code>
     * @return The operatingSystem.
     */
    public es.valsatra.devicecontext.proto.DeviceContextApi$DeviceInfoProto.OperatingSystem getOperatingSystem() {
        es.valsatra.devicecontext.proto.DeviceContextApi$DeviceInfoProto.OperatingSystem result = es.valsatra.devicecontext.proto.DeviceContextApi$DeviceInfoProto.OperatingSystem.forNumber(operatingSystem_);
        return result == null ? es.valsatra.devicecontext.proto.DeviceContextApi$DeviceInfoProto.OperatingSystem.UNRECOGNIZED : result;
    }
    /**
     * <code>.DeviceInfoProto.OperatingSystem operatingSystem = 3;</code>
     * @param value The enum numeric value on the wire for operatingSystem to set.
     */
    private void setOperatingSystemValue(int value) {
        operatingSystem_ = value;
    }
    /**
     * <code>.DeviceInfoProto.OperatingSystem operatingSystem = 3;</code>
     * @param value The operatingSystem to set.
     */
    private void setOperatingSystem(es.valsatra.devicecontext.proto.DeviceContextApi$DeviceInfoProto.OperatingSystem value) {
        operatingSystem_ = value.getNumber();

    }
    /**
     * <code>.DeviceInfoProto.OperatingSystem operatingSystem = 3;</code>
     */
    private void clearOperatingSystem() {

        operatingSystem_ = 0;
    }

    public static final int OSVERSION_FIELD_NUMBER = 4;
    private String osVersion_ = "";
    /**
     * <code>string osVersion = 4;</code>
     * @return The osVersion.
     */
    public String getOsVersion() {
        return osVersion_;
    }
    /**
     * <code>string osVersion = 4;</code>
     * @return The bytes for osVersion.
     */
    public com.google.protobuf.ByteString
    getOsVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <code>string osVersion = 4;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
            String value) {
        value.getClass();

        osVersion_ = value;
    }
    /**
     * <code>string osVersion = 4;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        osVersion_ = value.toStringUtf8();
    }
    /**
     * <code>string osVersion = 4;</code>
     */
    private void clearOsVersion() {

        osVersion_ = getDefaultInstance().getOsVersion();
    }

    public static final int DEVICEMAKER_FIELD_NUMBER = 5;
    private String deviceMaker_ = "";
    /**
     * <code>string deviceMaker = 5;</code>
     * @return The deviceMaker.
     */
    public String getDeviceMaker() {
        return deviceMaker_;
    }
    /**
     * <code>string deviceMaker = 5;</code>
     * @return The bytes for deviceMaker.
     */
    public com.google.protobuf.ByteString
    getDeviceMakerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceMaker_);
    }
    /**
     * <code>string deviceMaker = 5;</code>
     * @param value The deviceMaker to set.
     */
    private void setDeviceMaker(
            String value) {
        value.getClass();

        deviceMaker_ = value;
    }
    /**
     * <code>string deviceMaker = 5;</code>
     * @param value The bytes for deviceMaker to set.
     */
    private void setDeviceMakerBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceMaker_ = value.toStringUtf8();
    }
    /**
     * <code>string deviceMaker = 5;</code>
     */
    private void clearDeviceMaker() {

        deviceMaker_ = getDefaultInstance().getDeviceMaker();
    }

    public static final int DEVICEMODEL_FIELD_NUMBER = 6;
    private String deviceModel_ = "";
    /**
     * <code>string deviceModel = 6;</code>
     * @return The deviceModel.
     */
    public String getDeviceModel() {
        return deviceModel_;
    }
    /**
     * <code>string deviceModel = 6;</code>
     * @return The bytes for deviceModel.
     */
    public com.google.protobuf.ByteString
    getDeviceModelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceModel_);
    }
    /**
     * <code>string deviceModel = 6;</code>
     * @param value The deviceModel to set.
     */
    private void setDeviceModel(
            String value) {
        value.getClass();

        deviceModel_ = value;
    }
    /**
     * <code>string deviceModel = 6;</code>
     * @param value The bytes for deviceModel to set.
     */
    private void setDeviceModelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceModel_ = value.toStringUtf8();
    }
    /**
     * <code>string deviceModel = 6;</code>
     */
    private void clearDeviceModel() {

        deviceModel_ = getDefaultInstance().getDeviceModel();
    }

    public static final int TAMPERSTATUS_FIELD_NUMBER = 7;
    private String tamperStatus_ = "";
    /**
     * <code>string tamperStatus = 7;</code>
     * @return The tamperStatus.
     */
    public String getTamperStatus() {
        return tamperStatus_;
    }
    /**
     * <code>string tamperStatus = 7;</code>
     * @return The bytes for tamperStatus.
     */
    public com.google.protobuf.ByteString
    getTamperStatusBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tamperStatus_);
    }
    /**
     * <code>string tamperStatus = 7;</code>
     * @param value The tamperStatus to set.
     */
    private void setTamperStatus(
            String value) {
        value.getClass();

        tamperStatus_ = value;
    }
    /**
     * <code>string tamperStatus = 7;</code>
     * @param value The bytes for tamperStatus to set.
     */
    private void setTamperStatusBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        tamperStatus_ = value.toStringUtf8();
    }
    /**
     * <code>string tamperStatus = 7;</code>
     */
    private void clearTamperStatus() {

        tamperStatus_ = getDefaultInstance().getTamperStatus();
    }

    public static final int DEVICELOCALE_FIELD_NUMBER = 8;
    private String deviceLocale_ = "";
    /**
     * <code>string deviceLocale = 8;</code>
     * @return The deviceLocale.
     */
    public String getDeviceLocale() {
        return deviceLocale_;
    }
    /**
     * <code>string deviceLocale = 8;</code>
     * @return The bytes for deviceLocale.
     */
    public com.google.protobuf.ByteString
    getDeviceLocaleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceLocale_);
    }
    /**
     * <code>string deviceLocale = 8;</code>
     * @param value The deviceLocale to set.
     */
    private void setDeviceLocale(
            String value) {
        value.getClass();

        deviceLocale_ = value;
    }
    /**
     * <code>string deviceLocale = 8;</code>
     * @param value The bytes for deviceLocale to set.
     */
    private void setDeviceLocaleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceLocale_ = value.toStringUtf8();
    }
    /**
     * <code>string deviceLocale = 8;</code>
     */
    private void clearDeviceLocale() {

        deviceLocale_ = getDefaultInstance().getDeviceLocale();
    }

    public static final int APPLOCALE_FIELD_NUMBER = 9;
    private String appLocale_ = "";
    /**
     * <code>string appLocale = 9;</code>
     * @return The appLocale.
     */
    public String getAppLocale() {
        return appLocale_;
    }
    /**
     * <code>string appLocale = 9;</code>
     * @return The bytes for appLocale.
     */
    public com.google.protobuf.ByteString
    getAppLocaleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appLocale_);
    }
    /**
     * <code>string appLocale = 9;</code>
     * @param value The appLocale to set.
     */
    private void setAppLocale(
            String value) {
        value.getClass();

        appLocale_ = value;
    }
    /**
     * <code>string appLocale = 9;</code>
     * @param value The bytes for appLocale to set.
     */
    private void setAppLocaleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appLocale_ = value.toStringUtf8();
    }
    /**
     * <code>string appLocale = 9;</code>
     */
    private void clearAppLocale() {

        appLocale_ = getDefaultInstance().getAppLocale();
    }

    public static final int FCMTOKEN_FIELD_NUMBER = 10;
    private String fcmToken_ = "";
    /**
     * <code>string fcmToken = 10;</code>
     * @return The fcmToken.
     */
    public String getFcmToken() {
        return fcmToken_;
    }
    /**
     * <code>string fcmToken = 10;</code>
     * @return The bytes for fcmToken.
     */
    public com.google.protobuf.ByteString
    getFcmTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fcmToken_);
    }
    /**
     * <code>string fcmToken = 10;</code>
     * @param value The fcmToken to set.
     */
    private void setFcmToken(
            String value) {
        value.getClass();

        fcmToken_ = value;
    }
    /**
     * <code>string fcmToken = 10;</code>
     * @param value The bytes for fcmToken to set.
     */
    private void setFcmTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fcmToken_ = value.toStringUtf8();
    }
    /**
     * <code>string fcmToken = 10;</code>
     */
    private void clearFcmToken() {

        fcmToken_ = getDefaultInstance().getFcmToken();
    }

    public static final int SESSIONINFO_FIELD_NUMBER = 11;
    private es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto sessionInfo_;
    /**
     * <code>.DeviceSessionInfoProto sessionInfo = 11;</code>
     */
    public boolean hasSessionInfo() {
        return sessionInfo_ != null;
    }
    /**
     * <code>.DeviceSessionInfoProto sessionInfo = 11;</code>
     * @return The sessionInfo.
     */
    public es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto getSessionInfo() {
        return sessionInfo_ == null ? es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance() : sessionInfo_;
    }
    /**
     * <code>.DeviceSessionInfoProto sessionInfo = 11;</code>
     */
    private void setSessionInfo(es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto value) {
        value.getClass();
        sessionInfo_ = value;

    }
    /**
     * <code>.DeviceSessionInfoProto sessionInfo = 11;</code>
     * Merges into the current value unless it is unset or the default instance.
     */
    private void mergeSessionInfo(es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto value) {
        value.getClass();
        if (sessionInfo_ != null &&
                sessionInfo_ != es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance()) {
            sessionInfo_ = (es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto)
                    es.valsatra.devicecontext.proto.DeviceContextApi$DeviceSessionInfoProto.newBuilder(sessionInfo_)
                            .mergeFrom(value).buildPartial();
        } else {
            sessionInfo_ = value;
        }
    }
    /**
     * <code>.DeviceSessionInfoProto sessionInfo = 11;</code>
     */
    private void clearSessionInfo() {
        sessionInfo_ = null;

    }

    public static final int VERSIONCODE_FIELD_NUMBER = 12;
    private int versionCode_;
    /**
     * <code>int32 versionCode = 12;</code>
     * @return The versionCode.
     */
    public int getVersionCode() {
        return versionCode_;
    }
    /**
     * <code>int32 versionCode = 12;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(int value) {

        versionCode_ = value;
    }
    /**
     * <code>int32 versionCode = 12;</code>
     */
    private void clearVersionCode() {

        versionCode_ = 0;
    }

    public static final int APPVERSIONNAME_FIELD_NUMBER = 13;
    private String appVersionName_ = "";
    /**
     * <code>string appVersionName = 13;</code>
     * @return The appVersionName.
     */
    public String getAppVersionName() {
        return appVersionName_;
    }
    /**
     * <code>string appVersionName = 13;</code>
     * @return The bytes for appVersionName.
     */
    public com.google.protobuf.ByteString
    getAppVersionNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appVersionName_);
    }
    /**
     * <code>string appVersionName = 13;</code>
     * @param value The appVersionName to set.
     */
    private void setAppVersionName(
            String value) {
        value.getClass();

        appVersionName_ = value;
    }
    /**
     * <code>string appVersionName = 13;</code>
     * @param value The bytes for appVersionName to set.
     */
    private void setAppVersionNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appVersionName_ = value.toStringUtf8();
    }
    /**
     * <code>string appVersionName = 13;</code>
     */
    private void clearAppVersionName() {

        appVersionName_ = getDefaultInstance().getAppVersionName();
    }

    public static final int APNSTOKEN_FIELD_NUMBER = 14;
    private ByteString apnsToken_ = ByteString.EMPTY;
    /**
     * <code>bytes apnsToken = 14;</code>
     * @return The apnsToken.
     */
    public com.google.protobuf.ByteString getApnsToken() {
        return apnsToken_;
    }
    /**
     * <code>bytes apnsToken = 14;</code>
     * @param value The apnsToken to set.
     */
    private void setApnsToken(
            com.google.protobuf.ByteString value) {
        value.getClass();
        apnsToken_ = value;
    }
    /**
     * <code>bytes apnsToken = 14;</code>
     */
    private void clearApnsToken() {

        apnsToken_ = getDefaultInstance().getApnsToken();
    }

    public static DeviceContextApi$DeviceInfoProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceContextApi$DeviceInfoProto parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceContextApi$DeviceInfoProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceContextApi$DeviceInfoProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceContextApi$DeviceInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DeviceInfoProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceContextApi$DeviceInfoProto, Builder> implements
            // @@protoc_insertion_point(builder_implements:DeviceInfoProto)
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 versionCode = 12;</code>
         * @return This builder for chaining.
         */
        public Builder setVersionCode(int value) {
            copyOnWrite();
            instance.setVersionCode(value);
            return this;
        }

        /**
         * <code>bytes deviceId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder setDeviceId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        /**
         * <code>string osVersion = 4;</code>
         * @return This builder for chaining.
         */
        public Builder setOsVersion(String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }

        /**
         * <code>bytes appInstanceId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder setAppInstanceId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppInstanceId(value);
            return this;
        }

        /**
         * <code>string deviceModel = 6;</code>
         * @return This builder for chaining.
         */
        public Builder setDeviceModel(String value) {
            copyOnWrite();
            instance.setDeviceModel(value);
            return this;
        }

        /**
         * <code>.DeviceInfoProto.OperatingSystem operatingSystem = 3;</code>
         * @return This builder for chaining.
         */
        public Builder setOperatingSystem(OperatingSystem value) {
            copyOnWrite();
            instance.setOperatingSystem(value);
            return this;
        }

        /**
         * <code>.DeviceSessionInfoProto sessionInfo = 11;</code>
         * @return This builder for chaining.
         */
        public Builder setSessionInfo(DeviceContextApi$DeviceSessionInfoProto value) {
            copyOnWrite();
            instance.setSessionInfo(value);
            return this;
        }

        /**
         * <code>string deviceMaker = 5;</code>
         * @return This builder for chaining.
         */
        public Builder setDeviceMaker(String value) {
            copyOnWrite();
            instance.setDeviceMaker(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:DeviceInfoProto)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceContextApi$DeviceInfoProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "deviceId_",
                        "appInstanceId_",
                        "operatingSystem_",
                        "osVersion_",
                        "deviceMaker_",
                        "deviceModel_",
                        "tamperStatus_",
                        "deviceLocale_",
                        "appLocale_",
                        "fcmToken_",
                        "sessionInfo_",
                        "versionCode_",
                        "appVersionName_",
                        "apnsToken_",
                };
                String info =
                        "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\n\u0002" +
                                "\n\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t" +
                                "\u0208\n\u0208\u000b\t\f\u0004\r\u0208\u000e\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceContextApi$DeviceInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$DeviceInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceContextApi$DeviceInfoProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DeviceInfoProto)
    private static final DeviceContextApi$DeviceInfoProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DeviceContextApi$DeviceInfoProto();
        registerDefaultInstance(DeviceContextApi$DeviceInfoProto.class, DEFAULT_INSTANCE);
    }

    public static DeviceContextApi$DeviceInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceContextApi$DeviceInfoProto> PARSER;

    public static Parser<DeviceContextApi$DeviceInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
