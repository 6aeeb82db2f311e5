/*
 * Deletes a PushMessage by binding its id as the sole parameter of a DELETE; Room's handle method
 * acquires the statement, calls bind, executes it and releases it.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import io.re21.vo.PushMessage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushMessageDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PushMessageDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PushMessage` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        // Only the id is read, so two messages with equal ids delete the same row whatever their
        // other fields.
        stmt.bindLong(1, ((PushMessage) obj).getId());
    }
}
