/*
 * Implements PushMessage storage on one Room database, combining adapters for whole-entity insert
 * and delete with three shared prepared statements for targeted deletes and flag updates. Every
 * write is blocking: it first asserts it is not inside a coroutine-based transaction, then runs in
 * its own begin, mark-successful, end transaction, so a thrown exception rolls it back. Shared
 * statements are acquired before the transaction and released in the finally block so they return
 * to reuse even on failure. The two observe methods return LiveData that Room's invalidation
 * tracker recomputes whenever the PushMessage table changes.
 */
package app.elnelio;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;

import io.re21.vo.PushMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushMessageDaoImpl implements PushMessageDao {
    /**
     * One database instance is shared by every adapter and statement below, so all of them write
     * to the same tables.
     */
    public final RoomDatabase __db;
    public final PushMessageInsertAdapter __insertionAdapterOfPushMessage;
    public final PushMessageDeleteAdapter __deletionAdapterOfPushMessage;
    /**
     * Each SharedSQLiteStatement caches one compiled statement and hands it out through acquire
     * and release, compiling a new one only while the cached one is in use.
     */
    public final MarkReadStatement __preparedStmtOfUpdateHasRead;
    public final MarkAllViewedStatement __preparedStmtOfUpdateAllViewed;
    public final DeleteByNotificationStatement __preparedStmtOfDeleteByNotificationId;

    public PushMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPushMessage = new PushMessageInsertAdapter(__db);
        this.__deletionAdapterOfPushMessage = new PushMessageDeleteAdapter(__db);
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateHasRead = new MarkReadStatement(__db);
        this.__preparedStmtOfUpdateAllViewed = new MarkAllViewedStatement(__db);
        this.__preparedStmtOfDeleteByNotificationId = new DeleteByNotificationStatement(__db);
    }

    @Override
    public final void insert(PushMessage obj) {
        PushMessage message = (PushMessage) obj;
        // Makes Room reject this blocking call when it is made inside a coroutine-based
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPushMessage.insert(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List<? extends PushMessage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes each element in turn on one statement; all rows
            // commit together or none do if one insert throws.
            this.__insertionAdapterOfPushMessage.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void delete(final PushMessage obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes by id only, through PushMessageDeleteAdapter; a message with no matching row
            // changes nothing and does not throw.
            this.__deletionAdapterOfPushMessage.handle(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteByNotificationId(int notificationId) {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction so the finally block can always release it; the int
        // notificationId widens to long when bound.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByNotificationId.acquire();
        _stmt.bindLong(1, notificationId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByNotificationId.release(_stmt);
        }
    }

    @Override
    public final LiveData observeAll() {
        final String _sql = "SELECT `PushMessage`.`id` AS `id`, `PushMessage`.`contentId` AS `contentId`, `PushMessage`.`contentText` AS `contentText`, `PushMessage`.`contentTitle` AS `contentTitle`, `PushMessage`.`type` AS `type`, `PushMessage`.`iconUrl` AS `iconUrl`, `PushMessage`.`imageUrl` AS `imageUrl`, `PushMessage`.`link` AS `link`, `PushMessage`.`actionText` AS `actionText`, `PushMessage`.`notificationId` AS `notificationId`, `PushMessage`.`createdAt` AS `createdAt`, `PushMessage`.`hasViewed` AS `hasViewed`, `PushMessage`.`hasRead` AS `hasRead` FROM PushMessage ORDER BY createdAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs only while the LiveData has active observers, and re-runs whenever a
        // write touches PushMessage.
        return __db.getInvalidationTracker().createLiveData(new String[]{"PushMessage"}, false, new PushMessageListQuery(this, _statement));
    }

    @Override
    public final LiveData observeHasUnviewed() {
        // Yields a single 1 or 0 row: 1 if at least one message has hasViewed stored as 0; rows
        // with NULL in hasViewed do not count as unviewed.
        final String _sql = "SELECT CASE WHEN EXISTS (SELECT * FROM PushMessage WHERE hasViewed = 0) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT) END";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"PushMessage"}, false, new FirstFlagQuery(this, _statement));
    }

    public final void updateHasRead(long id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateHasRead.acquire();
        // Parameter 1 is the hasRead value, fixed at 1 for true; parameter 2 is the row id, so an
        // unknown id updates no rows.
        _stmt.bindLong(1, 1);
        _stmt.bindLong(2, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateHasRead.release(_stmt);
        }
    }

    public final void updateAllViewed() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAllViewed.acquire();
        // The only parameter is the new hasViewed value, 1 for true, applied to every row because
        // the statement has no WHERE clause.
        _stmt.bindLong(1, 1);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateAllViewed.release(_stmt);
        }
    }

    @Override
    public final void markRead(long id) {
        // Delegates so the interface method and the statement-backed update stay one code path.
        updateHasRead(id);
    }

    @Override
    public final void markAllViewed() {
        updateAllViewed();
    }
}
