/*
 * Runs a pre-bound query and maps each row into a Dfl with an optional embedded image, returning
 * an ArrayList in cursor order. It opens its cursor on the database of the DflDaoImpl it was built
 * with. As with the item query classes, the bound query is kept across repeated call() runs and
 * released to Room's pool only in finalize.
 */
package app.dfl.db;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;
import android.net.Uri;

import app.data.cache.DateTimeConverter;

import io.re21.vo.Image;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflType;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import util.Checks;

public final class DflListQuery implements Callable {
    /**
     * The DAO supplies both the database and the type conversion helper.
     */
    public final DflDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        // Releases the pooled query only when this callable is garbage collected, so each call()
        // can reuse it.
        this.statement.release();
    }

    public DflListQuery(DflDaoImpl dflDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dflDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Image columns are looked up first, all by name, so the query's column order does not
            // matter. A missing column throws.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_name");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_type");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_size");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_optimized");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_uri");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deletedAt");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "startedAt");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow8);
                String string = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string2 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                // The type text is converted by DflDaoImpl.__DflTypeStringToEnum.
                DflType dflType = DflDaoImpl.__DflTypeStringToEnum(this.dao, query.getString(columnIndexOrThrow11));
                OffsetDateTime fromDbValue = DateTimeConverter.parseDateTime(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                OffsetDateTime fromDbValue2 = DateTimeConverter.parseDateTime(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                OffsetDateTime fromDbValue3 = DateTimeConverter.parseDateTime(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                // startedAt is a fourth timestamp, decoded like the other three, with NULL passed
                // in as null.
                OffsetDateTime fromDbValue4 = DateTimeConverter.parseDateTime(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                Image image;
                // The embedded image is absent when all of its columns are null.
                if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7)) {
                    image = null;
                } else {
                    // A single non-null image column is enough to build an Image; for example,
                    // only image_url set still gives an Image.
                    long j2 = query.getLong(columnIndexOrThrow);
                    String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                    String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                    String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    // optimized is true for any nonzero stored value and false for 0.
                    boolean z8 = query.getInt(columnIndexOrThrow6) != 0;
                    String string6 = null;
                    if (!query.isNull(columnIndexOrThrow7)) {
                        string6 = query.getString(columnIndexOrThrow7);
                    }
                    // Checks.toUri turns the image_uri text, or null, into a Uri.
                    Uri uri = Checks.toUri(string6);
                    image = new Image(j2, string3, string4, valueOf, string5, z8, uri);
                }
                // Dfl takes the image before the type and the four timestamps, unlike the column
                // order read above.
                arrayList.add(new Dfl(j, string, string2, image, dflType, fromDbValue, fromDbValue2, fromDbValue3, fromDbValue4));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
