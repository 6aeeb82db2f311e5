package io.re21.prefs.onboarding;

import app.proto.ProtoMessageOrBuilder;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class OnboardingSurveyUserAnswerPreferences extends
        GeneratedMessageLite<OnboardingSurveyUserAnswerPreferences, OnboardingSurveyUserAnswerPreferences.Builder> implements
        MessageLiteOrBuilder {
    private static final OnboardingSurveyUserAnswerPreferences DEFAULT_INSTANCE;
    private static volatile Parser<OnboardingSurveyUserAnswerPreferences> PARSER;
    public static final int SURVEYUSERANSWER_FIELD_NUMBER = 1;
    public static final int SYNCED_FIELD_NUMBER = 2;
    private boolean synced_;
    private Internal.ProtobufList<PrefOnboardingSurveyUserAnswer> surveyUserAnswer_ = emptyProtobufList();

    public static final class Builder extends
            GeneratedMessageLite.Builder<OnboardingSurveyUserAnswerPreferences, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(OnboardingSurveyUserAnswerPreferences.DEFAULT_INSTANCE);
        }

        public Builder setSynced(boolean value) {
            copyOnWrite();
            instance.setSynced(value);
            return this;
        }
    }

    static {
        OnboardingSurveyUserAnswerPreferences defaultInstance = new OnboardingSurveyUserAnswerPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OnboardingSurveyUserAnswerPreferences.class, defaultInstance);
    }

    private OnboardingSurveyUserAnswerPreferences() {
    }

    private void addAllSurveyUserAnswer(Iterable<? extends PrefOnboardingSurveyUserAnswer> values) {
        ensureSurveyUserAnswerIsMutable();
        AbstractMessageLite.addAll(values, this.surveyUserAnswer_);
    }

    private void addSurveyUserAnswer(int index, PrefOnboardingSurveyUserAnswer value) {
        value.getClass();
        ensureSurveyUserAnswerIsMutable();
        this.surveyUserAnswer_.add(index, value);
    }

    private void addSurveyUserAnswer(PrefOnboardingSurveyUserAnswer value) {
        value.getClass();
        ensureSurveyUserAnswerIsMutable();
        this.surveyUserAnswer_.add(value);
    }

    private void clearSurveyUserAnswer() {
        this.surveyUserAnswer_ = emptyProtobufList();
    }

    private void clearSynced() {
        this.synced_ = false;
    }

    private void ensureSurveyUserAnswerIsMutable() {
        Internal.ProtobufList<PrefOnboardingSurveyUserAnswer> tmp = this.surveyUserAnswer_;
        if (!tmp.isModifiable()) {
            this.surveyUserAnswer_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static OnboardingSurveyUserAnswerPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OnboardingSurveyUserAnswerPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OnboardingSurveyUserAnswerPreferences parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OnboardingSurveyUserAnswerPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OnboardingSurveyUserAnswerPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OnboardingSurveyUserAnswerPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSurveyUserAnswer(int index) {
        ensureSurveyUserAnswerIsMutable();
        this.surveyUserAnswer_.remove(index);
    }

    private void setSurveyUserAnswer(int index, PrefOnboardingSurveyUserAnswer value) {
        value.getClass();
        ensureSurveyUserAnswerIsMutable();
        this.surveyUserAnswer_.set(index, value);
    }

    public final void setSynced(boolean value) {
        this.synced_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object objectInfo = GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007",
                        new Object[]{"surveyUserAnswer_", PrefOnboardingSurveyUserAnswer.class, "synced_"});
                return objectInfo;
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingSurveyUserAnswerPreferences();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingSurveyUserAnswerPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingSurveyUserAnswerPreferences.class) {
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

    public PrefOnboardingSurveyUserAnswer getSurveyUserAnswer(int index) {
        return this.surveyUserAnswer_.get(index);
    }

    public int getSurveyUserAnswerCount() {
        return this.surveyUserAnswer_.size();
    }

    public List<PrefOnboardingSurveyUserAnswer> getSurveyUserAnswerList() {
        return this.surveyUserAnswer_;
    }

    public ProtoMessageOrBuilder getSurveyUserAnswerOrBuilder(int index) {
        return this.surveyUserAnswer_.get(index);
    }

    public List<? extends ProtoMessageOrBuilder> getSurveyUserAnswerOrBuilderList() {
        return this.surveyUserAnswer_;
    }

    public boolean getSynced() {
        return this.synced_;
    }
}
