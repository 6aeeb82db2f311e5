/*
 * Room-backed security-question DAO. Writes run inside explicit transactions, using a shared
 * delete statement and an INSERT OR REPLACE adapter, while observeAll exposes a random sample as
 * LiveData that refreshes on table changes. replaceAll wraps the base class's delete-then-insert
 * in one outer transaction, so the emptied table is never committed on its own.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import io.re21.vo.SecurityQuestion;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SecurityQuestionDaoImpl extends SecurityQuestionDao {
    public final RoomDatabase database;
    public final SecurityQuestionInsertAdapter insertAdapter;
    public final DeleteAllSecurityQuestionsStatement deleteAllStatement;

    public SecurityQuestionDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new SecurityQuestionInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllSecurityQuestionsStatement(database);
    }

    /**
     * One transaction covers the whole list, so a failure on any item rolls all of them back.
     */
    @Override
    public final void insertAll(final List<? extends SecurityQuestion> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public final androidx.lifecycle.LiveData observeAll() {
        // ORDER BY RANDOM() LIMIT 5 returns up to five questions, fewer when the table holds
        // fewer. Each re-query after a table change draws a new random set.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `SecurityQuestion`.`security_question_id` AS `security_question_id`, `SecurityQuestion`.`question` AS `question` FROM SecurityQuestion ORDER BY RANDOM() LIMIT 5", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[] { "SecurityQuestion" }, false, new SecurityQuestionsCallable(this, query));
    }

    @Override
    public final void replaceAll(final List<SecurityQuestion> list) {
        // The inner deleteAll and insertAll each assert and open their own transactions, which
        // nest inside this one.
        this.database.beginTransaction();
        try {
            super.replaceAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(final SecurityQuestion item) {
        // Delegates to insertAll, so a single insert gets the same transaction and assertion.
        this.insertAll(java.util.Collections.singletonList(item));
    }

    // Not supported by this DAO.
    @Override
    public final void delete(final io.re21.vo.PushMessage pushMessage) {
        throw new UnsupportedOperationException();
    }
}
