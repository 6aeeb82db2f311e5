/*
 * Binds every field of a PushMessage onto an INSERT OR REPLACE of all thirteen columns, for Room's
 * insertion adapter to execute once per entity. Each nullable field binds NULL when absent and its
 * value otherwise; an id of 0 turns into NULL through nullif, and a row clashing on a unique key
 * is overwritten. Booleans are stored as the integers 1 and 0, and createdAt as the text
 * DateTimeConverter.formatDateTime returns. Parameter indexes run from 1 to 13 in the column order
 * of the query, so adding or moving a column means updating both the query and every later index.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import io.re21.vo.PushMessage;

import java.time.format.DateTimeFormatter;

import app.data.cache.DateTimeConverter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushMessageInsertAdapter extends EntityInsertionAdapter {
    public PushMessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PushMessage` (`id`,`contentId`,`contentText`,`contentTitle`,`type`,`iconUrl`,`imageUrl`,`link`,`actionText`,`notificationId`,`createdAt`,`hasViewed`,`hasRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        PushMessage value = (PushMessage) obj;
        // The id is always bound, with no null check, so getId must return a primitive or a
        // non-null value; 0 stands for no id because of nullif.
        stmt.bindLong(1, value.getId());
        if (value.getContentId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getContentId().longValue());
        }
        if (value.getContentText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getContentText());
        }
        if (value.getContentTitle() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getContentTitle());
        }
        if (value.getType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getType());
        }
        if (value.getIconUrl() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getIconUrl());
        }
        if (value.getImageUrl() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getImageUrl());
        }
        if (value.getLink() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getLink());
        }
        if (value.getActionText() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getActionText());
        }
        if (value.getNotificationId() == null) {
            stmt.bindNull(10);
        } else {
            // The notification id is bound through intValue, so it is stored as a 32-bit value
            // widened to long.
            stmt.bindLong(10, value.getNotificationId().intValue());
        }
        DateTimeFormatter formatter = DateTimeConverter.ISO_FORMATTER;
        // A null result from the converter binds NULL into createdAt rather than an empty string.
        String _tmp = DateTimeConverter.formatDateTime(value.getCreatedAt());
        if (_tmp == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, _tmp);
        }
        Integer _tmp_1;
        if (value.getHasViewed() == null) {
            _tmp_1 = null;
        } else {
            // Booleans become 1 or 0, so hasViewed false is stored as 0, which is what the
            // unviewed check in PushMessageDaoImpl looks for; null stays NULL.
            _tmp_1 = value.getHasViewed().booleanValue() ? 1 : 0;
        }
        if (_tmp_1 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, _tmp_1.intValue());
        }
        Integer _tmp_2;
        if (value.getHasRead() == null) {
            _tmp_2 = null;
        } else {
            // Same mapping as hasViewed: true gives 1, false 0 and null NULL.
            _tmp_2 = value.getHasRead().booleanValue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, _tmp_2.intValue());
        }
    }
}
