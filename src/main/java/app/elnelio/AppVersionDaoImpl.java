/*
 * Implements the app-version DAO on Room. A batch insert goes through the insert adapter inside
 * one transaction. The latest-version query is wrapped in an AppVersionQuery, and its LiveData
 * re-runs that query whenever the AppVersion table changes. Single-item insert and delete throw
 * instead of writing.
 */
package app.elnelio;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;

import androidx.room.RoomSQLiteQuery;
import io.re21.vo.AppVersion;
import io.re21.vo.PushMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppVersionDaoImpl implements AppVersionDao {
    public final AppVersionInsertAdapter insertAdapter;
    public final RoomDatabase database;

    public AppVersionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new AppVersionInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<AppVersion> observeLatestVersion() {
        // Only rows whose code is above the bound value qualify; ordering by code descending with
        // LIMIT 1 picks the highest of them, or no row at all.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppVersion WHERE code > ? ORDER BY code DESC LIMIT 1", 1);
        // The bound value is fixed, so a row with code 10202 is excluded and one with 10203 can be
        // returned.
        query.bindLong(1, 10202);
        // Any write to AppVersion invalidates this LiveData and makes it call AppVersionQuery
        // again; false means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"AppVersion"}, false, new AppVersionQuery(this, query));
    }

    @Override
    public void insertAll(List<? extends AppVersion> list) {
        // Room rejects this blocking call on a thread that holds a suspending transaction, so it
        // fails here before touching the database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            AppVersionInsertAdapter appVersionInsertAdapter = this.insertAdapter;
            appVersionInsertAdapter.insert(list);
            // Without this mark endTransaction rolls back, so an exception from insert leaves none
            // of the list written.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Not supported by this DAO.
    @Override
    public void insert(AppVersion item) {
        throw new UnsupportedOperationException();
    }

    // Not supported by this DAO.
    @Override
    public void delete(PushMessage pushMessage) {
        throw new UnsupportedOperationException();
    }
}
