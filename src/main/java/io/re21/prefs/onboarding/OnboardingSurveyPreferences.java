package io.re21.prefs.onboarding;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OnboardingSurveyPreferences extends
        GeneratedMessageLite<OnboardingSurveyPreferences, OnboardingSurveyPreferences.Builder> implements
        MessageLiteOrBuilder {
    private static final OnboardingSurveyPreferences DEFAULT_INSTANCE;
    public static final int ONBOARDINGSURVEY_FIELD_NUMBER = 1;
    private static volatile Parser<OnboardingSurveyPreferences> PARSER;
    private PrefOnboardingSurvey onboardingSurvey_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<OnboardingSurveyPreferences, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(OnboardingSurveyPreferences.DEFAULT_INSTANCE);
        }
    }

    static {
        OnboardingSurveyPreferences defaultInstance = new OnboardingSurveyPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OnboardingSurveyPreferences.class, defaultInstance);
    }

    private OnboardingSurveyPreferences() {
    }

    private void clearOnboardingSurvey() {
        this.onboardingSurvey_ = null;
    }

    public static OnboardingSurveyPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOnboardingSurvey(PrefOnboardingSurvey value) {
        value.getClass();
        PrefOnboardingSurvey prefOnboardingSurvey = this.onboardingSurvey_;
        if (prefOnboardingSurvey != null && prefOnboardingSurvey != PrefOnboardingSurvey.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = PrefOnboardingSurvey.newBuilder(this.onboardingSurvey_);
            builder.mergeFrom(value);
            value = (PrefOnboardingSurvey) builder.buildPartial();
        }
        this.onboardingSurvey_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OnboardingSurveyPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OnboardingSurveyPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OnboardingSurveyPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSurveyPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OnboardingSurveyPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingSurveyPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OnboardingSurveyPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSurveyPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OnboardingSurveyPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSurveyPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OnboardingSurveyPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingSurveyPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OnboardingSurveyPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OnboardingSurveyPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOnboardingSurvey(PrefOnboardingSurvey value) {
        value.getClass();
        this.onboardingSurvey_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object objectInfo = GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                        new Object[]{"onboardingSurvey_"});
                return objectInfo;
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingSurveyPreferences();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingSurveyPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingSurveyPreferences.class) {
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

    public PrefOnboardingSurvey getOnboardingSurvey() {
        PrefOnboardingSurvey result = this.onboardingSurvey_;
        return result == null ? PrefOnboardingSurvey.getDefaultInstance() : result;
    }

    public boolean hasOnboardingSurvey() {
        return this.onboardingSurvey_ != null;
    }
}
