/*
 * Writes AppVersion objects as rows of the AppVersion table for Room's insert. INSERT OR REPLACE
 * overwrites a row that has the same id instead of failing.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.re21.vo.AppVersion;

public final class AppVersionInsertAdapter extends EntityInsertionAdapter<AppVersion> {
    public AppVersionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AppVersion` (`id`,`name`,`code`,`isForceUpdate`,`appUrl`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AppVersion obj) {
        AppVersion appVersion = obj;
        // Bind indexes are 1-based and follow the column order in createQuery.
        statement.bindLong(1, appVersion.getId());
        if (appVersion.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, appVersion.getName());
        }
        statement.bindLong(3, appVersion.getCode());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; AppVersionQuery reads any
        // nonzero value as true.
        statement.bindLong(4, appVersion.isForceUpdate() ? 1 : 0);
        if (appVersion.getAppUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, appVersion.getAppUrl());
        }
    }
}
