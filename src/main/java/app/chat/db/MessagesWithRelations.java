/*
 * Loads messages together with their attachments and reactions inside one database transaction.
 * call reads the cursor once to collect every message id and seeds three maps keyed by id with
 * empty lists. It hands those maps to the DAO's attachReplies and attachReactions. It then rewinds
 * the cursor and, on a second pass, turns each row into a MessageEntity through the DAO's
 * converters, pairing it with the lists looked up by that row's id. The cursor and query are
 * released before the transaction ends, and the transaction is marked successful only if every row
 * was built without an exception.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import attachment.ReplyEntity;
import channel.ChannelInfoEntity;
import reaction.ReactionEntity;
import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.client.utils.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class MessagesWithRelations implements Callable<List<? extends MessageWithRelations>> {
    public final MessageDao db;
    public final RoomSQLiteQuery query;

    public MessagesWithRelations(MessageDao dao, RoomSQLiteQuery roomSqlQuery) {
        db = dao;
        query = roomSqlQuery;
    }

    @Override
    public List<MessageWithRelations> call() {
        // The transaction spans the message query and the attachReplies and attachReactions calls,
        // so all of them run within one transaction. endTransaction in the outer finally runs
        // whether or not setTransactionSuccessful was reached, so a failure leaves the transaction
        // unmarked.
        this.db.__db.beginTransaction();
        ArrayList<MessageWithRelations> arrayList7;
        try {
            Cursor query2 = DBUtil.query(db.__db, query, true);
            try {
                // Each column index is looked up by name and throws if the result set lacks that
                // column, so a query that omits any of the 36 columns fails before any row is
                // read. The columns prefixed with channel_info carry the embedded channel fields.
                int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "id");
                int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "cid");
                int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "userId");
                int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "text");
                int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "html");
                int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "type");
                int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "syncStatus");
                int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "syncType");
                int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "syncContent");
                int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "replyCount");
                int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "createdLocallyAt");
                int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "updatedAt");
                int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "updatedLocallyAt");
                int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "deletedAt");
                int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "remoteMentionedUserIds");
                int columnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "mentionedUsersId");
                int columnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "reactionCounts");
                int columnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "reactionScores");
                int columnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "parentId");
                int columnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "command");
                int columnIndex22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "shadowed");
                int columnIndex23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "showInChannel");
                int columnIndex24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "silent");
                int columnIndex25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "extraData");
                int columnIndex26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "replyToId");
                int columnIndex27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "pinned");
                int columnIndex28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "pinnedAt");
                int columnIndex29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "pinExpires");
                int columnIndex30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "pinnedByUserId");
                int columnIndex31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "threadParticipantsIds");
                int columnIndex32 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "channel_infocid");
                int columnIndex33 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "channel_infoid");
                int columnIndex34 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "channel_infotype");
                int columnIndex35 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "channel_infomemberCount");
                int columnIndex36 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "channel_infoname");
                // Three maps keyed by message id. The second and third share a value type but are
                // kept apart: the second map's lists become the third constructor argument of
                // MessageWithRelations, and the third map's lists become the fourth. Each of these
                // two maps goes to its own attachReactions call.
                t.a_2<String, ArrayList<ReplyEntity>> arrayMap2 = new t.a_2<>();
                t.a_2<String, ArrayList<ReactionEntity>> arrayMap3 = new t.a_2<>();
                t.a_2<String, ArrayList<ReactionEntity>> arrayMap4 = new t.a_2<>();
                // First pass: each row's id gets an empty list in every map unless one is already
                // present. A message id that appears on two rows is therefore seeded once, and
                // both rows later share the same list.
                while (query2.moveToNext()) {
                    String replyKey = query2.getString(columnIndex);
                    if (arrayMap2.getOrDefault(replyKey, null) == null) {
                        arrayMap2.put(replyKey, new ArrayList<>());
                    }
                    String reactionKey = query2.getString(columnIndex);
                    if (arrayMap3.getOrDefault(reactionKey, null) == null) {
                        arrayMap3.put(reactionKey, new ArrayList<>());
                    }
                    String latestReactionKey = query2.getString(columnIndex);
                    if (arrayMap4.getOrDefault(latestReactionKey, null) == null) {
                        arrayMap4.put(latestReactionKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row. Without this, the second pass's moveToNext
                // would return false at once and the result would be empty.
                query2.moveToPosition(-1);
                // The seeded maps are handed to the DAO before any entity is built. The lists
                // looked up later come from these same map objects, so whatever the DAO leaves in
                // them is what each message carries.
                db.attachReplies(arrayMap2);
                db.attachReactions(arrayMap3);
                db.attachReactions(arrayMap4);
                // Sized to the row count, since each row adds exactly one element, including rows
                // whose message is null.
                arrayList7 = new ArrayList<>(query2.getCount());
                while (query2.moveToNext()) {
                    MessageEntity messageEntity2;
                    // A row where all 36 columns are NULL yields a null MessageEntity instead of a
                    // failure. That row still adds a MessageWithRelations, with the null message
                    // and whatever lists are found for its id.
                    if (query2.isNull(columnIndex) && query2.isNull(columnIndex2) && query2.isNull(columnIndex3) && query2.isNull(columnIndex4) && query2.isNull(columnIndex5) && query2.isNull(columnIndex6) && query2.isNull(columnIndex7) && query2.isNull(columnIndex8) && query2.isNull(columnIndex9) && query2.isNull(columnIndex10) && query2.isNull(columnIndex11) && query2.isNull(columnIndex12) && query2.isNull(columnIndex13) && query2.isNull(columnIndex14) && query2.isNull(columnIndex15) && query2.isNull(columnIndex16) && query2.isNull(columnIndex17) && query2.isNull(columnIndex18) && query2.isNull(columnIndex19) && query2.isNull(columnIndex20) && query2.isNull(columnIndex21) && query2.isNull(columnIndex22) && query2.isNull(columnIndex23) && query2.isNull(columnIndex24) && query2.isNull(columnIndex25) && query2.isNull(columnIndex26) && query2.isNull(columnIndex27) && query2.isNull(columnIndex28) && query2.isNull(columnIndex29) && query2.isNull(columnIndex30) && query2.isNull(columnIndex31) && query2.isNull(columnIndex32) && query2.isNull(columnIndex33) && query2.isNull(columnIndex34) && query2.isNull(columnIndex35) && query2.isNull(columnIndex36)) {
                        messageEntity2 = null;
                    } else {
                        String string = query2.isNull(columnIndex) ? null : query2.getString(columnIndex);
                        String string2 = query2.isNull(columnIndex2) ? null : query2.getString(columnIndex2);
                        String string3 = query2.isNull(columnIndex3) ? null : query2.getString(columnIndex3);
                        String string4 = query2.isNull(columnIndex4) ? null : query2.getString(columnIndex4);
                        String string5 = query2.isNull(columnIndex5) ? null : query2.getString(columnIndex5);
                        String string6 = query2.isNull(columnIndex6) ? null : query2.getString(columnIndex6);
                        // syncStatus is read with getInt and no null branch, then mapped by the
                        // DAO's converter. syncType instead keeps NULL as a null MessageSyncType
                        // and converts only a present int.
                        int i7 = query2.getInt(columnIndex7);
                        SyncStatus syncStatus = db.syncStatusConverter.toSyncStatus(i7);
                        Integer valueOf = query2.isNull(columnIndex8) ? null : Integer.valueOf(query2.getInt(columnIndex8));
                        MessageSyncType messageSyncType;
                        if (valueOf == null) {
                            messageSyncType = null;
                        } else {
                            messageSyncType = db.messageSyncTypeConverter.fromInt(valueOf.intValue());
                        }
                        // The syncContent converter receives null for a NULL cell and decides the
                        // result itself.
                        MessageSyncContent syncContent = db.messageSyncContentConverter.fromString(query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9));
                        int replyCount = query2.getInt(columnIndex10);
                        // Timestamps are stored as longs. A NULL cell passes null to
                        // dateConverter.toDate, while a stored 1000 is handed over as Long 1000
                        // for the converter to turn into a Date.
                        Date createdAt = db.dateConverter.toDate(query2.isNull(columnIndex11) ? null : Long.valueOf(query2.getLong(columnIndex11)));
                        Date createdLocallyAt = db.dateConverter.toDate(query2.isNull(columnIndex12) ? null : Long.valueOf(query2.getLong(columnIndex12)));
                        Date updatedAt = db.dateConverter.toDate(query2.isNull(columnIndex13) ? null : Long.valueOf(query2.getLong(columnIndex13)));
                        Date updatedLocallyAt = db.dateConverter.toDate(query2.isNull(columnIndex14) ? null : Long.valueOf(query2.getLong(columnIndex14)));
                        Date deletedAt = db.dateConverter.toDate(query2.isNull(columnIndex15) ? null : Long.valueOf(query2.getLong(columnIndex15)));
                        // List and map columns are decoded from text by the DAO's converters, and
                        // these fields must be non-null. If a converter returns null, the whole
                        // call fails with IllegalStateException and the transaction is never
                        // marked successful.
                        List remoteMentionedUserIds = db.stringListConverter.fromString(query2.isNull(columnIndex16) ? null : query2.getString(columnIndex16));
                        if (remoteMentionedUserIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        List mentionedUsersId = db.stringListConverter.fromString(query2.isNull(columnIndex17) ? null : query2.getString(columnIndex17));
                        if (mentionedUsersId == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        Map reactionCounts = db.intMapConverter.fromString(query2.isNull(columnIndex18) ? null : query2.getString(columnIndex18));
                        if (reactionCounts == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        Map reactionScores = db.intMapConverter.fromString(query2.isNull(columnIndex19) ? null : query2.getString(columnIndex19));
                        if (reactionScores == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        String parentId = query2.isNull(columnIndex20) ? null : query2.getString(columnIndex20);
                        String command = query2.isNull(columnIndex21) ? null : query2.getString(columnIndex21);
                        // Flags are stored as integers and any non-zero value reads as true: 1 and
                        // 2 both give true, and 0 gives false.
                        boolean shadowed = query2.getInt(columnIndex22) != 0;
                        boolean showInChannel = query2.getInt(columnIndex23) != 0;
                        boolean silent = query2.getInt(columnIndex24) != 0;
                        Map extraData = db.objectMapConverter.fromString(query2.isNull(columnIndex25) ? null : query2.getString(columnIndex25));
                        if (extraData == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        String replyToId = query2.isNull(columnIndex26) ? null : query2.getString(columnIndex26);
                        boolean pinned = query2.getInt(columnIndex27) != 0;
                        Date pinnedAt = db.dateConverter.toDate(query2.isNull(columnIndex28) ? null : Long.valueOf(query2.getLong(columnIndex28)));
                        Date pinExpires = db.dateConverter.toDate(query2.isNull(columnIndex29) ? null : Long.valueOf(query2.getLong(columnIndex29)));
                        String pinnedByUserId = query2.isNull(columnIndex30) ? null : query2.getString(columnIndex30);
                        List threadParticipantsIds = db.stringListConverter.fromString(query2.isNull(columnIndex31) ? null : query2.getString(columnIndex31));
                        if (threadParticipantsIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        ChannelInfoEntity channelInfo;
                        // The embedded channel info is null only when all five channel_info
                        // columns are NULL. If any one is set, a ChannelInfoEntity is built with
                        // the rest left null. memberCount is passed first, ahead of cid, id, type
                        // and name.
                        if (query2.isNull(columnIndex32) && query2.isNull(columnIndex33) && query2.isNull(columnIndex34) && query2.isNull(columnIndex35) && query2.isNull(columnIndex36)) {
                            channelInfo = null;
                        } else {
                            String channelCid = query2.isNull(columnIndex32) ? null : query2.getString(columnIndex32);
                            String channelId = query2.isNull(columnIndex33) ? null : query2.getString(columnIndex33);
                            String channelType = query2.isNull(columnIndex34) ? null : query2.getString(columnIndex34);
                            Integer memberCount = query2.isNull(columnIndex35) ? null : Integer.valueOf(query2.getInt(columnIndex35));
                            String channelName = query2.isNull(columnIndex36) ? null : query2.getString(columnIndex36);
                            channelInfo = new ChannelInfoEntity(memberCount, channelCid, channelId, channelType, channelName);
                        }
                        // Constructor argument order differs from column order: channelInfo sits
                        // between showInChannel and silent. A new field therefore has to be placed
                        // by its constructor position, not its column position.
                        messageEntity2 = new MessageEntity(string, string2, string3, string4, string5, string6, syncStatus, messageSyncType, syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds);
                    }
                    // Relation lists are fetched by this row's id. An id missing from a map gets a
                    // fresh empty list, so a message never carries a null list.
                    ArrayList<ReplyEntity> replies = arrayMap2.getOrDefault(query2.getString(columnIndex), null);
                    if (replies == null) {
                        replies = new ArrayList<>();
                    }
                    ArrayList<ReactionEntity> reactions = arrayMap3.getOrDefault(query2.getString(columnIndex), null);
                    if (reactions == null) {
                        reactions = new ArrayList<>();
                    }
                    ArrayList<ReactionEntity> latestReactions = arrayMap4.getOrDefault(query2.getString(columnIndex), null);
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    arrayList7.add(new MessageWithRelations(messageEntity2, replies, reactions, latestReactions));
                }
                // Reached only after every row converted. An exception above skips this line, and
                // endTransaction then ends the transaction unmarked.
                this.db.__db.setTransactionSuccessful();
            } finally {
                // The cursor and query are released while still inside the transaction, before
                // endTransaction runs in the outer finally.
                query2.close();
                query.release();
            }
        } finally {
            db.__db.endTransaction();
        }
        return arrayList7;
    }
}
