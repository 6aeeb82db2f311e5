/*
 * Runs a pre-bound query and maps each DflItem row to a DflItem object, returning an ArrayList in
 * cursor order. DflItemDaoImpl.observeByGroupId creates it with a query filtered on groupId and
 * gives it to Room's Flow builder, which may invoke call() repeatedly as the table changes. For
 * that reason the bound query stays with this object for its whole life and is released back to
 * Room's pool only in finalize.
 */
package app.dfl.db;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;
import android.net.Uri;

import converters.DflItemStatusConverter;
import converters.DflItemTypeConverter;

import app.data.cache.DateTimeConverter;

import io.re21.vo.Image;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import util.Checks;

public final class DflItemsByGroupIdQuery implements Callable {
    /**
     * The cursor is opened on this DAO's database field.
     */
    public final DflItemDaoImpl dao;
    /**
     * This pooled query has its groupId parameter bound, and it belongs to this object until
     * finalize.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    public DflItemsByGroupIdQuery(DflItemDaoImpl dflItemDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dflItemDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        String string;
        boolean z;
        Uri uri;
        String string2;
        String string3;
        Integer numValueOf;
        String string4;
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Lookups by column name make the mapping independent of SELECT * column order, and an
            // absent column fails loudly.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dflId");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "day");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "order");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "groupId");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "quizStatus");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hasQuiz");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deletedAt");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_id");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_name");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_type");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_size");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_optimized");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_uri");
            // The list is presized to the cursor's row count.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                // Each nullable column is checked with isNull first, because a plain getter result
                // cannot distinguish NULL from a stored value.
                if (query.isNull(columnIndexOrThrow3)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow3);
                }
                // The stored type text maps back to the enum through DflItemTypeConverter, and
                // null input is passed through to it.
                DflItem.DflItemType dflItemTypeFromDbValue = DflItemTypeConverter.fromDbValue(string);
                if (query.isNull(columnIndexOrThrow4)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    numValueOf = null;
                } else {
                    numValueOf = Integer.valueOf(query.getInt(columnIndexOrThrow6));
                }
                Integer numValueOf2 = null;
                if (!query.isNull(columnIndexOrThrow7)) {
                    numValueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow7));
                }
                // A NULL groupId stays a null Long rather than becoming a number.
                Long lValueOf = query.isNull(columnIndexOrThrow8) ? null : (long) query.getLong(columnIndexOrThrow8);
                if (query.isNull(columnIndexOrThrow9)) {
                    string4 = null;
                } else {
                    string4 = query.getString(columnIndexOrThrow9);
                }
                // Both status columns decode through DflItemStatusConverter, the counterpart of
                // the write-side conversion.
                DflItemStatus dflItemStatusFromDbValue = DflItemStatusConverter.fromDbValue(string4);
                DflItemStatus dflItemStatusFromDbValue2 = DflItemStatusConverter.fromDbValue(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                Integer numValueOf3 = query.isNull(columnIndexOrThrow11) ? null : query.getInt(columnIndexOrThrow11);
                // hasQuiz maps NULL to null, 0 to false and any nonzero integer to true; a stored
                // 5 would give true.
                Boolean boolValueOf = numValueOf3 == null ? null : numValueOf3 != 0 ? true : false;
                // The created, updated and deleted texts are parsed by DateTimeConverter, with a
                // NULL column passed in as null.
                OffsetDateTime fromDbValue = DateTimeConverter.parseDateTime(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                OffsetDateTime fromDbValue2 = DateTimeConverter.parseDateTime(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                OffsetDateTime fromDbValue3 = DateTimeConverter.parseDateTime(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                // The embedded image is absent when all of its columns are null.
                if (query.isNull(columnIndexOrThrow15)) {
                    // z means no image and stays true only while image_name through image_uri are
                    // all NULL. If only image_size holds a value, z turns false and an Image is
                    // built.
                    z = true;
                    if (!query.isNull(columnIndexOrThrow16) || !query.isNull(columnIndexOrThrow17) || !query.isNull(columnIndexOrThrow18) || !query.isNull(columnIndexOrThrow19) || !query.isNull(columnIndexOrThrow20)) {
                        z = false;
                    }
                    if (!query.isNull(columnIndexOrThrow21)) {
                        z = false;
                    }
                } else {
                    // A non-null image_id by itself means an image is present.
                    z = false;
                }
                Image image = null;
                if (!z) {
                    long j3 = query.getLong(columnIndexOrThrow15);
                    String string5 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                    String string6 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                    Integer numValueOf4 = query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18));
                    String string7 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                    // From here z holds the optimized flag, true for any nonzero value.
                    if (query.getInt(columnIndexOrThrow20) != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    String string8 = null;
                    if (!query.isNull(columnIndexOrThrow21)) {
                        string8 = query.getString(columnIndexOrThrow21);
                    }
                    // Checks.toUri converts the stored image_uri text, or null, into a Uri.
                    uri = Checks.toUri(string8);
                    image = new Image(j3, string5, string6, numValueOf4, string7, z, uri);
                }
                // The constructor expects the image after subtitle and before day, order and
                // groupId, which is not the column order.
                arrayList.add(new DflItem(j, j2, dflItemTypeFromDbValue, string2, string3, image, numValueOf, numValueOf2, lValueOf, dflItemStatusFromDbValue, dflItemStatusFromDbValue2, boolValueOf, fromDbValue, fromDbValue2, fromDbValue3));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
