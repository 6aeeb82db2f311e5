/*
 * Abstract database that Room implements. clear() hands off to clearAllTables, which throws on the
 * main thread unless main-thread queries were allowed.
 */
package io.re21.common.data.cache;

import androidx.room.RoomDatabase;

import app.data.cache.CacheDaoProvider;

/**
 * The app's Room database ("re21.db"). Its DAOs are the getters of CacheDaoProvider; clear()
 * empties every table.
 */
public abstract class Re21RoomDb extends RoomDatabase implements CacheDaoProvider {
    @Override
    public void clear() {
        clearAllTables();
    }
}
