package es.valsatra.devicecontext.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceSessionInfoProto extends GeneratedMessageLite<DeviceContextApi$DeviceSessionInfoProto, DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder> implements MessageLiteOrBuilder {
   private static final DeviceContextApi$DeviceSessionInfoProto DEFAULT_INSTANCE;
   public static final int EXPIRATION_FIELD_NUMBER = 4;
   private static volatile Parser<DeviceContextApi$DeviceSessionInfoProto> PARSER;
   public static final int SESSIONID_FIELD_NUMBER = 2;
   public static final int SESSIONREFRESH_FIELD_NUMBER = 5;
   public static final int SESSIONTAG_FIELD_NUMBER = 1;
   public static final int SYSTEMVERSIONACCESS_FIELD_NUMBER = 3;
   private long expiration_;
   private String sessionId_ = "";
   private String sessionRefresh_ = "";
   private String sessionTag_ = "";
   private int systemVersionAccess_;

   private DeviceContextApi$DeviceSessionInfoProto() {
   }

   private void clearExpiration() {
      this.expiration_ = 0L;
   }

   private void clearSessionId() {
      this.sessionId_ = getDefaultInstance().getSessionId();
   }

   private void clearSessionRefresh() {
      this.sessionRefresh_ = getDefaultInstance().getSessionRefresh();
   }

   private void clearSessionTag() {
      this.sessionTag_ = getDefaultInstance().getSessionTag();
   }

   private void clearSystemVersionAccess() {
      this.systemVersionAccess_ = 0;
   }

   public static DeviceContextApi$DeviceSessionInfoProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder newBuilder() {
      return (DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DeviceContextApi$DeviceSessionInfoProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setExpiration(long expiration) {
      this.expiration_ = expiration;
   }

   private void setSessionId(String sessionId) {
      sessionId.getClass();
      this.sessionId_ = sessionId;
   }

   private void setSessionIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.sessionId_ = bytes.toStringUtf8();
   }

   private void setSessionRefresh(String sessionRefresh) {
      sessionRefresh.getClass();
      this.sessionRefresh_ = sessionRefresh;
   }

   private void setSessionRefreshBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.sessionRefresh_ = bytes.toStringUtf8();
   }

   private void setSessionTag(String sessionTag) {
      sessionTag.getClass();
      this.sessionTag_ = sessionTag;
   }

   private void setSessionTagBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.sessionTag_ = bytes.toStringUtf8();
   }

   private void setSystemVersionAccess(int systemVersionAccess) {
      this.systemVersionAccess_ = systemVersionAccess;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DeviceContextApi$DeviceSessionInfoProto();
         case NEW_BUILDER:
            return new DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] fieldNames = new Object[]{"sessionTag_", "sessionId_", "systemVersionAccess_", "expiration_", "sessionRefresh_"};
            // Encoded field layout read by the protobuf runtime
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0002\u0005\u0208", fieldNames);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the shared parser (double-checked locking)
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (DeviceContextApi$DeviceSessionInfoProto.class) {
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

   public long getExpiration() {
      return this.expiration_;
   }

   public String getSessionId() {
      return this.sessionId_;
   }

   public ByteString getSessionIdBytes() {
      return ByteString.copyFromUtf8(this.sessionId_);
   }

   public String getSessionRefresh() {
      return this.sessionRefresh_;
   }

   public ByteString getSessionRefreshBytes() {
      return ByteString.copyFromUtf8(this.sessionRefresh_);
   }

   public String getSessionTag() {
      return this.sessionTag_;
   }

   public ByteString getSessionTagBytes() {
      return ByteString.copyFromUtf8(this.sessionTag_);
   }

   public int getSystemVersionAccess() {
      return this.systemVersionAccess_;
   }

   public static DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder newBuilder(DeviceContextApi$DeviceSessionInfoProto prototype) {
      return (DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceContextApi$DeviceSessionInfoProto parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (DeviceContextApi$DeviceSessionInfoProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   static {
      DeviceContextApi$DeviceSessionInfoProto defaultInstance = new DeviceContextApi$DeviceSessionInfoProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceSessionInfoProto.class, defaultInstance);
   }

   public static final class SessionInfoBuilder extends GeneratedMessageLite.Builder<DeviceContextApi$DeviceSessionInfoProto, SessionInfoBuilder> implements MessageLiteOrBuilder {
      public SessionInfoBuilder() {
         super(DeviceContextApi$DeviceSessionInfoProto.DEFAULT_INSTANCE);
      }

      public DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder setSystemVersionAccess(int systemVersionAccess) {
         this.copyOnWrite();
         ((DeviceContextApi$DeviceSessionInfoProto)this.instance).setSystemVersionAccess(systemVersionAccess);
         return this;
      }

      public DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder setSessionRefresh(String sessionRefresh) {
         this.copyOnWrite();
         ((DeviceContextApi$DeviceSessionInfoProto)this.instance).setSessionRefresh(sessionRefresh);
         return this;
      }

      public DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder setSessionTag(String sessionTag) {
         this.copyOnWrite();
         ((DeviceContextApi$DeviceSessionInfoProto)this.instance).setSessionTag(sessionTag);
         return this;
      }

      public DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder setExpiration(long expiration) {
         this.copyOnWrite();
         ((DeviceContextApi$DeviceSessionInfoProto)this.instance).setExpiration(expiration);
         return this;
      }

      public DeviceContextApi$DeviceSessionInfoProto.SessionInfoBuilder setSessionId(String sessionId) {
         this.copyOnWrite();
         ((DeviceContextApi$DeviceSessionInfoProto)this.instance).setSessionId(sessionId);
         return this;
      }
   }
}
