/*
 * Binds a SecurityQuestion's id and text to an INSERT OR REPLACE, so re-inserting an id overwrites
 * its question.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import io.re21.vo.SecurityQuestion;

public final class SecurityQuestionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SecurityQuestion` (`security_question_id`,`question`) VALUES (?,?)";
    }

    public SecurityQuestionInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object item) {
        final SecurityQuestion securityQuestion = (SecurityQuestion) item;
        statement.bindLong(1, securityQuestion.getId());
        if (securityQuestion.getQuestion() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, securityQuestion.getQuestion());
        }
    }
}
