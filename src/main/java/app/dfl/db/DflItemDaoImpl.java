/*
 * Implements DflItem data access on a Room database. Writes go through an insertion adapter or one
 * of three shared, reusable SQL statements, and reads return Flows built from query callables.
 * Each write method opens a transaction, executes, marks success and ends it, so a thrown
 * exception rolls the write back. Shared statements are acquired before that transaction and
 * released in the finally block after it ends, so they are returned for reuse on failure too.
 * Row-to-object mapping lives in DflItemsByDflIdQuery and DflItemsByGroupIdQuery, which open their
 * cursors on this class's database field.
 */
package app.dfl.db;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import converters.DflItemStatusConverter;

import app.data.cache.DateTimeConverter;

import kotlinx.coroutines.flow.Flow;

import io.re21.vo.Image;
import io.re21.vo.PushMessage;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import util.Checks;

public final class DflItemDaoImpl extends DflItemDao {
    /**
     * Every statement and transaction here runs on this database, and the query callables read it
     * to open their cursors.
     */
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    /**
     * The three shared statements are compiled once and reused. Each call acquires one and must
     * release it afterwards.
     */
    public final DeleteAllStatement deleteAllStatement;
    public final UpdateStatusStatement updateStatusStatement;
    public final UpdateQuizStatusStatement updateQuizStatusStatement;

    public DflItemDaoImpl(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.insertAdapter = new InsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllStatement(roomDatabase);
        this.updateStatusStatement = new UpdateStatusStatement(roomDatabase);
        this.updateQuizStatusStatement = new UpdateQuizStatusStatement(roomDatabase);
    }

    /**
     * Writes one item in its own transaction. An item that conflicts with a stored row replaces
     * that row, per the adapter's INSERT OR REPLACE.
     */
    @Override
    public void insert(final DflItem item) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
        this.insertAdapter.insert(item);
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    }

    // Not supported by this DAO.
    @Override
    public void delete(PushMessage pushMessage) {
      throw new UnsupportedOperationException();
    }

    /**
     * Writes the whole list in one transaction, so either every row is stored or, if any bind or
     * insert throws, none is. An empty list commits without writing anything.
     */
    @Override
    public final void insertAll(List<? extends DflItem> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public final void replaceAll(List<DflItem> list) {
        this.database.beginTransaction();
        try {
            super.replaceAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateQuizStatus(long j10, long j11, DflItemStatus dflItemStatus) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.updateQuizStatusStatement.acquire();
        // A null converted value is bound with bindNull, because bindString needs a non-null
        // string.
        String v = DflItemStatusConverter.toDbValue(dflItemStatus);
        if (v == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, v);
        }
        acquire.bindLong(2, j10);
        acquire.bindLong(3, j11);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateQuizStatusStatement.release(acquire);
        }
    }

    @Override
    public final void updateStatus(long j10, long j11, DflItemStatus dflItemStatus) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.updateStatusStatement.acquire();
        String v = DflItemStatusConverter.toDbValue(dflItemStatus);
        if (v == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, v);
        }
        acquire.bindLong(2, j10);
        acquire.bindLong(3, j11);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateStatusStatement.release(acquire);
        }
    }

    @Override
    public final Flow observeByDflId(long j10) {
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM DflItem WHERE dflId = ? ORDER BY `order` ASC", 1);
        roomSqlQuery.bindLong(1, j10);
        // Only writes to the tables named here trigger a re-run.
        String[] strArr = {"DflItem"};
        DflItemsByDflIdQuery dflItemsByDflIdQuery = new DflItemsByDflIdQuery(this, roomSqlQuery);
        RoomDatabase roomDatabase = this.database;
        return androidx.room.CoroutinesRoom.createFlow(roomDatabase, false, strArr, dflItemsByDflIdQuery);
    }

    @Override
    public final Flow observeByGroupId(long j10) {
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROm DflItem WHERE groupId = ? ORDER BY `order` ASC", 1);
        roomSqlQuery.bindLong(1, j10);
        String[] strArr = {"DflItem"};
        DflItemsByGroupIdQuery dflItemsByGroupIdQuery = new DflItemsByGroupIdQuery(this, roomSqlQuery);
        RoomDatabase roomDatabase = this.database;
        return androidx.room.CoroutinesRoom.createFlow(roomDatabase, false, strArr, dflItemsByGroupIdQuery);
    }

    /**
     * Maps a DflItem onto the DflItem table, with the embedded image flattened into the seven
     * image_ columns.
     */
    public static final class InsertAdapter extends androidx.room.EntityInsertionAdapter {
        @Override
        public final String createQuery() {
            // Placeholders are numbered by column position, so index 1 is id and index 21 is
            // image_uri. bind must follow exactly this order.
            return "INSERT OR REPLACE INTO `DflItem` (`id`,`dflId`,`type`,`title`,`subtitle`,`day`,`order`,`groupId`,`status`,`quizStatus`,`hasQuiz`,`createdAt`,`updatedAt`,`deletedAt`,`image_id`,`image_name`,`image_type`,`image_size`,`image_url`,`image_optimized`,`image_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        public InsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
            DflItem dflItem = (DflItem) obj;
            sqliteStatement.bindLong(1, dflItem.getId());
            sqliteStatement.bindLong(2, dflItem.getDflId());
            DflItem.DflItemType dflItemType = dflItem.getType();
            String typeName;
            // The type enum is stored as its constant name, and a null type is stored as NULL.
            if (dflItemType == null) {
                typeName = null;
            } else {
                typeName = dflItemType.name();
            }
            if (typeName == null) {
                sqliteStatement.bindNull(3);
            } else {
                sqliteStatement.bindString(3, typeName);
            }
            if (dflItem.getTitle() == null) {
                sqliteStatement.bindNull(4);
            } else {
                sqliteStatement.bindString(4, dflItem.getTitle());
            }
            if (dflItem.getSubtitle() == null) {
                sqliteStatement.bindNull(5);
            } else {
                sqliteStatement.bindString(5, dflItem.getSubtitle());
            }
            if (dflItem.getDay() == null) {
                sqliteStatement.bindNull(6);
            } else {
                // day and order are widened from Integer to long for SQLite's integer binding.
                sqliteStatement.bindLong(6, (long) dflItem.getDay().intValue());
            }
            if (dflItem.getOrder() == null) {
                sqliteStatement.bindNull(7);
            } else {
                sqliteStatement.bindLong(7, (long) dflItem.getOrder().intValue());
            }
            if (dflItem.getGroupId() == null) {
                sqliteStatement.bindNull(8);
            } else {
                sqliteStatement.bindLong(8, dflItem.getGroupId().longValue());
            }
            String vV = DflItemStatusConverter.toDbValue(dflItem.getStatus());
            if (vV == null) {
                sqliteStatement.bindNull(9);
            } else {
                sqliteStatement.bindString(9, vV);
            }
            String vV2 = DflItemStatusConverter.toDbValue(dflItem.getQuizStatus());
            if (vV2 == null) {
                sqliteStatement.bindNull(10);
            } else {
                sqliteStatement.bindString(10, vV2);
            }
            // hasQuiz is stored as 1 for true, 0 for false and NULL for null, so all three states
            // survive the round trip.
            Boolean z = dflItem.getHasQuiz();
            Integer numValueOf = null;
            if (z != null) {
                int i = 0;
                if (z.booleanValue()) {
                    i = 1;
                }
                numValueOf = Integer.valueOf(i);
            }
            if (numValueOf == null) {
                sqliteStatement.bindNull(11);
            } else {
                sqliteStatement.bindLong(11, (long) numValueOf.intValue());
            }
            // Timestamps are written as text from DateTimeConverter.formatDateTime, and a null
            // result becomes NULL.
            String vQ = DateTimeConverter.formatDateTime(dflItem.getCreatedAt());
            if (vQ == null) {
                sqliteStatement.bindNull(12);
            } else {
                sqliteStatement.bindString(12, vQ);
            }
            String vQ2 = DateTimeConverter.formatDateTime(dflItem.getUpdatedAt());
            if (vQ2 == null) {
                sqliteStatement.bindNull(13);
            } else {
                sqliteStatement.bindString(13, vQ2);
            }
            String vQ3 = DateTimeConverter.formatDateTime(dflItem.getDeletedAt());
            if (vQ3 == null) {
                sqliteStatement.bindNull(14);
            } else {
                sqliteStatement.bindString(14, vQ3);
            }
            Image imageH = dflItem.getImage();
            if (imageH != null) {
                sqliteStatement.bindLong(15, imageH.getId());
                if (imageH.getName() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, imageH.getName());
                }
                if (imageH.getType() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, imageH.getType());
                }
                if (imageH.getSize() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindLong(18, (long) imageH.getSize().intValue());
                }
                if (imageH.getUrl() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, imageH.getUrl());
                }
                // optimized is a primitive, so when an image is present this column is 0 or 1,
                // never NULL.
                sqliteStatement.bindLong(20, (long) (imageH.getOptimized() ? 1 : 0));
                String vToUriString = Checks.uriToString(imageH.getUri());
                if (vToUriString == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, vToUriString);
                }
            } else {
                // With no image, all seven image columns are NULL, which the read side maps back
                // to a null image.
                sqliteStatement.bindNull(15);
                sqliteStatement.bindNull(16);
                sqliteStatement.bindNull(17);
                sqliteStatement.bindNull(18);
                sqliteStatement.bindNull(19);
                sqliteStatement.bindNull(20);
                sqliteStatement.bindNull(21);
            }
        }
    }

    /**
     * This is the shared, parameterless statement behind deleteAll.
     */
    public static final class DeleteAllStatement extends androidx.room.SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM DflItem";
        }

        public DeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }

    /**
     * This shared statement serves updateQuizStatus, with parameters quizStatus, dflId and id in
     * that order.
     */
    public static final class UpdateQuizStatusStatement extends androidx.room.SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "UPDATE DflItem SET quizStatus = ? WHERE dflId = ? AND id = ?";
        }

        public UpdateQuizStatusStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }

    /**
     * This shared statement serves updateStatus, with parameters status, dflId and id in that
     * order.
     */
    public static final class UpdateStatusStatement extends androidx.room.SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "UPDATE DflItem SET status = ? WHERE dflId = ? AND id = ?";
        }

        public UpdateStatusStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }
}
