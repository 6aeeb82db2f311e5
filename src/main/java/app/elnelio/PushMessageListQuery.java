/*
 * Maps every row of a PushMessageDaoImpl query to a PushMessage and returns them as a list in
 * cursor order. Each nullable column is tested with isNull first, so SQL NULL becomes Java null
 * rather than a number or text. The two flag columns become nullable Booleans. The query object is
 * used on each call and released on finalize.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.data.cache.DateTimeConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.re21.vo.PushMessage;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PushMessageListQuery implements Callable {
    public final RoomSQLiteQuery query;

    public final PushMessageDaoImpl database;

    public PushMessageListQuery(PushMessageDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean hasViewed;
        String contentText;
        Boolean hasRead;
        String contentTitle;
        // The cursor is closed in finally even if a lookup or a row mapping throws.
        Cursor cursor = DBUtil.query(this.database.__db, this.query, false);
        try {
            // Columns are found by name, so a missing one throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int contentTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentText");
            int contentTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentTitle");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int actionTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionText");
            int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int hasViewedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasViewed");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            // Sized to the row count; an empty result gives an empty list, not null.
            ArrayList messages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is the only column read here without an isNull check.
                long id = cursor.getLong(idIndex);
                // The isNull test keeps SQL NULL as a null Long instead of reading it as a number.
                Long contentId = cursor.isNull(contentIdIndex) ? null : Long.valueOf(cursor.getLong(contentIdIndex));
                if (cursor.isNull(contentTextIndex)) {
                    contentText = null;
                } else {
                    contentText = cursor.getString(contentTextIndex);
                }
                if (cursor.isNull(contentTitleIndex)) {
                    contentTitle = null;
                } else {
                    contentTitle = cursor.getString(contentTitleIndex);
                }
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String iconUrl = cursor.isNull(iconUrlIndex) ? null : cursor.getString(iconUrlIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                String actionText = cursor.isNull(actionTextIndex) ? null : cursor.getString(actionTextIndex);
                Integer notificationId = cursor.isNull(notificationIdIndex) ? null : Integer.valueOf(cursor.getInt(notificationIdIndex));
                // createdAt is stored as text and parsed into an OffsetDateTime by the shared
                // converter.
                OffsetDateTime createdAt = DateTimeConverter.parseDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                Integer hasViewedValue = cursor.isNull(hasViewedIndex) ? null : Integer.valueOf(cursor.getInt(hasViewedIndex));
                // Three states: NULL stays null, 0 becomes false and any other value true, so 2
                // gives true.
                if (hasViewedValue == null) {
                    hasViewed = null;
                } else {
                    hasViewed = hasViewedValue.intValue() != 0 ? true : false;
                }
                Integer hasReadValue = cursor.isNull(hasReadIndex) ? null : Integer.valueOf(cursor.getInt(hasReadIndex));
                // Same three-state mapping as hasViewed.
                if (hasReadValue == null) {
                    hasRead = null;
                } else if (hasReadValue.intValue() != 0) {
                    hasRead = true;
                } else {
                    hasRead = false;
                }
                // Values go into the constructor in the same order as the columns were read.
                messages.add(new PushMessage(id, contentId, contentText, contentTitle, type, iconUrl, imageUrl, link, actionText, notificationId, createdAt, hasViewed, hasRead));
            }
            return messages;
        } finally {
            cursor.close();
        }
    }
}
