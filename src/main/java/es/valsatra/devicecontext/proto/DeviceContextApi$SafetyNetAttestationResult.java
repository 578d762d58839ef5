package es.valsatra.devicecontext.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$SafetyNetAttestationResult extends GeneratedMessageLite<DeviceContextApi$SafetyNetAttestationResult, DeviceContextApi$SafetyNetAttestationResult.SafetyNetAttestationResultBuilder> implements MessageLiteOrBuilder {
   public static final int ATTESTATIONRESULT_FIELD_NUMBER = 1;
   private static final DeviceContextApi$SafetyNetAttestationResult DEFAULT_INSTANCE;
   private static volatile Parser<DeviceContextApi$SafetyNetAttestationResult> PARSER;
   private String attestationResult_ = "";

   static {
      DeviceContextApi$SafetyNetAttestationResult defaultInstance = new DeviceContextApi$SafetyNetAttestationResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$SafetyNetAttestationResult.class, defaultInstance);
   }

   private DeviceContextApi$SafetyNetAttestationResult() {
   }

   private void clearAttestationResult() {
      this.attestationResult_ = getDefaultInstance().getAttestationResult();
   }

   public static DeviceContextApi$SafetyNetAttestationResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceContextApi$SafetyNetAttestationResult.SafetyNetAttestationResultBuilder newBuilder() {
      return (DeviceContextApi$SafetyNetAttestationResult.SafetyNetAttestationResultBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DeviceContextApi$SafetyNetAttestationResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAttestationResult(String value) {
      value.getClass();
      this.attestationResult_ = value;
   }

   private void setAttestationResultBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.attestationResult_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DeviceContextApi$SafetyNetAttestationResult();
         case NEW_BUILDER:
            return new DeviceContextApi$SafetyNetAttestationResult.SafetyNetAttestationResultBuilder();
         case BUILD_MESSAGE_INFO:
            // Encoded field layout matching the field names below
            Object[] fieldNames = new Object[]{"attestationResult_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fieldNames);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the parser with double-checked locking
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (DeviceContextApi$SafetyNetAttestationResult.class) {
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

   public String getAttestationResult() {
      return this.attestationResult_;
   }

   public ByteString getAttestationResultBytes() {
      return ByteString.copyFromUtf8(this.attestationResult_);
   }

   public static DeviceContextApi$SafetyNetAttestationResult.SafetyNetAttestationResultBuilder newBuilder(DeviceContextApi$SafetyNetAttestationResult prototype) {
      return (DeviceContextApi$SafetyNetAttestationResult.SafetyNetAttestationResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static DeviceContextApi$SafetyNetAttestationResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$SafetyNetAttestationResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static final class SafetyNetAttestationResultBuilder extends GeneratedMessageLite.Builder<DeviceContextApi$SafetyNetAttestationResult, SafetyNetAttestationResultBuilder> implements MessageLiteOrBuilder {
      public SafetyNetAttestationResultBuilder() {
         super(DeviceContextApi$SafetyNetAttestationResult.DEFAULT_INSTANCE);
      }
   }
}
