package app.dfl.db;

import a2.u_2;

import androidx.room.RoomDatabase;

import converters.DflItemStatusConverter;

import datetime.DateTimeConverter;

import gw.v0_2;

import io.re21.vo.Image;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import util.Checks;

/**
 * Each write here follows the same order. It calls q(), acquires and binds the statement, then
 * calls r(). It calls E() only after the work succeeds, and always reaches A() in finally.
 */
public final class DflItemDaoImpl extends DflItemDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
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

    @Override
    public final void insertAll(List<? extends DflItem> list) {
        this.database.q();
        this.database.r();
        try {
            // INSERT OR REPLACE means an item whose id already exists overwrites that row instead
            // of failing.
            this.insertAdapter.g(list);
            // E() is reached only if every item was inserted. Any exception skips it and goes
            // straight to A().
            this.database.E();
        } finally {
            this.database.A();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.q();
        // The statement is acquired before the try and handed back through c() in finally, after
        // A(). It is returned even when execution throws.
        f2.f_2 acquire = this.deleteAllStatement.a();
        this.database.r();
        try {
            acquire.m();
            this.database.E();
        } finally {
            this.database.A();
            this.deleteAllStatement.c(acquire);
        }
    }

    @Override
    public final void replaceAll(List<DflItem> list) {
        // deleteAll and insertAll each keep their own r()/E()/A() pairs inside this outer pair.
        // This E() is reached only if both steps complete.
        this.database.r();
        try {
            super.replaceAll(list);
            this.database.E();
        } finally {
            this.database.A();
        }
    }

    @Override
    public final void updateQuizStatus(long j10, long j11, DflItemStatus dflItemStatus) {
        this.database.q();
        f2.f_2 acquire = this.updateQuizStatusStatement.a();
        // Binding follows the SQL placeholders: 1 is the status, 2 is dflId and 3 is the item id.
        // A status that converts to null binds SQL NULL.
        String v = DflItemStatusConverter.toDbValue(dflItemStatus);
        if (v == null) {
            acquire.c0(1);
        } else {
            acquire.k(1, v);
        }
        // j10 is bound as dflId and j11 as id. Swapping them would match a different row, or none.
        acquire.B(2, j10);
        acquire.B(3, j11);
        this.database.r();
        try {
            acquire.m();
            this.database.E();
        } finally {
            this.database.A();
            this.updateQuizStatusStatement.c(acquire);
        }
    }

    @Override
    public final void updateStatus(long j10, long j11, DflItemStatus dflItemStatus) {
        this.database.q();
        // Same binding order as updateQuizStatus. Only the target column in the SQL differs.
        f2.f_2 acquire = this.updateStatusStatement.a();
        String v = DflItemStatusConverter.toDbValue(dflItemStatus);
        if (v == null) {
            acquire.c0(1);
        } else {
            acquire.k(1, v);
        }
        acquire.B(2, j10);
        acquire.B(3, j11);
        this.database.r();
        try {
            acquire.m();
            this.database.E();
        } finally {
            this.database.A();
            this.updateStatusStatement.c(acquire);
        }
    }

    @Override
    public final v0_2 observeByDflId(long j10) {
        // The bound query is owned by the returned DflItemsByDflIdQuery, which releases it when
        // collected. The table name array lists DflItem as the observed table.
        u_2 roomSqlQuery = u_2.h(1, "SELECT * FROM DflItem WHERE dflId = ? ORDER BY `order` ASC");
        roomSqlQuery.B(1, j10);
        String[] strArr = {"DflItem"};
        DflItemsByDflIdQuery dflItemsByDflIdQuery = new DflItemsByDflIdQuery(this, roomSqlQuery);
        RoomDatabase roomDatabase = this.database;
        return a2.f_2.p0(roomDatabase, false, strArr, dflItemsByDflIdQuery);
    }

    @Override
    public final v0_2 observeByGroupId(long j10) {
        // Same shape as observeByDflId, but keyed on groupId. Rows whose groupId is NULL never
        // match the equality test.
        u_2 roomSqlQuery = u_2.h(1, "SELECT * FROm DflItem WHERE groupId = ? ORDER BY `order` ASC");
        roomSqlQuery.B(1, j10);
        String[] strArr = {"DflItem"};
        DflItemsByGroupIdQuery dflItemsByGroupIdQuery = new DflItemsByGroupIdQuery(this, roomSqlQuery);
        RoomDatabase roomDatabase = this.database;
        return a2.f_2.p0(roomDatabase, false, strArr, dflItemsByGroupIdQuery);
    }

    /**
     * Binds one DflItem to the 21 placeholders. Each index must match the column's position in the
     * list returned by b().
     */
    public static final class InsertAdapter extends a2.h_2 {
        @Override
        public final String b() {
            return "INSERT OR REPLACE INTO `DflItem` (`id`,`dflId`,`type`,`title`,`subtitle`,`day`,`order`,`groupId`,`status`,`quizStatus`,`hasQuiz`,`createdAt`,`updatedAt`,`deletedAt`,`image_id`,`image_name`,`image_type`,`image_size`,`image_url`,`image_optimized`,`image_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        public InsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void d(f2.f_2 sqliteStatement, Object obj) {
            DflItem dflItem = (DflItem) obj;
            sqliteStatement.B(1, dflItem.getId());
            sqliteStatement.B(2, dflItem.getDflId());
            // The type is stored by enum name(). Reading goes back through DflItemTypeConverter,
            // so both sides must agree on that text.
            DflItem.DflItemType dflItemType = dflItem.getType();
            String typeName;
            if (dflItemType == null) {
                typeName = null;
            } else {
                typeName = dflItemType.name();
            }
            if (typeName == null) {
                sqliteStatement.c0(3);
            } else {
                sqliteStatement.k(3, typeName);
            }
            if (dflItem.getTitle() == null) {
                sqliteStatement.c0(4);
            } else {
                sqliteStatement.k(4, dflItem.getTitle());
            }
            if (dflItem.getSubtitle() == null) {
                sqliteStatement.c0(5);
            } else {
                sqliteStatement.k(5, dflItem.getSubtitle());
            }
            if (dflItem.getDay() == null) {
                sqliteStatement.c0(6);
            } else {
                sqliteStatement.B(6, (long) dflItem.getDay().intValue());
            }
            if (dflItem.getOrder() == null) {
                sqliteStatement.c0(7);
            } else {
                sqliteStatement.B(7, (long) dflItem.getOrder().intValue());
            }
            if (dflItem.getGroupId() == null) {
                sqliteStatement.c0(8);
            } else {
                sqliteStatement.B(8, dflItem.getGroupId().longValue());
            }
            String vV = DflItemStatusConverter.toDbValue(dflItem.getStatus());
            if (vV == null) {
                sqliteStatement.c0(9);
            } else {
                sqliteStatement.k(9, vV);
            }
            String vV2 = DflItemStatusConverter.toDbValue(dflItem.getQuizStatus());
            if (vV2 == null) {
                sqliteStatement.c0(10);
            } else {
                sqliteStatement.k(10, vV2);
            }
            // hasQuiz keeps three states: NULL, 0 for false and 1 for true.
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
                sqliteStatement.c0(11);
            } else {
                sqliteStatement.B(11, (long) numValueOf.intValue());
            }
            String vQ = DateTimeConverter.toDbValue(dflItem.getCreatedAt());
            if (vQ == null) {
                sqliteStatement.c0(12);
            } else {
                sqliteStatement.k(12, vQ);
            }
            String vQ2 = DateTimeConverter.toDbValue(dflItem.getUpdatedAt());
            if (vQ2 == null) {
                sqliteStatement.c0(13);
            } else {
                sqliteStatement.k(13, vQ2);
            }
            String vQ3 = DateTimeConverter.toDbValue(dflItem.getDeletedAt());
            if (vQ3 == null) {
                sqliteStatement.c0(14);
            } else {
                sqliteStatement.k(14, vQ3);
            }
            Image imageH = dflItem.getImage();
            // With an image, image_id and image_optimized are always bound non-null. Without one,
            // all seven image columns are NULL, and the readers test exactly that to rebuild a
            // null image.
            if (imageH != null) {
                sqliteStatement.B(15, imageH.getId());
                if (imageH.getName() == null) {
                    sqliteStatement.c0(16);
                } else {
                    sqliteStatement.k(16, imageH.getName());
                }
                if (imageH.getType() == null) {
                    sqliteStatement.c0(17);
                } else {
                    sqliteStatement.k(17, imageH.getType());
                }
                if (imageH.getSize() == null) {
                    sqliteStatement.c0(18);
                } else {
                    sqliteStatement.B(18, (long) imageH.getSize().intValue());
                }
                if (imageH.getUrl() == null) {
                    sqliteStatement.c0(19);
                } else {
                    sqliteStatement.k(19, imageH.getUrl());
                }
                // true binds 1 and false binds 0.
                sqliteStatement.B(20, (long) (imageH.getOptimized() ? 1 : 0));
                String vToUriString = Checks.uriToString(imageH.getUri());
                if (vToUriString == null) {
                    sqliteStatement.c0(21);
                } else {
                    sqliteStatement.k(21, vToUriString);
                }
            } else {
                sqliteStatement.c0(15);
                sqliteStatement.c0(16);
                sqliteStatement.c0(17);
                sqliteStatement.c0(18);
                sqliteStatement.c0(19);
                sqliteStatement.c0(20);
                sqliteStatement.c0(21);
            }
        }
    }

    public static final class DeleteAllStatement extends a2.w_2 {
        @Override
        public final String b() {
            return "DELETE FROM DflItem";
        }

        public DeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }

    public static final class UpdateQuizStatusStatement extends a2.w_2 {
        @Override
        public final String b() {
            // Matches on dflId and id together. A pair that matches no row changes nothing and
            // raises no error.
            return "UPDATE DflItem SET quizStatus = ? WHERE dflId = ? AND id = ?";
        }

        public UpdateQuizStatusStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }

    public static final class UpdateStatusStatement extends a2.w_2 {
        @Override
        public final String b() {
            return "UPDATE DflItem SET status = ? WHERE dflId = ? AND id = ?";
        }

        public UpdateStatusStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }
}
