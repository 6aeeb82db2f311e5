package app.elnelio;

import androidx.room.RoomDatabase;

import io.re21.vo.SecurityQuestion;

/**
 * Binds questions by id; INSERT OR REPLACE overwrites a question whose id already exists.
 */
public final class SecurityQuestionInsertAdapter extends a2.h_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `SecurityQuestion` (`security_question_id`,`question`) VALUES (?,?)";
    }

    public SecurityQuestionInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(final f2.f_2 statement, final Object item) {
        final SecurityQuestion securityQuestion = (SecurityQuestion) item;
        statement.B(1, securityQuestion.getId());
        // A null question text is stored as NULL rather than rejected.
        if (securityQuestion.getQuestion() == null) {
            statement.c0(2);
        }
        else {
            statement.k(2, securityQuestion.getQuestion());
        }
    }
}
