package app.elnelio;

import android.database.Cursor;

import a2.u_2;
import converters.DateTimeConverter;
import d2.b_2;
import d2.c_2;
import io.re21.vo.PushMessage;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the bound query to a PushMessage, keeping the cursor's row order; an empty
 * result gives an empty list, never null.
 */
public final class PushMessageListQuery implements Callable {
    public final u_2 query;

    public final AppDatabase database;

    public PushMessageListQuery(AppDatabase database, u_2 query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Releases the query when this object is collected, so the same callable can be run again
        // on each table change until then.
        this.query.x();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean hasViewed;
        String contentText;
        Boolean hasRead;
        String contentTitle;
        // Column indexes are looked up by name below, so a change in the SELECT column order does
        // not shift the mapping.
        Cursor cursor = c_2.b(this.database.roomDatabase, this.query, false);
        try {
            int idIndex = b_2.b(cursor, "id");
            int contentIdIndex = b_2.b(cursor, "contentId");
            int contentTextIndex = b_2.b(cursor, "contentText");
            int contentTitleIndex = b_2.b(cursor, "contentTitle");
            int typeIndex = b_2.b(cursor, "type");
            int iconUrlIndex = b_2.b(cursor, "iconUrl");
            int imageUrlIndex = b_2.b(cursor, "imageUrl");
            int linkIndex = b_2.b(cursor, "link");
            int actionTextIndex = b_2.b(cursor, "actionText");
            int notificationIdIndex = b_2.b(cursor, "notificationId");
            int createdAtIndex = b_2.b(cursor, "createdAt");
            int hasViewedIndex = b_2.b(cursor, "hasViewed");
            int hasReadIndex = b_2.b(cursor, "hasRead");
            // The row count only sizes the list up front; rows are still read one by one until
            // moveToNext fails.
            ArrayList messages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read without a null check, so it must be a NOT NULL column; a NULL would
                // read as 0.
                long id = cursor.getLong(idIndex);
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
                // A NULL createdAt is passed to the converter as null rather than skipped.
                OffsetDateTime createdAt = DateTimeConverter.toOffsetDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                Integer hasViewedValue = cursor.isNull(hasViewedIndex) ? null : Integer.valueOf(cursor.getInt(hasViewedIndex));
                // SQLite has no boolean type: NULL stays null, 0 is false and any other integer,
                // such as 2, is true.
                if (hasViewedValue == null) {
                    hasViewed = null;
                } else {
                    hasViewed = hasViewedValue.intValue() != 0 ? true : false;
                }
                Integer hasReadValue = cursor.isNull(hasReadIndex) ? null : Integer.valueOf(cursor.getInt(hasReadIndex));
                if (hasReadValue == null) {
                    hasRead = null;
                } else if (hasReadValue.intValue() != 0) {
                    hasRead = true;
                } else {
                    hasRead = false;
                }
                messages.add(new PushMessage(id, contentId, contentText, contentTitle, type, iconUrl, imageUrl, link, actionText, notificationId, createdAt, hasViewed, hasRead));
            }
            return messages;
        } finally {
            // Closed in finally so the cursor is released even when a converter throws.
            cursor.close();
        }
    }
}
