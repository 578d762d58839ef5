package es.valsatra.devicecontext.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import es.valsatra.grpc.data.GrpcSerializedDataOuterClass;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceVerificationRequest extends GeneratedMessageLite<DeviceContextApi$DeviceVerificationRequest, DeviceContextApi$DeviceVerificationRequest.DeviceVerificationRequestBuilder> implements MessageLiteOrBuilder {
   public static final int DEVICEINFO_FIELD_NUMBER = 1;
   private static final DeviceContextApi$DeviceVerificationRequest DEFAULT_INSTANCE;
   private static volatile Parser<DeviceContextApi$DeviceVerificationRequest> PARSER;
   public static final int VERIFICATIONDATA_FIELD_NUMBER = 3;
   public static final int VERIFICATIONTYPE_FIELD_NUMBER = 2;
   private DeviceContextApi$DeviceInfoProto deviceInfo_;
   private GrpcSerializedDataOuterClass.GrpcSerializedData verificationData_;
   private int verificationType_;

   static {
      DeviceContextApi$DeviceVerificationRequest defaultInstance = new DeviceContextApi$DeviceVerificationRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceVerificationRequest.class, defaultInstance);
   }

   private DeviceContextApi$DeviceVerificationRequest() {
   }

   private void clearDeviceInfo() {
      this.deviceInfo_ = null;
   }

   private void clearVerificationData() {
      this.verificationData_ = null;
   }

   private void clearVerificationType() {
      this.verificationType_ = 0;
   }

   public static DeviceContextApi$DeviceVerificationRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
      value.getClass();
      DeviceContextApi$DeviceInfoProto current = this.deviceInfo_;
      if (current != null && current != DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
         value = (DeviceContextApi$DeviceInfoProto)((DeviceContextApi$DeviceInfoProto.Builder)DeviceContextApi$DeviceInfoProto.newBuilder(this.deviceInfo_).mergeFrom(value)).buildPartial();
      }

      this.deviceInfo_ = value;
   }

   private void mergeVerificationData(GrpcSerializedDataOuterClass.GrpcSerializedData value) {
      value.getClass();
      GrpcSerializedDataOuterClass.GrpcSerializedData current = this.verificationData_;
      if (current != null && current != GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance()) {
         value = (GrpcSerializedDataOuterClass.GrpcSerializedData)((GrpcSerializedDataOuterClass.GrpcSerializedData.Builder)GrpcSerializedDataOuterClass.GrpcSerializedData.newBuilder(this.verificationData_).mergeFrom(value)).buildPartial();
      }

      this.verificationData_ = value;
   }

   public static DeviceContextApi$DeviceVerificationRequest.DeviceVerificationRequestBuilder newBuilder() {
      return (DeviceContextApi$DeviceVerificationRequest.DeviceVerificationRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceContextApi$DeviceVerificationRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DeviceContextApi$DeviceVerificationRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
      value.getClass();
      this.deviceInfo_ = value;
   }

   private void setVerificationData(GrpcSerializedDataOuterClass.GrpcSerializedData value) {
      value.getClass();
      this.verificationData_ = value;
   }

   private void setVerificationType(int value) {
      this.verificationType_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DeviceContextApi$DeviceVerificationRequest();
         case NEW_BUILDER:
            return new DeviceContextApi$DeviceVerificationRequest.DeviceVerificationRequestBuilder();
         case BUILD_MESSAGE_INFO:
            // Encoded field layout matching the field names below
            Object[] fieldNames = new Object[]{"deviceInfo_", "verificationType_", "verificationData_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0004\u0003\t", fieldNames);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the parser with double-checked locking
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (DeviceContextApi$DeviceVerificationRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
      DeviceContextApi$DeviceInfoProto deviceInfo = this.deviceInfo_;
      if (deviceInfo == null) {
         deviceInfo = DeviceContextApi$DeviceInfoProto.getDefaultInstance();
      }

      return deviceInfo;
   }

   public GrpcSerializedDataOuterClass.GrpcSerializedData getVerificationData() {
      GrpcSerializedDataOuterClass.GrpcSerializedData verificationData = this.verificationData_;
      if (verificationData == null) {
         verificationData = GrpcSerializedDataOuterClass.GrpcSerializedData.getDefaultInstance();
      }

      return verificationData;
   }

   public int getVerificationType() {
      return this.verificationType_;
   }

   public boolean hasDeviceInfo() {
      boolean present;
      if (this.deviceInfo_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasVerificationData() {
      boolean present;
      if (this.verificationData_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static DeviceContextApi$DeviceVerificationRequest.DeviceVerificationRequestBuilder newBuilder(DeviceContextApi$DeviceVerificationRequest prototype) {
      return (DeviceContextApi$DeviceVerificationRequest.DeviceVerificationRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static DeviceContextApi$DeviceVerificationRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static final class DeviceVerificationRequestBuilder extends GeneratedMessageLite.Builder<DeviceContextApi$DeviceVerificationRequest, DeviceVerificationRequestBuilder> implements MessageLiteOrBuilder {
      public DeviceVerificationRequestBuilder() {
         super(DeviceContextApi$DeviceVerificationRequest.DEFAULT_INSTANCE);
      }
   }
}
