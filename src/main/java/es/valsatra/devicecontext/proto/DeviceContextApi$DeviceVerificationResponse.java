package es.valsatra.devicecontext.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceVerificationResponse extends GeneratedMessageLite<DeviceContextApi$DeviceVerificationResponse, DeviceContextApi$DeviceVerificationResponse.DeviceVerificationResponseBuilder> implements MessageLiteOrBuilder {
   private static final DeviceContextApi$DeviceVerificationResponse DEFAULT_INSTANCE;
   private static volatile Parser<DeviceContextApi$DeviceVerificationResponse> PARSER;
   public static final int RESULTCODE_FIELD_NUMBER = 1;
   private int resultCode_;

   static {
      DeviceContextApi$DeviceVerificationResponse defaultInstance = new DeviceContextApi$DeviceVerificationResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceVerificationResponse.class, defaultInstance);
   }

   private DeviceContextApi$DeviceVerificationResponse() {
   }

   private void clearResultCode() {
      this.resultCode_ = 0;
   }

   public static DeviceContextApi$DeviceVerificationResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceContextApi$DeviceVerificationResponse.DeviceVerificationResponseBuilder newBuilder() {
      return (DeviceContextApi$DeviceVerificationResponse.DeviceVerificationResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceContextApi$DeviceVerificationResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DeviceContextApi$DeviceVerificationResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setResultCode(int value) {
      this.resultCode_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DeviceContextApi$DeviceVerificationResponse();
         case NEW_BUILDER:
            return new DeviceContextApi$DeviceVerificationResponse.DeviceVerificationResponseBuilder();
         case BUILD_MESSAGE_INFO:
            // Encoded field layout matching the field names below
            Object[] fieldNames = new Object[]{"resultCode_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", fieldNames);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the parser with double-checked locking
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (DeviceContextApi$DeviceVerificationResponse.class) {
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

   public int getResultCode() {
      return this.resultCode_;
   }

   public static DeviceContextApi$DeviceVerificationResponse.DeviceVerificationResponseBuilder newBuilder(DeviceContextApi$DeviceVerificationResponse prototype) {
      return (DeviceContextApi$DeviceVerificationResponse.DeviceVerificationResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static DeviceContextApi$DeviceVerificationResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceVerificationResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static final class DeviceVerificationResponseBuilder extends GeneratedMessageLite.Builder<DeviceContextApi$DeviceVerificationResponse, DeviceVerificationResponseBuilder> implements MessageLiteOrBuilder {
      public DeviceVerificationResponseBuilder() {
         super(DeviceContextApi$DeviceVerificationResponse.DEFAULT_INSTANCE);
      }
   }
}
