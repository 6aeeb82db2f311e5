/*
 * Creates and opens the SQLite file behind Re21RoomDb. The open helper's delegate creates the
 * sixteen tables at schema version 1 and stamps the identity hash; on open it sets up the
 * invalidation tracker and runs the registered callbacks. clearAllTables empties every table in
 * one transaction and then compacts the file. TABLES is the one list that drop, delete and change
 * tracking all loop over, so it must name every table that CREATE_TABLES makes.
 */
package io.re21.common.data.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The Room implementation of Re21RoomDb that Room.databaseBuilder looks up by name: one table an
 * entity, with the columns the DAOs' insert adapters write, and the invalidation tracker over them.
 */
public final class Re21RoomDb_Impl extends Re21RoomDb {
    /**
     * Stored in room_master_table on create and compared on every open. If an existing file holds
     * a different hash, Room refuses to open it, so this string must change whenever the schema
     * does.
     */
    private static final String IDENTITY_HASH = "re21-schema-1";

    /**
     * This order sets the order of drops and deletes. No table declares a foreign key, so the
     * order carries no constraint.
     */
    private static final String[] TABLES = {"AppVersion", "PushMessage", "SecurityQuestion", "SavingGoal", "Saving", "ElneLio", "CategoryBudget", "last_requests", "coach_remote_keys", "user_connection", "Dfl", "DflItem", "DflContent", "transaction_book_types", "transaction_categories", "transactions"};

    /**
     * One statement per table, run in array order. Keys are INTEGER except in the three
     * transaction tables, which use TEXT ids. CategoryBudget is keyed by the pair categoryId and
     * elneLioId, so a category can appear once for each ElneLio row. Columns share prefixes such
     * as image_, coach_ and user_, so user_connection carries one full set of person fields for
     * the coach and another for the user.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `AppVersion` (`id` INTEGER NOT NULL, `name` TEXT, `code` INTEGER, `isForceUpdate` INTEGER, `appUrl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `PushMessage` (`id` INTEGER NOT NULL, `contentId` INTEGER, `contentText` TEXT, `contentTitle` TEXT, `type` TEXT, `iconUrl` TEXT, `imageUrl` TEXT, `link` TEXT, `actionText` TEXT, `notificationId` INTEGER, `createdAt` TEXT, `hasViewed` INTEGER, `hasRead` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `SecurityQuestion` (`security_question_id` INTEGER NOT NULL, `question` TEXT, PRIMARY KEY(`security_question_id`))",
            "CREATE TABLE IF NOT EXISTS `SavingGoal` (`goalId` INTEGER NOT NULL, `goalName` TEXT, `goalIcon` TEXT, `goalAmount` TEXT, `savedAmount` TEXT, `initialSavedAmount` TEXT, `savingFrequency` TEXT, `dueDate` TEXT, `achievedDate` TEXT, `userId` INTEGER, `clientId` INTEGER, `goalStatus` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `pendingAction` TEXT, PRIMARY KEY(`goalId`))",
            "CREATE TABLE IF NOT EXISTS `Saving` (`savingId` INTEGER NOT NULL, `savingGoalId` INTEGER, `amount` TEXT, `date` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `pendingAction` TEXT, PRIMARY KEY(`savingId`))",
            "CREATE TABLE IF NOT EXISTS `ElneLio` (`elneLioId` INTEGER NOT NULL, `clientId` INTEGER, `income` TEXT, `month` TEXT, `bookCategoryId` INTEGER, `userId` INTEGER, `createdAt` TEXT, `pendingAction` TEXT, PRIMARY KEY(`elneLioId`))",
            "CREATE TABLE IF NOT EXISTS `CategoryBudget` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT, `categoryIcon` TEXT, `amount` TEXT, `expense` TEXT, `elneLioId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `elneLioId`))",
            "CREATE TABLE IF NOT EXISTS `last_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT, `entity_id` INTEGER, `timestamp` INTEGER, `language_code` TEXT)",
            "CREATE TABLE IF NOT EXISTS `coach_remote_keys` (`connectionId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`connectionId`))",
            "CREATE TABLE IF NOT EXISTS `user_connection` (`id` INTEGER NOT NULL, `coachId` INTEGER, `userId` INTEGER, `status` TEXT, `channelId` TEXT, `coach_id` INTEGER, `coach_avatar` TEXT, `coach_createdAt` TEXT, `coach_email` TEXT, `coach_selfServiceId` INTEGER, `coach_clientId` INTEGER, `coach_mifosAccessToken` TEXT, `coach_name` TEXT, `coach_newPassword` TEXT, `coach_personalAccessToken` TEXT, `coach_phone` TEXT, `coach_updatedAt` TEXT, `coach_points` REAL, `coach_gender` TEXT, `coach_dob` TEXT, `coach_dflLevel` INTEGER, `coach_isAllowPeopleToContact` INTEGER, `coach_connectionCount` INTEGER, `coach_township_id` INTEGER, `coach_township_name` TEXT, `coach_township_country_id` INTEGER, `coach_township_state_city_id` INTEGER, `coach_township_region_state_id` INTEGER, `coach_township_region_state_name` TEXT, `coach_township_region_state_country_id` INTEGER, `user_id` INTEGER, `user_avatar` TEXT, `user_createdAt` TEXT, `user_email` TEXT, `user_selfServiceId` INTEGER, `user_clientId` INTEGER, `user_mifosAccessToken` TEXT, `user_name` TEXT, `user_newPassword` TEXT, `user_personalAccessToken` TEXT, `user_phone` TEXT, `user_updatedAt` TEXT, `user_points` REAL, `user_gender` TEXT, `user_dob` TEXT, `user_dflLevel` INTEGER, `user_isAllowPeopleToContact` INTEGER, `user_connectionCount` INTEGER, `user_township_id` INTEGER, `user_township_name` TEXT, `user_township_country_id` INTEGER, `user_township_state_city_id` INTEGER, `user_township_region_state_id` INTEGER, `user_township_region_state_name` TEXT, `user_township_region_state_country_id` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Dfl` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `type` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `startedAt` TEXT, `image_id` INTEGER, `image_name` TEXT, `image_type` TEXT, `image_size` INTEGER, `image_url` TEXT, `image_optimized` INTEGER, `image_uri` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DflItem` (`id` INTEGER NOT NULL, `dflId` INTEGER, `type` TEXT, `title` TEXT, `subtitle` TEXT, `day` INTEGER, `order` INTEGER, `groupId` INTEGER, `status` TEXT, `quizStatus` TEXT, `hasQuiz` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `image_id` INTEGER, `image_name` TEXT, `image_type` TEXT, `image_size` INTEGER, `image_url` TEXT, `image_optimized` INTEGER, `image_uri` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DflContent` (`id` INTEGER NOT NULL, `itemId` INTEGER, `title` TEXT, `contentType` TEXT, `text` TEXT, `html` TEXT, `images` TEXT, `dflId` INTEGER, `order` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `video_id` INTEGER, `video_name` TEXT, `video_type` TEXT, `video_size` INTEGER, `video_url` TEXT, `audio_id` INTEGER, `audio_name` TEXT, `audio_type` TEXT, `audio_size` INTEGER, `audio_url` TEXT, `image_id` INTEGER, `image_name` TEXT, `image_type` TEXT, `image_size` INTEGER, `image_url` TEXT, `image_optimized` INTEGER, `image_uri` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `transaction_book_types` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `transaction_categories` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `category_group_id` INTEGER, `icon` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `type` TEXT, `amount` TEXT, `date` TEXT, `note` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `pending_action` TEXT, `local_id` TEXT, `user_id` INTEGER, `client_id` INTEGER, `category_id` INTEGER, `category_group_id` INTEGER, `book_id` INTEGER, `synced` INTEGER, `image_id` INTEGER, `image_name` TEXT, `image_type` TEXT, `image_size` INTEGER, `image_url` TEXT, `image_optimized` INTEGER, `image_uri` TEXT, PRIMARY KEY(`id`))"
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version this helper expects. The hash is passed as both the
        // current and the legacy identity, so only an exact match opens an existing file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                for (String create : CREATE_TABLES) {
                    db.execSQL(create);
                }
                // The master table and its hash row are written in the same create step as the
                // entity tables, so a later open can read the hash back.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when no migration path exists and destructive migration is allowed. Every
                // listed table is dropped, then each callback's onDestructiveMigration runs on the
                // emptied file.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // mCallbacks is null when the builder added no callbacks, which is why each hook
                // has this guard.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs after the tables have been created for a new file, so callbacks can seed
                // data into existing tables.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Order matters here. mDatabase must be set before the tracker prepares its
                // bookkeeping on this connection, and callbacks run last so their queries already
                // see a working tracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            protected void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration and removes Room's FTS sync triggers; none of the
                // statements here creates an FTS table, so it finds nothing to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every schema passes. After a migration the tables are not compared with
                // CREATE_TABLES, so a migration must produce exactly these tables itself.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The SQLite helper gets the builder's file name and this open helper as its callback, so
        // create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        // The builder's factory chooses the SQLite implementation; this method only supplies the
        // configuration.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches every listed table, so a write to any of them notifies observers of queries that
        // read that table.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed it, because the deletes and VACUUM
        // can take a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes commit together. If one throws, none is kept, and the exception passes
            // out after the finally block.
            super.beginTransaction();
            for (String table : TABLES) {
                // Deletes rows but keeps the tables and the hash row, so the file still opens
                // normally. last_requests uses AUTOINCREMENT, and SQLite keeps its counter in
                // sqlite_sequence, so new ids continue above the old maximum.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete, so a rollback is still followed by the checkpoint
            // below.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file. The cursor is closed
            // at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while the caller holds an
            // outer one. Otherwise it rebuilds the file and reclaims the space the deleted rows
            // used.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // One DAO of each kind, made on first use.
    private app.elnelio.CacheRequestDao cacheRequestDao;

    /**
     * Every getter below follows one pattern. Under this database's monitor, it builds the
     * implementation on the first call and keeps it in its field. All getters share that lock, so
     * the fields need no volatile, and two threads never build two instances. Each name and return
     * type is the one the overridden supertype declares.
     */
    @Override
    public synchronized app.elnelio.CacheRequestDao getChannelDao() {
        // Returns LastRequestDaoImpl through its CacheRequestDao type; callers see only the
        // interface.
        return cacheRequestDao == null ? (cacheRequestDao = new app.elnelio.LastRequestDaoImpl(this)) : cacheRequestDao;
    }

    private app.tracker.cache.TransactionBookTypeDao transactionBookTypeDao;

    @Override
    public synchronized app.tracker.cache.TransactionBookTypeDao getUserDao() {
        // The object built once here is a BookTypeDao, typed as TransactionBookTypeDao.
        return transactionBookTypeDao == null ? (transactionBookTypeDao = new app.tracker.cache.BookTypeDao(this)) : transactionBookTypeDao;
    }

    private app.dfl.db.DflItemDao dflItemDao;

    @Override
    public synchronized app.dfl.db.DflItemDao getMessageDao() {
        // Builds DflItemDaoImpl on the first call; every later call, from any thread, gets that
        // same instance.
        return dflItemDao == null ? (dflItemDao = new app.dfl.db.DflItemDaoImpl(this)) : dflItemDao;
    }

    private app.elnelio.CoachRemoteKeysDao coachRemoteKeysDao;

    @Override
    public synchronized app.elnelio.CoachRemoteKeysDao coachRemoteKeysDao() {
        // Hands out CoachRemoteKeysDaoImpl, built once and then reused.
        return coachRemoteKeysDao == null ? (coachRemoteKeysDao = new app.elnelio.CoachRemoteKeysDaoImpl(this)) : coachRemoteKeysDao;
    }

    private app.tracker.cache.CacheTransactionStore cacheTransactionStore;

    @Override
    public synchronized app.tracker.cache.CacheTransactionStore getAttachmentDao() {
        // The cached object is a TransactionCacheDao, which callers see as a
        // CacheTransactionStore.
        return cacheTransactionStore == null ? (cacheTransactionStore = new app.tracker.cache.TransactionCacheDao(this)) : cacheTransactionStore;
    }

    private app.elnelio.ElneLioDao elneLioDao;

    @Override
    public synchronized app.elnelio.ElneLioDao getPollDao() {
        // Builds ElneLioDaoImpl once; later calls return the cached instance.
        return elneLioDao == null ? (elneLioDao = new app.elnelio.ElneLioDaoImpl(this)) : elneLioDao;
    }

    private app.tracker.cache.TransactionCategoryDao transactionCategoryDao;

    @Override
    public synchronized app.tracker.cache.TransactionCategoryDao getDraftDao() {
        // The object cached here is a CategoryDao, typed as TransactionCategoryDao.
        return transactionCategoryDao == null ? (transactionCategoryDao = new app.tracker.cache.CategoryDao(this)) : transactionCategoryDao;
    }

    private app.elnelio.SavingDao savingDao;

    @Override
    public synchronized app.elnelio.SavingDao getSyncDao() {
        // Builds SavingDaoImpl once, under the shared lock.
        return savingDao == null ? (savingDao = new app.elnelio.SavingDaoImpl(this)) : savingDao;
    }

    private app.elnelio.UserConnectionDao userConnectionDao;

    @Override
    public synchronized app.elnelio.UserConnectionDao userConnectionDao() {
        // The object built here is a UserConnectionDao2, typed as UserConnectionDao.
        return userConnectionDao == null ? (userConnectionDao = new app.elnelio.UserConnectionDao2(this)) : userConnectionDao;
    }

    private app.dfl.db.DflDao dflDao;

    @Override
    public synchronized app.dfl.db.DflDao getFilterDao() {
        // Builds DflDaoImpl on the first call and returns it afterwards.
        return dflDao == null ? (dflDao = new app.dfl.db.DflDaoImpl(this)) : dflDao;
    }

    private app.elnelio.SecurityQuestionDao securityQuestionDao;

    @Override
    public synchronized app.elnelio.SecurityQuestionDao getReadDao() {
        // Builds SecurityQuestionDaoImpl once; it is typed as SecurityQuestionDao.
        return securityQuestionDao == null ? (securityQuestionDao = new app.elnelio.SecurityQuestionDaoImpl(this)) : securityQuestionDao;
    }

    private app.dfl.db.BaseDflContentDao baseDflContentDao;

    @Override
    public synchronized app.dfl.db.BaseDflContentDao getMemberDao() {
        // The object cached here is a DflContentDaoImpl, typed as BaseDflContentDao.
        return baseDflContentDao == null ? (baseDflContentDao = new app.dfl.db.DflContentDaoImpl(this)) : baseDflContentDao;
    }

    private app.elnelio.PushMessageDao pushMessageDao;

    @Override
    public synchronized app.elnelio.PushMessageDao getConfigDao() {
        // Builds PushMessageDaoImpl once and reuses it.
        return pushMessageDao == null ? (pushMessageDao = new app.elnelio.PushMessageDaoImpl(this)) : pushMessageDao;
    }

    private app.elnelio.AppVersionDao appVersionDao;

    @Override
    public synchronized app.elnelio.AppVersionDao getCacheInfoDao() {
        // Builds AppVersionDaoImpl once and reuses it.
        return appVersionDao == null ? (appVersionDao = new app.elnelio.AppVersionDaoImpl(this)) : appVersionDao;
    }

    private app.elnelio.SavingGoalDao savingGoalDao;

    @Override
    public synchronized app.elnelio.SavingGoalDao getSearchDao() {
        // Builds SavingGoalDaoImpl once; it is the last of the cached DAOs.
        return savingGoalDao == null ? (savingGoalDao = new app.elnelio.SavingGoalDaoImpl(this)) : savingGoalDao;
    }
}
