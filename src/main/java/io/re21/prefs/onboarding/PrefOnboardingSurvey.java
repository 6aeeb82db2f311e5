package io.re21.prefs.onboarding;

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

public final class PrefOnboardingSurvey
        extends GeneratedMessageLite<PrefOnboardingSurvey, PrefOnboardingSurvey.PrefOnboardingSurveyBuilder>
        implements MessageLiteOrBuilder {
    private static final PrefOnboardingSurvey DEFAULT_INSTANCE;
    public static final int QUESTIONS_FIELD_NUMBER = 2;
    public static final int RESULTS_FIELD_NUMBER = 3;
    public static final int WELCOME_FIELD_NUMBER = 1;
    private static volatile Parser<PrefOnboardingSurvey> PARSER;
    private Internal.ProtobufList<PrefOnboardingSurveyQuestion> questions_;
    private Internal.ProtobufList<PrefOnboardingSurveyResult> results_;
    private PrefWelcome welcome_;

    static {
        PrefOnboardingSurvey defaultInstance = new PrefOnboardingSurvey();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PrefOnboardingSurvey.class, defaultInstance);
    }

    private PrefOnboardingSurvey() {
        this.questions_ = emptyProtobufList();
        this.results_ = emptyProtobufList();
    }

    private void addAllQuestions(Iterable<? extends PrefOnboardingSurveyQuestion> values) {
        this.ensureQuestionsIsMutable();
        AbstractMessageLite.addAll(values, this.questions_);
    }

    private void addAllResults(Iterable<? extends PrefOnboardingSurveyResult> values) {
        this.ensureResultsIsMutable();
        AbstractMessageLite.addAll(values, this.results_);
    }

    private void addQuestions(int index, PrefOnboardingSurveyQuestion value) {
        value.getClass();
        this.ensureQuestionsIsMutable();
        this.questions_.add(index, value);
    }

    private void addQuestions(PrefOnboardingSurveyQuestion value) {
        value.getClass();
        this.ensureQuestionsIsMutable();
        this.questions_.add(value);
    }

    private void addResults(int index, PrefOnboardingSurveyResult value) {
        value.getClass();
        this.ensureResultsIsMutable();
        this.results_.add(index, value);
    }

    private void addResults(PrefOnboardingSurveyResult value) {
        value.getClass();
        this.ensureResultsIsMutable();
        this.results_.add(value);
    }

    private void clearQuestions() {
        this.questions_ = emptyProtobufList();
    }

    private void clearResults() {
        this.results_ = emptyProtobufList();
    }

    private void clearWelcome() {
        this.welcome_ = null;
    }

    private void ensureQuestionsIsMutable() {
        Internal.ProtobufList<PrefOnboardingSurveyQuestion> tmp = this.questions_;
        if (!tmp.isModifiable()) {
            this.questions_ = mutableCopy(tmp);
        }
    }

    private void ensureResultsIsMutable() {
        Internal.ProtobufList<PrefOnboardingSurveyResult> tmp = this.results_;
        if (!tmp.isModifiable()) {
            this.results_ = mutableCopy(tmp);
        }
    }

    public static PrefOnboardingSurvey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeWelcome(PrefWelcome value) {
        value.getClass();
        PrefWelcome prefWelcome = this.welcome_;
        if ((prefWelcome != null) && (prefWelcome != PrefWelcome.getDefaultInstance())) {
            value = PrefWelcome.newBuilder(this.welcome_).mergeFrom(value).buildPartial();
        }

        this.welcome_ = value;
    }

    public static PrefOnboardingSurveyBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PrefOnboardingSurveyBuilder newBuilder(PrefOnboardingSurvey value) {
        return DEFAULT_INSTANCE.createBuilder(value);
    }

    public static PrefOnboardingSurvey parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrefOnboardingSurvey parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrefOnboardingSurvey parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrefOnboardingSurvey parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrefOnboardingSurvey parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrefOnboardingSurvey parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrefOnboardingSurvey parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrefOnboardingSurvey parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrefOnboardingSurvey parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrefOnboardingSurvey parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrefOnboardingSurvey parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrefOnboardingSurvey parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PrefOnboardingSurvey> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeQuestions(int index) {
        this.ensureQuestionsIsMutable();
        this.questions_.remove(index);
    }

    private void removeResults(int index) {
        this.ensureResultsIsMutable();
        this.results_.remove(index);
    }

    private void setQuestions(int index, PrefOnboardingSurveyQuestion value) {
        value.getClass();
        this.ensureQuestionsIsMutable();
        this.questions_.set(index, value);
    }

    private void setResults(int index, PrefOnboardingSurveyResult value) {
        value.getClass();
        this.ensureResultsIsMutable();
        this.results_.set(index, value);
    }

    private void setWelcome(PrefWelcome value) {
        value.getClass();
        this.welcome_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case GET_PARSER:
                Parser tmp;
                tmp = PARSER;
                if (tmp == null) {
                    synchronized (PrefOnboardingSurvey.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }

                    }

                }

                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new PrefOnboardingSurvey();
            case NEW_BUILDER:
                return new PrefOnboardingSurveyBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\t\u0002\u001b\u0003\u001b",
                        new Object[]{"welcome_", "questions_", PrefOnboardingSurveyQuestion.class, "results_", PrefOnboardingSurveyResult.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
    }

    public PrefOnboardingSurveyQuestion getQuestions(int index) {
        return (PrefOnboardingSurveyQuestion) this.questions_.get(index);
    }

    public int getQuestionsCount() {
        return this.questions_.size();
    }

    public List<PrefOnboardingSurveyQuestion> getQuestionsList() {
        return this.questions_;
    }

    public PrefOnboardingSurveyQuestionOrBuilder getQuestionsOrBuilder(int index) {
        return (PrefOnboardingSurveyQuestionOrBuilder) this.questions_.get(index);
    }

    public List<? extends PrefOnboardingSurveyQuestionOrBuilder> getQuestionsOrBuilderList() {
        return this.questions_;
    }

    public PrefOnboardingSurveyResult getResults(int index) {
        return (PrefOnboardingSurveyResult) this.results_.get(index);
    }

    public int getResultsCount() {
        return this.results_.size();
    }

    public List<PrefOnboardingSurveyResult> getResultsList() {
        return this.results_;
    }

    public PrefOnboardingSurveyResultOrBuilder getResultsOrBuilder(int index) {
        return (PrefOnboardingSurveyResultOrBuilder) this.results_.get(index);
    }

    public List<? extends PrefOnboardingSurveyResultOrBuilder> getResultsOrBuilderList() {
        return this.results_;
    }

    public PrefWelcome getWelcome() {
        PrefWelcome prefWelcome = this.welcome_;
        if (prefWelcome == null) {
            prefWelcome = PrefWelcome.getDefaultInstance();
        }

        return prefWelcome;
    }

    public boolean hasWelcome() {
        return this.welcome_ != null;
    }

    public static final class PrefOnboardingSurveyBuilder
            extends GeneratedMessageLite.Builder<PrefOnboardingSurvey, PrefOnboardingSurveyBuilder>
            implements MessageLiteOrBuilder {
        public PrefOnboardingSurveyBuilder() {
            super(PrefOnboardingSurvey.DEFAULT_INSTANCE);
        }
    }

    public static final class PrefOnboardingSurveyResult
            extends GeneratedMessageLite<PrefOnboardingSurveyResult, PrefOnboardingSurveyResult.PrefOnboardingSurveyResultBuilder>
            implements PrefOnboardingSurveyResultOrBuilder {
        public static final int ANSWERS_FIELD_NUMBER = 1;
        public static final int BUTTON_TEXT_FIELD_NUMBER = 2;
        private static final PrefOnboardingSurveyResult DEFAULT_INSTANCE;
        public static final int RESULT_FIELD_NUMBER = 5;
        public static final int SUBTITLE_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 3;
        private static volatile Parser<PrefOnboardingSurveyResult> PARSER;
        private Internal.ProtobufList<String> answers_;
        private String buttonText_;
        private int result_;
        private String subtitle_;
        private String title_;

        static {
            PrefOnboardingSurveyResult defaultInstance = new PrefOnboardingSurveyResult();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(PrefOnboardingSurveyResult.class, defaultInstance);
        }

        private PrefOnboardingSurveyResult() {
            this.answers_ = emptyProtobufList();
            this.buttonText_ = "";
            this.title_ = "";
            this.subtitle_ = "";
        }

        private void addAllAnswers(Iterable<String> values) {
            this.ensureAnswersIsMutable();
            AbstractMessageLite.addAll(values, this.answers_);
        }

        private void addAnswers(String value) {
            value.getClass();
            this.ensureAnswersIsMutable();
            this.answers_.add(value);
        }

        private void addAnswersBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureAnswersIsMutable();
            this.answers_.add(value.toStringUtf8());
        }

        private void clearAnswers() {
            this.answers_ = emptyProtobufList();
        }

        private void clearButtonText() {
            this.buttonText_ = getDefaultInstance().getButtonText();
        }

        private void clearResult() {
            this.result_ = 0;
        }

        private void clearSubtitle() {
            this.subtitle_ = getDefaultInstance().getSubtitle();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        private void ensureAnswersIsMutable() {
            Internal.ProtobufList<String> tmp = this.answers_;
            if (!tmp.isModifiable()) {
                this.answers_ = mutableCopy(tmp);
            }

        }

        public static PrefOnboardingSurveyResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PrefOnboardingSurveyResultBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PrefOnboardingSurveyResultBuilder newBuilder(PrefOnboardingSurveyResult value) {
            return DEFAULT_INSTANCE.createBuilder(value);
        }

        public static PrefOnboardingSurveyResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefOnboardingSurveyResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefOnboardingSurveyResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefOnboardingSurveyResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrefOnboardingSurveyResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefOnboardingSurveyResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefOnboardingSurveyResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefOnboardingSurveyResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefOnboardingSurveyResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefOnboardingSurveyResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrefOnboardingSurveyResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefOnboardingSurveyResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PrefOnboardingSurveyResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAnswers(int index, String value) {
            value.getClass();
            this.ensureAnswersIsMutable();
            this.answers_.set(index, value);
        }

        private void setButtonText(String value) {
            value.getClass();
            this.buttonText_ = value;
        }

        private void setButtonTextBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.buttonText_ = value.toStringUtf8();
        }

        private void setResult(PrefResult value) {
            this.result_ = value.getNumber();
        }

        private void setResultValue(int value) {
            this.result_ = value;
        }

        private void setSubtitle(String value) {
            value.getClass();
            this.subtitle_ = value;
        }

        private void setSubtitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.subtitle_ = value.toStringUtf8();
        }

        private void setTitle(String value) {
            value.getClass();
            this.title_ = value;
        }

        private void setTitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                default:
                    throw new UnsupportedOperationException();
                case GET_PARSER:
                    Parser tmp;
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (PrefOnboardingSurveyResult.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }

                        }

                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case NEW_MUTABLE_INSTANCE:
                    return new PrefOnboardingSurveyResult();
                case NEW_BUILDER:
                    return new PrefOnboardingSurveyResultBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u021a\u0002\u0208\u0003\u0208\u0004\u0208\u0005\f",
                            new Object[]{"answers_", "buttonText_", "title_", "subtitle_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
        }

        public String getAnswers(int index) {
            return (String) this.answers_.get(index);
        }

        public ByteString getAnswersBytes(int index) {
            return ByteString.copyFromUtf8((String) this.answers_.get(index));
        }

        public int getAnswersCount() {
            return this.answers_.size();
        }

        public List<String> getAnswersList() {
            return this.answers_;
        }

        public String getButtonText() {
            return this.buttonText_;
        }

        public ByteString getButtonTextBytes() {
            return ByteString.copyFromUtf8(this.buttonText_);
        }

        public PrefResult getResult() {
            PrefResult prefResult;
            PrefResult tmp = PrefResult.forNumber(this.result_);
            if (tmp == null) {
                prefResult = PrefResult.UNRECOGNIZED;
            } else {
                prefResult = tmp;
            }

            return prefResult;
        }

        public int getResultValue() {
            return this.result_;
        }

        public String getSubtitle() {
            return this.subtitle_;
        }

        public ByteString getSubtitleBytes() {
            return ByteString.copyFromUtf8(this.subtitle_);
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public static final class PrefOnboardingSurveyResultBuilder
                extends GeneratedMessageLite.Builder<PrefOnboardingSurveyResult, PrefOnboardingSurveyResultBuilder>
                implements PrefOnboardingSurveyResultOrBuilder {
            public PrefOnboardingSurveyResultBuilder() {
                super(PrefOnboardingSurveyResult.DEFAULT_INSTANCE);
            }
        }

        public enum PrefResult
                implements Internal.EnumLite {
            POSITIVE(0),
            NEGATIVE(1),
            UNRECOGNIZED(-1);

            public static final int NEGATIVE_VALUE = 1;
            public static final int POSITIVE_VALUE = 0;
            private static final Internal.EnumLiteMap<PrefResult> internalValueMap;
            private final int value;

            static {
                Internal.EnumLiteMap<PrefResult> tmp = new Internal.EnumLiteMap<PrefResult>() {
                    @Override
                    public PrefResult findValueByNumber(int number) {
                        return forNumber(number);
                    }
                };
                internalValueMap = tmp;
            }

            PrefResult(int value) {
                this.value = value;
            }

            public static PrefResult forNumber(int value) {
                if (value == 0) {
                    return PrefResult.POSITIVE;
                } else {
                    PrefResult result;
                    if (value != 1) {
                        result = null;
                    } else {
                        result = PrefResult.NEGATIVE;
                    }

                    return result;
                }
            }

            public static Internal.EnumLiteMap<PrefResult> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return PrefResultVerifier.INSTANCE;
            }

            @Deprecated
            public static PrefResult valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final int getNumber() {
                int number;
                if (this != UNRECOGNIZED) {
                    number = this.value;
                } else {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }

                return number;
            }

            public static final class PrefResultVerifier
                    implements Internal.EnumVerifier {
                public static final PrefResultVerifier INSTANCE;

                static {
                    INSTANCE = new PrefResultVerifier();
                }

                @Override
                public final boolean isInRange(int i) {
                    boolean inRange;
                    if (PrefResult.forNumber(i) != null) {
                        inRange = true;
                    } else {
                        inRange = false;
                    }

                    return inRange;
                }
            }
        }
    }

    public interface PrefOnboardingSurveyResultOrBuilder
            extends MessageLiteOrBuilder {
    }

    public static final class PrefOnboardingSurveyQuestion
            extends GeneratedMessageLite<PrefOnboardingSurveyQuestion, PrefOnboardingSurveyQuestion.PrefOnboardingSurveyQuestionBuilder>
            implements PrefOnboardingSurveyQuestionOrBuilder {
        public static final int ANSWER_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        private static final PrefOnboardingSurveyQuestion DEFAULT_INSTANCE;
        public static final int QUESTION_FIELD_NUMBER = 2;
        private static volatile Parser<PrefOnboardingSurveyQuestion> PARSER;
        private Internal.ProtobufList<OnboardingSurveyAnswer> answer_;
        private int id_;
        private String question_;

        static {
            PrefOnboardingSurveyQuestion defaultInstance = new PrefOnboardingSurveyQuestion();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(PrefOnboardingSurveyQuestion.class, defaultInstance);
        }

        private PrefOnboardingSurveyQuestion() {
            this.question_ = "";
            this.answer_ = emptyProtobufList();
        }

        private void addAllAnswer(Iterable<? extends OnboardingSurveyAnswer> values) {
            this.ensureAnswerIsMutable();
            AbstractMessageLite.addAll(values, this.answer_);
        }

        private void addAnswer(int index, OnboardingSurveyAnswer value) {
            value.getClass();
            this.ensureAnswerIsMutable();
            this.answer_.add(index, value);
        }

        private void addAnswer(OnboardingSurveyAnswer value) {
            value.getClass();
            this.ensureAnswerIsMutable();
            this.answer_.add(value);
        }

        private void clearAnswer() {
            this.answer_ = emptyProtobufList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearQuestion() {
            this.question_ = getDefaultInstance().getQuestion();
        }

        private void ensureAnswerIsMutable() {
            Internal.ProtobufList<OnboardingSurveyAnswer> tmp = this.answer_;
            if (!tmp.isModifiable()) {
                this.answer_ = mutableCopy(tmp);
            }

        }

        public static PrefOnboardingSurveyQuestion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PrefOnboardingSurveyQuestionBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PrefOnboardingSurveyQuestionBuilder newBuilder(PrefOnboardingSurveyQuestion value) {
            return DEFAULT_INSTANCE.createBuilder(value);
        }

        public static PrefOnboardingSurveyQuestion parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefOnboardingSurveyQuestion parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefOnboardingSurveyQuestion parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PrefOnboardingSurveyQuestion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeAnswer(int index) {
            this.ensureAnswerIsMutable();
            this.answer_.remove(index);
        }

        private void setAnswer(int index, OnboardingSurveyAnswer value) {
            value.getClass();
            this.ensureAnswerIsMutable();
            this.answer_.set(index, value);
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void setQuestion(String value) {
            value.getClass();
            this.question_ = value;
        }

        private void setQuestionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.question_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                default:
                    throw new UnsupportedOperationException();
                case GET_PARSER:
                    Parser tmp;
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (PrefOnboardingSurveyQuestion.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }

                        }

                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case NEW_MUTABLE_INSTANCE:
                    return new PrefOnboardingSurveyQuestion();
                case NEW_BUILDER:
                    return new PrefOnboardingSurveyQuestionBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u001b",
                            new Object[]{"id_", "question_", "answer_", OnboardingSurveyAnswer.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
        }

        public OnboardingSurveyAnswer getAnswer(int index) {
            return (OnboardingSurveyAnswer) this.answer_.get(index);
        }

        public int getAnswerCount() {
            return this.answer_.size();
        }

        public List<OnboardingSurveyAnswer> getAnswerList() {
            return this.answer_;
        }

        public OnboardingSurveyAnswerOrBuilder getAnswerOrBuilder(int index) {
            return (OnboardingSurveyAnswerOrBuilder) this.answer_.get(index);
        }

        public List<? extends OnboardingSurveyAnswerOrBuilder> getAnswerOrBuilderList() {
            return this.answer_;
        }

        public int getId() {
            return this.id_;
        }

        public String getQuestion() {
            return this.question_;
        }

        public ByteString getQuestionBytes() {
            return ByteString.copyFromUtf8(this.question_);
        }

        public static final class OnboardingSurveyAnswer
                extends GeneratedMessageLite<OnboardingSurveyAnswer, OnboardingSurveyAnswer.OnboardingSurveyAnswerBuilder>
                implements OnboardingSurveyAnswerOrBuilder {
            public static final int ANSWER_FIELD_NUMBER = 1;
            public static final int ID_FIELD_NUMBER = 2;
            private static final OnboardingSurveyAnswer DEFAULT_INSTANCE;
            private static volatile Parser<OnboardingSurveyAnswer> PARSER;
            private String answer_;
            private String id_;

            static {
                OnboardingSurveyAnswer defaultInstance = new OnboardingSurveyAnswer();
                DEFAULT_INSTANCE = defaultInstance;
                registerDefaultInstance(OnboardingSurveyAnswer.class, defaultInstance);
            }

            private OnboardingSurveyAnswer() {
                this.id_ = "";
                this.answer_ = "";
            }

            private void clearAnswer() {
                this.answer_ = getDefaultInstance().getAnswer();
            }

            private void clearId() {
                this.id_ = getDefaultInstance().getId();
            }

            public static OnboardingSurveyAnswer getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static OnboardingSurveyAnswerBuilder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static OnboardingSurveyAnswerBuilder newBuilder(OnboardingSurveyAnswer value) {
                return DEFAULT_INSTANCE.createBuilder(value);
            }

            public static OnboardingSurveyAnswer parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static OnboardingSurveyAnswer parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static OnboardingSurveyAnswer parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static OnboardingSurveyAnswer parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static OnboardingSurveyAnswer parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static OnboardingSurveyAnswer parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static OnboardingSurveyAnswer parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static OnboardingSurveyAnswer parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static OnboardingSurveyAnswer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static OnboardingSurveyAnswer parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static OnboardingSurveyAnswer parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static OnboardingSurveyAnswer parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<OnboardingSurveyAnswer> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setAnswer(String value) {
                value.getClass();
                this.answer_ = value;
            }

            private void setAnswerBytes(ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.answer_ = value.toStringUtf8();
            }

            private void setId(String value) {
                value.getClass();
                this.id_ = value;
            }

            private void setIdBytes(ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.id_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    default:
                        throw new UnsupportedOperationException();
                    case GET_PARSER:
                        Parser tmp;
                        tmp = PARSER;
                        if (tmp == null) {
                            synchronized (OnboardingSurveyAnswer.class) {
                                tmp = PARSER;
                                if (tmp == null) {
                                    tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = tmp;
                                }

                            }

                        }

                        return tmp;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case NEW_MUTABLE_INSTANCE:
                        return new OnboardingSurveyAnswer();
                    case NEW_BUILDER:
                        return new OnboardingSurveyAnswerBuilder();
                    case BUILD_MESSAGE_INFO:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"answer_", "id_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                }
            }

            public String getAnswer() {
                return this.answer_;
            }

            public ByteString getAnswerBytes() {
                return ByteString.copyFromUtf8(this.answer_);
            }

            public String getId() {
                return this.id_;
            }

            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(this.id_);
            }

            public static final class OnboardingSurveyAnswerBuilder
                    extends GeneratedMessageLite.Builder<OnboardingSurveyAnswer, OnboardingSurveyAnswerBuilder>
                    implements OnboardingSurveyAnswerOrBuilder {
                public OnboardingSurveyAnswerBuilder() {
                    super(OnboardingSurveyAnswer.DEFAULT_INSTANCE);
                }
            }
        }

        public interface OnboardingSurveyAnswerOrBuilder
                extends MessageLiteOrBuilder {
        }

        public static final class PrefOnboardingSurveyQuestionBuilder
                extends GeneratedMessageLite.Builder<PrefOnboardingSurveyQuestion, PrefOnboardingSurveyQuestionBuilder>
                implements PrefOnboardingSurveyQuestionOrBuilder {
            public PrefOnboardingSurveyQuestionBuilder() {
                super(PrefOnboardingSurveyQuestion.DEFAULT_INSTANCE);
            }
        }
    }

    public interface PrefOnboardingSurveyQuestionOrBuilder
            extends MessageLiteOrBuilder {
    }

    public static final class PrefWelcome
            extends GeneratedMessageLite<PrefWelcome, PrefWelcome.PrefWelcomeBuilder>
            implements MessageLiteOrBuilder {
        public static final int BUTTON_TEXT_FIELD_NUMBER = 1;
        private static final PrefWelcome DEFAULT_INSTANCE;
        private static volatile Parser<PrefWelcome> PARSER;
        public static final int SUBTITLE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 2;
        private String buttonText_;
        private String subtitle_;
        private String title_;

        static {
            PrefWelcome defaultInstance = new PrefWelcome();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(PrefWelcome.class, defaultInstance);
        }

        private PrefWelcome() {
            this.buttonText_ = "";
            this.title_ = "";
            this.subtitle_ = "";
        }

        private void clearButtonText() {
            this.buttonText_ = getDefaultInstance().getButtonText();
        }

        private void clearSubtitle() {
            this.subtitle_ = getDefaultInstance().getSubtitle();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        public static PrefWelcome getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PrefWelcomeBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PrefWelcomeBuilder newBuilder(PrefWelcome value) {
            return DEFAULT_INSTANCE.createBuilder(value);
        }

        public static PrefWelcome parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefWelcome parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefWelcome parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefWelcome parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrefWelcome parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefWelcome parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefWelcome parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrefWelcome parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrefWelcome parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefWelcome parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrefWelcome parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrefWelcome parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PrefWelcome> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setButtonText(String value) {
            value.getClass();
            this.buttonText_ = value;
        }

        private void setButtonTextBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.buttonText_ = value.toStringUtf8();
        }

        private void setSubtitle(String value) {
            value.getClass();
            this.subtitle_ = value;
        }

        private void setSubtitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.subtitle_ = value.toStringUtf8();
        }

        private void setTitle(String value) {
            value.getClass();
            this.title_ = value;
        }

        private void setTitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                default:
                    throw new UnsupportedOperationException();
                case GET_PARSER:
                    Parser tmp;
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (PrefWelcome.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }

                        }

                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case NEW_MUTABLE_INSTANCE:
                    return new PrefWelcome();
                case NEW_BUILDER:
                    return new PrefWelcomeBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"buttonText_", "title_", "subtitle_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
        }

        public String getButtonText() {
            return this.buttonText_;
        }

        public ByteString getButtonTextBytes() {
            return ByteString.copyFromUtf8(this.buttonText_);
        }

        public String getSubtitle() {
            return this.subtitle_;
        }

        public ByteString getSubtitleBytes() {
            return ByteString.copyFromUtf8(this.subtitle_);
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public static final class PrefWelcomeBuilder
                extends GeneratedMessageLite.Builder<PrefWelcome, PrefWelcomeBuilder>
                implements MessageLiteOrBuilder {
            public PrefWelcomeBuilder() {
                super(PrefWelcome.DEFAULT_INSTANCE);
            }
        }
    }
}
