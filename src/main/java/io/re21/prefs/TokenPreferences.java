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

public final class TokenPreferences extends GeneratedMessageLite<TokenPreferences, TokenPreferences.Builder> implements MessageLiteOrBuilder {
    public static final int APPACCESSTOKEN_FIELD_NUMBER = 1;
    private static final TokenPreferences DEFAULT_INSTANCE = new TokenPreferences();
    public static final int MIFOSTOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<TokenPreferences> PARSER = null;
    public static final int PERSONALTOKEN_FIELD_NUMBER = 3;
    private PrefAppAccessToken appAccessToken_;
    private String mifosToken_ = "";
    private String personalToken_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TokenPreferences, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TokenPreferences.DEFAULT_INSTANCE);
        }

        public PrefAppAccessToken getAppAccessToken() {
            return instance.getAppAccessToken();
        }

        public Builder setAppAccessToken(PrefAppAccessToken value) {
            copyOnWrite();
            instance.setAppAccessToken(value);
            return this;
        }

        public Builder setMifosToken(String value) {
            copyOnWrite();
            instance.setMifosToken(value);
            return this;
        }

        public Builder setPersonalToken(String value) {
            copyOnWrite();
            instance.setPersonalToken(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenPreferences();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"appAccessToken_", "mifosToken_", "personalToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TokenPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenPreferences.class) {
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
        GeneratedMessageLite.registerDefaultInstance(TokenPreferences.class, DEFAULT_INSTANCE);
    }

    private TokenPreferences() {
    }

    // Static accessors for the private mutators below.
    public static void access$200(TokenPreferences preferences, PrefAppAccessToken value) {
        preferences.mergeAppAccessToken(value);
    }

    public static void access$300(TokenPreferences preferences) {
        preferences.clearAppAccessToken();
    }

    public static void access$500(TokenPreferences preferences) {
        preferences.clearMifosToken();
    }

    public static void access$600(TokenPreferences preferences, ByteString value) {
        preferences.setMifosTokenBytes(value);
    }

    public static void access$800(TokenPreferences preferences) {
        preferences.clearPersonalToken();
    }

    public static void access$900(TokenPreferences preferences, ByteString value) {
        preferences.setPersonalTokenBytes(value);
    }

    public final void setMifosToken(String value) {
        value.getClass();
        this.mifosToken_ = value;
    }

    private void clearMifosToken() {
        this.mifosToken_ = getDefaultInstance().getMifosToken();
    }

    private void setMifosTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mifosToken_ = value.toStringUtf8();
    }

    public final void setPersonalToken(String value) {
        value.getClass();
        this.personalToken_ = value;
    }

    private void clearPersonalToken() {
        this.personalToken_ = getDefaultInstance().getPersonalToken();
    }

    private void setPersonalTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.personalToken_ = value.toStringUtf8();
    }

    public final void setAppAccessToken(PrefAppAccessToken value) {
        value.getClass();
        this.appAccessToken_ = value;
    }

    private void mergeAppAccessToken(PrefAppAccessToken value) {
        value.getClass();
        PrefAppAccessToken prefAppAccessToken = this.appAccessToken_;
        if (prefAppAccessToken == null || prefAppAccessToken == PrefAppAccessToken.getDefaultInstance()) {
            this.appAccessToken_ = value;
        } else {
            this.appAccessToken_ = (PrefAppAccessToken) ((GeneratedMessageLite.Builder) PrefAppAccessToken.newBuilder(this.appAccessToken_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearAppAccessToken() {
        this.appAccessToken_ = null;
    }

    public static TokenPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TokenPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public String getMifosToken() {
        return this.mifosToken_;
    }

    public ByteString getMifosTokenBytes() {
        return ByteString.copyFromUtf8(this.mifosToken_);
    }

    public String getPersonalToken() {
        return this.personalToken_;
    }

    public ByteString getPersonalTokenBytes() {
        return ByteString.copyFromUtf8(this.personalToken_);
    }

    public boolean hasAppAccessToken() {
        return this.appAccessToken_ != null;
    }

    public PrefAppAccessToken getAppAccessToken() {
        PrefAppAccessToken prefAppAccessToken = this.appAccessToken_;
        return prefAppAccessToken == null ? PrefAppAccessToken.getDefaultInstance() : prefAppAccessToken;
    }

    public static Builder newBuilder(TokenPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TokenPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TokenPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TokenPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TokenPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
