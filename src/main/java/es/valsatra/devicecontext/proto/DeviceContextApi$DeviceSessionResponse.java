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

public final class DeviceContextApi$DeviceSessionResponse extends GeneratedMessageLite<DeviceContextApi$DeviceSessionResponse, DeviceContextApi$DeviceSessionResponse.ResponseBuilder> implements MessageLiteOrBuilder {
   private static final DeviceContextApi$DeviceSessionResponse DEFAULT_INSTANCE;
   private static volatile Parser<DeviceContextApi$DeviceSessionResponse> PARSER;
   public static final int RESPONSECODE_FIELD_NUMBER = 1;
   public static final int SESSIONINFO_FIELD_NUMBER = 2;
   private int responseCode_;
   private DeviceContextApi$DeviceSessionInfoProto sessionInfo_;

   private void clearResponseCode() {
      this.responseCode_ = 0;
   }

   private void clearSessionInfo() {
      this.sessionInfo_ = null;
   }

   public static DeviceContextApi$DeviceSessionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSessionInfo(DeviceContextApi$DeviceSessionInfoProto sessionInfo) {
      sessionInfo.getClass();
      DeviceContextApi$DeviceSessionInfoProto current = this.sessionInfo_;
      if (current != null && current != DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance()) {
         sessionInfo = (DeviceContextApi$DeviceSessionInfoProto)((DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder)DeviceContextApi$DeviceSessionInfoProto.newBuilder(this.sessionInfo_).mergeFrom(sessionInfo)).buildPartial();
      }

      this.sessionInfo_ = sessionInfo;
   }

   public static DeviceContextApi$DeviceSessionResponse.ResponseBuilder newBuilder() {
      return (DeviceContextApi$DeviceSessionResponse.ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceContextApi$DeviceSessionResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DeviceContextApi$DeviceSessionResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setResponseCode(DeviceContextApi$DeviceSessionResponse.ResponseCode responseCode) {
      this.responseCode_ = responseCode.getNumber();
   }

   private void setResponseCodeValue(int responseCode) {
      this.responseCode_ = responseCode;
   }

   private void setSessionInfo(DeviceContextApi$DeviceSessionInfoProto sessionInfo) {
      sessionInfo.getClass();
      this.sessionInfo_ = sessionInfo;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DeviceContextApi$DeviceSessionResponse();
         case NEW_BUILDER:
            return new DeviceContextApi$DeviceSessionResponse.ResponseBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] fieldNames = new Object[]{"responseCode_", "sessionInfo_"};
            // Encoded field layout read by the protobuf runtime
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t", fieldNames);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the shared parser (double-checked locking)
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (DeviceContextApi$DeviceSessionResponse.class) {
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

   public DeviceContextApi$DeviceSessionResponse.ResponseCode getResponseCode() {
      DeviceContextApi$DeviceSessionResponse.ResponseCode responseCode = DeviceContextApi$DeviceSessionResponse.ResponseCode.forNumber(this.responseCode_);
      return responseCode == null ? DeviceContextApi$DeviceSessionResponse.ResponseCode.UNRECOGNIZED : responseCode;
   }

   public int getResponseCodeValue() {
      return this.responseCode_;
   }

   public DeviceContextApi$DeviceSessionInfoProto getSessionInfo() {
      DeviceContextApi$DeviceSessionInfoProto sessionInfo = this.sessionInfo_;
      return sessionInfo == null ? DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance() : sessionInfo;
   }

   public boolean hasSessionInfo() {
      return this.sessionInfo_ != null;
   }

   public static DeviceContextApi$DeviceSessionResponse.ResponseBuilder newBuilder(DeviceContextApi$DeviceSessionResponse prototype) {
      return (DeviceContextApi$DeviceSessionResponse.ResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceContextApi$DeviceSessionResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceContextApi$DeviceSessionResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   private DeviceContextApi$DeviceSessionResponse() {
   }

   static {
      DeviceContextApi$DeviceSessionResponse defaultInstance = new DeviceContextApi$DeviceSessionResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceSessionResponse.class, defaultInstance);
   }

   public static final class ResponseBuilder extends GeneratedMessageLite.Builder<DeviceContextApi$DeviceSessionResponse, ResponseBuilder> implements MessageLiteOrBuilder {
      public ResponseBuilder() {
         super(DeviceContextApi$DeviceSessionResponse.DEFAULT_INSTANCE);
      }
   }

   public enum ResponseCode implements Internal.EnumLite {
      OK(0),
      NOT_ALLOWED_APP_VERSION(1),
      VERSION_DEPRECATED(2),
      UNRECOGNIZED(-1);

      public final int number;

      ResponseCode(int number) {
         this.number = number;
      }

      public static DeviceContextApi$DeviceSessionResponse.ResponseCode forNumber(int value) {
         if (value != 0) {
            if (value != 1) {
               return value != 2 ? null : VERSION_DEPRECATED;
            } else {
               return NOT_ALLOWED_APP_VERSION;
            }
         } else {
            return OK;
         }
      }

      @Override
      public final int getNumber() {
         if (this != UNRECOGNIZED) {
            return this.number;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }
   }
}
