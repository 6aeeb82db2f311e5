package io.re21.prefs;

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

public final class UserPreferences extends GeneratedMessageLite<UserPreferences, UserPreferences.Builder> implements MessageLiteOrBuilder {
    private static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
    public static final int GETSTREAMUSERID_FIELD_NUMBER = 5;
    public static final int ISCHATUNLOCKEDUSER_FIELD_NUMBER = 4;
    public static final int ISFIRSTTIMETRACKERUSER_FIELD_NUMBER = 3;
    private static volatile Parser<UserPreferences> PARSER = null;
    public static final int USER_FIELD_NUMBER = 2;
    private int bitField0_;
    private String getStreamUserId_ = "";
    private boolean isChatUnlockedUser_;
    private boolean isFirstTimeTrackerUser_;
    private PrefUser user_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserPreferences, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserPreferences.DEFAULT_INSTANCE);
        }

        public Builder setUser(PrefUser value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public boolean getIsFirstTimeTrackerUser() {
            return instance.getIsFirstTimeTrackerUser();
        }

        public Builder setIsFirstTimeTrackerUser(boolean value) {
            copyOnWrite();
            instance.setIsFirstTimeTrackerUser(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u1009\u0000\u0003\u1007\u0001\u0004\u1007\u0002\u0005\u1208\u0003", new Object[]{"bitField0_", "user_", "isFirstTimeTrackerUser_", "isChatUnlockedUser_", "getStreamUserId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, DEFAULT_INSTANCE);
    }

    private UserPreferences() {
    }

    // Static accessors for the private mutators below.
    public static void access$1000(UserPreferences preferences, ByteString value) {
        preferences.setGetStreamUserIdBytes(value);
    }

    public static void access$200(UserPreferences preferences, PrefUser value) {
        preferences.mergeUser(value);
    }

    public static void access$300(UserPreferences preferences) {
        preferences.clearUser();
    }

    public static void access$500(UserPreferences preferences) {
        preferences.clearIsFirstTimeTrackerUser();
    }

    public static void access$600(UserPreferences preferences, boolean value) {
        preferences.setIsChatUnlockedUser(value);
    }

    public static void access$700(UserPreferences preferences) {
        preferences.clearIsChatUnlockedUser();
    }

    public static void access$800(UserPreferences preferences, String value) {
        preferences.setGetStreamUserId(value);
    }

    public static void access$900(UserPreferences preferences) {
        preferences.clearGetStreamUserId();
    }

    public final void setIsFirstTimeTrackerUser(boolean value) {
        this.bitField0_ |= 2;
        this.isFirstTimeTrackerUser_ = value;
    }

    private void clearIsFirstTimeTrackerUser() {
        this.bitField0_ &= -3;
        this.isFirstTimeTrackerUser_ = false;
    }

    private void setIsChatUnlockedUser(boolean value) {
        this.bitField0_ |= 4;
        this.isChatUnlockedUser_ = value;
    }

    private void clearIsChatUnlockedUser() {
        this.bitField0_ &= -5;
        this.isChatUnlockedUser_ = false;
    }

    private void setGetStreamUserId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.getStreamUserId_ = value;
    }

    private void clearGetStreamUserId() {
        this.bitField0_ &= -9;
        this.getStreamUserId_ = getDefaultInstance().getGetStreamUserId();
    }

    private void setGetStreamUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.getStreamUserId_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public final void setUser(PrefUser value) {
        value.getClass();
        this.user_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeUser(PrefUser value) {
        value.getClass();
        PrefUser prefUser = this.user_;
        if (prefUser == null || prefUser == PrefUser.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (PrefUser) ((GeneratedMessageLite.Builder) PrefUser.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearUser() {
        this.user_ = null;
        this.bitField0_ &= -2;
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasUser() {
        return (this.bitField0_ & 1) != 0;
    }

    public PrefUser getUser() {
        PrefUser prefUser = this.user_;
        return prefUser == null ? PrefUser.getDefaultInstance() : prefUser;
    }

    public boolean hasIsFirstTimeTrackerUser() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getIsFirstTimeTrackerUser() {
        return this.isFirstTimeTrackerUser_;
    }

    public boolean hasIsChatUnlockedUser() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getIsChatUnlockedUser() {
        return this.isChatUnlockedUser_;
    }

    public boolean hasGetStreamUserId() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getGetStreamUserId() {
        return this.getStreamUserId_;
    }

    public ByteString getGetStreamUserIdBytes() {
        return ByteString.copyFromUtf8(this.getStreamUserId_);
    }

    public static Builder newBuilder(UserPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
