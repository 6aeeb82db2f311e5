package io.re21.prefs.onboarding;

import app.proto.ProtoMessageOrBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** One answered onboarding survey question, kept until the answers are sent (proto3: question = 1, answer = 2). */
public final class PrefOnboardingSurveyUserAnswer
        extends GeneratedMessageLite<PrefOnboardingSurveyUserAnswer, PrefOnboardingSurveyUserAnswer.Builder>
        implements ProtoMessageOrBuilder {
    private static final PrefOnboardingSurveyUserAnswer DEFAULT_INSTANCE = new PrefOnboardingSurveyUserAnswer();
    private static volatile Parser<PrefOnboardingSurveyUserAnswer> PARSER;
    private String question_ = "";
    private String answer_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PrefOnboardingSurveyUserAnswer.class, DEFAULT_INSTANCE);
    }

    private PrefOnboardingSurveyUserAnswer() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrefOnboardingSurveyUserAnswer, Builder>
            implements ProtoMessageOrBuilder {
        public Builder() {
            super(PrefOnboardingSurveyUserAnswer.DEFAULT_INSTANCE);
        }

        public Builder setQuestion(String value) {
            copyOnWrite();
            instance.question_ = value;
            return this;
        }

        public Builder setAnswer(String value) {
            copyOnWrite();
            instance.answer_ = value;
            return this;
        }
    }

    public static PrefOnboardingSurveyUserAnswer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public String getQuestion() {
        return question_;
    }

    public String getAnswer() {
        return answer_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrefOnboardingSurveyUserAnswer();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
                        new Object[]{"question_", "answer_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrefOnboardingSurveyUserAnswer> parser = PARSER;
                if (parser == null) {
                    synchronized (PrefOnboardingSurveyUserAnswer.class) {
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
}
