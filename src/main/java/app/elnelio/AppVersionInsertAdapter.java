package app.elnelio;

import androidx.room.RoomDatabase;

import a2.h_2;
import f2.f_2;
import io.re21.vo.AppVersion;

/**
 * Binds an AppVersion to the upsert statement; parameter positions follow the column list in b().
 */
public final class AppVersionInsertAdapter extends h_2 {
    public AppVersionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // OR REPLACE overwrites a row that has the same key instead of failing.
        return "INSERT OR REPLACE INTO `AppVersion` (`id`,`name`,`code`,`isForceUpdate`,`appUrl`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        AppVersion appVersion = (AppVersion) obj;
        statement.B(1, appVersion.getId());
        if (appVersion.getName() == null) {
            statement.c0(2);
        } else {
            statement.k(2, appVersion.getName());
        }
        statement.B(3, appVersion.getCode());
        // The flag is stored as 1 or 0 because SQLite has no boolean type.
        statement.B(4, appVersion.isForceUpdate() ? 1 : 0);
        if (appVersion.getAppUrl() == null) {
            statement.c0(5);
        } else {
            statement.k(5, appVersion.getAppUrl());
        }
    }
}
