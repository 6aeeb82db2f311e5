/*
 * Runs a prepared last_requests SELECT and turns its first row, if any, into a LastRequest. The
 * DAO builds and binds the query, then hands this callable to Room's coroutine executor, which
 * calls it off the caller's thread. The cursor and the pooled query are both freed in the finally
 * block, so this object can run only once.
 */
package app.elnelio;

import android.database.Cursor;

import io.re21.common.data.cache.model.LastRequest;
import io.re21.common.data.cache.model.Request;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import java.util.concurrent.Callable;

import app.data.cache.DateTimeConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class LastRequestCursorCall implements Callable {
    public final RoomSQLiteQuery statement;
    public final LastRequestDaoImpl dao;

    public LastRequestCursorCall(LastRequestDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The false argument skips the cancellation-aware overload, so this read cannot be
        // interrupted mid-query.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent, so a schema
            // rename fails here before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "request");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "entity_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "language_code");
            LastRequest lastRequest = null;
            // Only the first row is read; an empty result leaves lastRequest null, and the
            // caller's continuation resumes with null.
            if (query.moveToFirst()) {
                long id = query.getLong(columnIndexOrThrow);
                // The stored text must be one of the four enum names; any other value throws from
                // requestFromString.
                Request request = LastRequestDaoImpl.requestFromString(this.dao, query.getString(columnIndexOrThrow2));
                long entityId = query.getLong(columnIndexOrThrow3);
                String languageCode = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                Long timestampMillis = query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4));
                DateTimeFormatter formatter = DateTimeConverter.ISO_FORMATTER;
                // The timestamp column holds epoch milliseconds, so 1500 becomes an Instant 1.5
                // seconds after the epoch; a NULL column stays null.
                Instant timestamp = timestampMillis != null ? Instant.ofEpochMilli(timestampMillis.longValue()) : null;
                LastRequest result = new LastRequest(id, request, entityId, timestamp, languageCode);
                lastRequest = result;
            }
            return lastRequest;
        } finally {
            query.close();
            // Returns the query to Room's shared pool; the statement must not be used again after
            // this.
            this.statement.release();
        }
    }
}
