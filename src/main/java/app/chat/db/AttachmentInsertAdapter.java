/*
 * Writes attachment rows for the chat store through Room's insertion adapter. createQuery supplies
 * an INSERT OR REPLACE statement with 22 placeholders, and bind fills those placeholders from one
 * ReplyEntity, column by column. The MessageDao held by the adapter provides the object-map
 * converter that turns extraData into JSON text. The nested upload info is spread over the last
 * two columns. Because the statement replaces on conflict, inserting an entity that clashes with a
 * stored row overwrites that row instead of failing.
 */
package app.chat.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import attachment.ReplyEntity;
import attachment.UploadInfo;
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

public final class AttachmentInsertAdapter extends EntityInsertionAdapter<ReplyEntity> {
    /**
     * Kept only for its converters: bind reads objectMapConverter from it to serialise extraData.
     */
    public final MessageDao db;

    public AttachmentInsertAdapter(MessageDao dao, ChatDatabase database) {
        // The database goes to the superclass, which compiles the statement from createQuery and
        // executes it for each bound entity. The DAO is stored separately.
        super(database);
        db = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`url`,`name`,`fallback`,`uploadFilePath`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter indexes are 1-based and must follow the column order in createQuery. For example,
     * uploadFilePath is the 19th listed column, so it binds to 19. Shifting one index would put
     * every later value in the wrong column. Each nullable string gets bindNull instead of
     * bindString, so a missing value is stored as SQL NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, ReplyEntity replyEntity) {
        if (replyEntity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, replyEntity.id);
        }
        if (replyEntity.messageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, replyEntity.messageId);
        }
        if (replyEntity.authorName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, replyEntity.authorName);
        }
        if (replyEntity.titleLink == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, replyEntity.titleLink);
        }
        if (replyEntity.authorLink == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, replyEntity.authorLink);
        }
        if (replyEntity.thumbUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, replyEntity.thumbUrl);
        }
        if (replyEntity.imageUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, replyEntity.imageUrl);
        }
        if (replyEntity.assetUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, replyEntity.assetUrl);
        }
        if (replyEntity.ogUrl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, replyEntity.ogUrl);
        }
        if (replyEntity.mimeType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, replyEntity.mimeType);
        }
        // fileSize is bound directly with no null branch, so column 11 always receives a number.
        statement.bindLong(11, replyEntity.fileSize);
        if (replyEntity.title == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, replyEntity.title);
        }
        if (replyEntity.text == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, replyEntity.text);
        }
        if (replyEntity.type == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, replyEntity.type);
        }
        if (replyEntity.image == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, replyEntity.image);
        }
        if (replyEntity.url == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, replyEntity.url);
        }
        if (replyEntity.name == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, replyEntity.name);
        }
        if (replyEntity.fallback == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, replyEntity.fallback);
        }
        if (replyEntity.uploadFilePath == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, replyEntity.uploadFilePath);
        }
        // extraData is stored as JSON text produced by the DAO's converter. If the converter
        // yields null, the column is NULL.
        String json = db.objectMapConverter.toJson(replyEntity.extraData);
        if (json == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, json);
        }
        // UploadInfo is flattened: statusCode goes to column 21 and errorMessage to column 22.
        // With no upload info both columns are NULL. With upload info but no message, only column
        // 22 is NULL.
        UploadInfo uploadInfo = replyEntity.uploadInfo;
        if (uploadInfo != null) {
            statement.bindLong(21, (long) uploadInfo.statusCode);
            if (uploadInfo.errorMessage != null) {
                statement.bindString(22, uploadInfo.errorMessage);
            } else {
                statement.bindNull(22);
            }
        } else {
            statement.bindNull(21);
            statement.bindNull(22);
        }
    }
}
