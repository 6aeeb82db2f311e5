/*
 * Runs the latest-version query for AppVersionDaoImpl's LiveData and maps the first result row to
 * an AppVersion, or returns null when no row matches. The same RoomSQLiteQuery is used on every
 * re-run, so it goes back to Room's pool only when this object is finalized.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.re21.vo.AppVersion;

import java.util.concurrent.Callable;

public final class AppVersionQuery implements Callable {
    public final RoomSQLiteQuery query;

    public final AppVersionDaoImpl dao;

    public AppVersionQuery(AppVersionDaoImpl appVersionDaoImpl, RoomSQLiteQuery query) {
        this.dao = appVersionDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String name;
        boolean forceUpdate;
        String appUrl;
        AppVersion appVersion;
        AppVersionDaoImpl appVersionDaoImpl = this.dao;
        RoomDatabase roomDatabase = appVersionDaoImpl.database;
        RoomSQLiteQuery roomQuery = this.query;
        // The cursor is closed in the finally block even if a column lookup or read throws.
        Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            // Columns are found by name, so their order in SELECT * does not matter; a missing
            // column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int forceUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isForceUpdate");
            int appUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appUrl");
            // Only the first row is read, which matches the query's LIMIT 1; an empty result gives
            // null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                int code = cursor.getInt(codeIndex);
                // Any nonzero value counts as true, mirroring the 1 or 0 written by
                // AppVersionInsertAdapter.
                if (cursor.getInt(forceUpdateIndex) != 0) {
                    forceUpdate = true;
                } else {
                    forceUpdate = false;
                }
                if (cursor.isNull(appUrlIndex)) {
                    appUrl = null;
                } else {
                    appUrl = cursor.getString(appUrlIndex);
                }
                appVersion = new AppVersion(id, name, code, forceUpdate, appUrl);
            } else {
                appVersion = null;
            }
            return appVersion;
        } finally {
            cursor.close();
        }
    }
}
