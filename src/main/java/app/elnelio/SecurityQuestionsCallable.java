package app.elnelio;

import android.database.Cursor;

import io.re21.vo.SecurityQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the security question query and maps each row; it may be called again as long as its
 * statement has not been released.
 */
public final class SecurityQuestionsCallable implements Callable<List<SecurityQuestion>> {
    public final a2.u_2 $_statement;
    public final SecurityQuestionDaoImpl this$0;

    public SecurityQuestionsCallable(SecurityQuestionDaoImpl securityQuestionDaoImpl, a2.u_2 query) {
        this.this$0 = securityQuestionDaoImpl;
        this.$_statement = query;
    }

    @Override
    public List<SecurityQuestion> call() throws Exception {
        String question;
        // The cursor is closed in the finally block even when mapping throws.
        Cursor query = d2.c_2.b(this.this$0.database, this.$_statement, false);
        try {
            int idIndex = d2.b_2.b(query, "security_question_id");
            int questionIndex = d2.b_2.b(query, "question");
            ArrayList<SecurityQuestion> questions = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(idIndex);
                if (query.isNull(questionIndex)) {
                    question = null;
                } else {
                    question = query.getString(questionIndex);
                }
                // A null question column is kept as a null question instead of dropping the row.
                questions.add(new SecurityQuestion(id, question));
            }
            return questions;
        } finally {
            query.close();
        }
    }

    @Override
    public void finalize() {
        // The statement is released only when this object is finalized, not after each call, so
        // repeated calls can reuse it.
        this.$_statement.x();
    }
}
