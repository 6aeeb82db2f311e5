/*
 * Writes reaction rows through Room's insertion adapter. createQuery supplies an INSERT OR REPLACE
 * statement with 11 placeholders, and bind fills them from one ReactionEntity. It uses the DAO's
 * date, object-map and sync-status converters to turn fields into values the statement can store.
 */
package app.chat.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import reaction.ReactionEntity;
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

public final class ReactionInsertAdapter extends EntityInsertionAdapter<ReactionEntity> {
    public final MessageDao db;

    public ReactionInsertAdapter(MessageDao dao, ChatDatabase database) {
        super(database);
        db = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes follow the column list in createQuery, so id binds last at 11. Dates become longs
     * through dateConverter and are stored as NULL when it returns null. score and id are widened
     * to long.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, ReactionEntity reactionEntity) {
        if (reactionEntity.messageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, reactionEntity.messageId);
        }
        if (reactionEntity.userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, reactionEntity.userId);
        }
        if (reactionEntity.type == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, reactionEntity.type);
        }
        statement.bindLong(4, (long) reactionEntity.score);
        Long l = db.dateConverter.toLong(reactionEntity.createdAt);
        if (l == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, l.longValue());
        }
        Long l2 = db.dateConverter.toLong(reactionEntity.updatedAt);
        if (l2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, l2.longValue());
        }
        Long l3 = db.dateConverter.toLong(reactionEntity.deletedAt);
        if (l3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, l3.longValue());
        }
        // enforceUnique is stored as 1 or 0. syncStatus is converted to an int and always bound,
        // with no null branch.
        statement.bindLong(8, reactionEntity.enforceUnique ? 1 : 0);
        String json = db.objectMapConverter.toJson(reactionEntity.extraData);
        if (json == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, json);
        }
        statement.bindLong(10, (long) db.syncStatusConverter.fromSyncStatus(reactionEntity.syncStatus));
        statement.bindLong(11, (long) reactionEntity.id);
    }
}
