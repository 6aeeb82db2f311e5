/*
 * Maps every row of a security-question query into a list of SecurityQuestion values, one per row,
 * in cursor order. Each call closes its cursor, but the query itself is released only when this
 * callable is finalized.
 */
package app.elnelio;

import android.database.Cursor;

import io.re21.vo.SecurityQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SecurityQuestionsCallable implements Callable<List<SecurityQuestion>> {
    public final androidx.room.RoomSQLiteQuery $_statement;
    public final SecurityQuestionDaoImpl this$0;

    public SecurityQuestionsCallable(SecurityQuestionDaoImpl securityQuestionDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.this$0 = securityQuestionDaoImpl;
        this.$_statement = query;
    }

    @Override
    public List<SecurityQuestion> call() throws Exception {
        String question;
        // With a null cancellation signal, the read cannot be cut short once it starts.
        Cursor query = androidx.room.util.DBUtil.query(this.this$0.database, this.$_statement, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "security_question_id");
            int questionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "question");
            // The list is sized to the row count up front, and an empty result yields an empty
            // list, not null.
            ArrayList<SecurityQuestion> questions = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(idIndex);
                // The id is read as a plain int, while a NULL question is kept as null.
                if (query.isNull(questionIndex)) {
                    question = null;
                } else {
                    question = query.getString(questionIndex);
                }
                questions.add(new SecurityQuestion(id, question));
            }
            return questions;
        } finally {
            query.close();
        }
    }

    @Override
    public void finalize() {
        this.$_statement.release();
    }
}
