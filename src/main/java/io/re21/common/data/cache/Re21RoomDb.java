package io.re21.common.data.cache;

import androidx.room.RoomDatabase;

/**
 * The app's Room database ("re21.db"). Its DAOs are the getters of app.data.cache.CacheDaoProvider,
 * which this class implements (clear() being clearAllTables()) once that interface's DAO types
 * compile: the tracker's DAOs and the paged UserConnectionDao are still out.
 */
public abstract class Re21RoomDb extends RoomDatabase {
}
