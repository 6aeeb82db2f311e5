/*
 * Runs a Room SQL query over messages and turns each cursor row into a MessageWithAllReactions
 * holding the row's MessageEntity, its attachments and two reaction lists. call() passes over one
 * cursor twice. The first pass records each row's id as a key in three keyed collections, which go
 * to the DAO's fetchAttachments and fetchReactions. The second pass rebuilds each row's entity
 * through the DAO's converters and pairs it with the lists stored under its id. The DAO supplies
 * the database handle and every converter, and the query object is released once the cursor is
 * closed.
 */
package app.chat.db;

import android.database.Cursor;

import app.chat.attachment.AttachmentEntity;
import app.chat.channel.ChannelInfoEntity;
import app.chat.reaction.ReactionEntity;
import app.chat.syncstatus.SyncStatusMapper;
import app.chat.synctype.SyncTypeConverter;
import app.chat.time.DateConverter;

import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.client.utils.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() is declared to return Object, but the value it hands back
 * is always an ArrayList of MessageWithAllReactions with one element per cursor row.
 */
public final class MessageListQuery2 implements Callable {
    /**
     * Source of the database handle used for the query and the calls around it, the two fetch
     * methods that fill the per-id lists, and every column converter used while building rows.
     */
    public final MessageDao dao;
    /**
     * Query run once by call() and released in its inner finally block, so an instance is good for
     * a single call().
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Only stores the two references; no query runs until call().
     */
    public MessageListQuery2(MessageDao messageDao, androidx.room.RoomSQLiteQuery roomSqlQuery) {
        this.dao = messageDao;
        this.query = roomSqlQuery;
    }

    /**
     * Builds the result list under a fixed order: dao.db.r(), open the cursor, resolve column
     * indexes, collect ids, fetch related rows, build entities, dao.db.E(), then close the cursor,
     * release the query and call dao.db.A(). Any exception thrown by a converter check skips E()
     * but still reaches both finally blocks.
     */
    @Override
    public final Object call() {
        ArrayList arrayList;
        // Runs before the try, so if it throws, neither finally block runs and A() is not called.
        dao.db.r();
        try {
            // The same cursor is read in both passes, so it must support moveToPosition(-1) to
            // rewind.
            Cursor cursor = androidx.room.util.DBUtil.query(dao.db, query, true);
            try {
                // Each index is looked up by column name and getColumnIndexOrThrow fails if the
                // query's result lacks that column, so a query missing any of these names fails
                // here, before any row is read.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int cidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int htmlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int syncStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int syncTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int syncContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int replyCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int createdLocallyAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int updatedLocallyAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int remoteMentionedUserIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int mentionedUsersIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int reactionCountsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int reactionScoresIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int commandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int shadowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int showInChannelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int silentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int extraDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int replyToIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int pinnedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int pinnedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int pinExpiresIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int pinnedByUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int threadParticipantsIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                // The channel_info columns hold the flattened fields of the embedded
                // ChannelInfoEntity; their names join the prefix and field name with no separator,
                // as in channel_infocid.
                int channelCidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int channelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int channelTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int channelMemberCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int channelNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Three keyed collections, one per related list, each keyed by message id; an
                // entry is added only when the key holds no list yet, so a repeated id keeps its
                // single list.
                t.a_2<String, ArrayList<AttachmentEntity>> attachmentsById = new t.a_2<>();
                t.a_2<String, ArrayList<ReactionEntity>> latestReactionsById = new t.a_2<>();
                t.a_2<String, ArrayList<ReactionEntity>> ownReactionsById = new t.a_2<>();
                // Collect the message ids first so related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    // Example: rows with ids m1, m1, m2 leave two keys in each collection, and
                    // both m1 rows later receive the same list objects.
                    String attachmentKey = cursor.getString(idIndex);
                    if (attachmentsById.getOrDefault(attachmentKey, null) == null) {
                        attachmentsById.put(attachmentKey, new ArrayList<>());
                    }
                    // The id column is read again for each collection; all three keys come from
                    // idIndex, so the collections end up with the same key set.
                    String latestReactionKey = cursor.getString(idIndex);
                    if (latestReactionsById.getOrDefault(latestReactionKey, null) == null) {
                        latestReactionsById.put(latestReactionKey, new ArrayList<>());
                    }
                    String ownReactionKey = cursor.getString(idIndex);
                    if (ownReactionsById.getOrDefault(ownReactionKey, null) == null) {
                        ownReactionsById.put(ownReactionKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop's first moveToNext lands on
                // row 0 again.
                cursor.moveToPosition(-1);
                // The fetch calls come after the first pass, once every id is known, and before
                // the second pass reads the lists back. The lists placed in the collections are
                // the objects the second loop retrieves under each id.
                dao.fetchAttachments(attachmentsById);
                // Latest and own reactions go through the same fetchReactions method, each with
                // its own collection and list objects.
                dao.fetchReactions(latestReactionsById);
                dao.fetchReactions(ownReactionsById);
                // Capacity matches the row count; the loop adds exactly one element per row,
                // including rows whose entity is null.
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    MessageEntity messageEntity;
                    // A row whose message and channel columns are all NULL yields a null
                    // MessageEntity, yet still adds a MessageWithAllReactions with its three
                    // lists. A single non-null column, even only the channel name, is enough to
                    // build a full entity.
                    if (cursor.isNull(idIndex) && cursor.isNull(cidIndex) && cursor.isNull(userIdIndex)
                            && cursor.isNull(textIndex) && cursor.isNull(htmlIndex) && cursor.isNull(typeIndex)
                            && cursor.isNull(syncStatusIndex) && cursor.isNull(syncTypeIndex)
                            && cursor.isNull(syncContentIndex) && cursor.isNull(replyCountIndex)
                            && cursor.isNull(createdAtIndex) && cursor.isNull(createdLocallyAtIndex)
                            && cursor.isNull(updatedAtIndex) && cursor.isNull(updatedLocallyAtIndex)
                            && cursor.isNull(deletedAtIndex) && cursor.isNull(remoteMentionedUserIdsIndex)
                            && cursor.isNull(mentionedUsersIdIndex) && cursor.isNull(reactionCountsIndex)
                            && cursor.isNull(reactionScoresIndex) && cursor.isNull(parentIdIndex)
                            && cursor.isNull(commandIndex) && cursor.isNull(shadowedIndex)
                            && cursor.isNull(showInChannelIndex) && cursor.isNull(silentIndex)
                            && cursor.isNull(extraDataIndex) && cursor.isNull(replyToIdIndex)
                            && cursor.isNull(pinnedIndex) && cursor.isNull(pinnedAtIndex)
                            && cursor.isNull(pinExpiresIndex) && cursor.isNull(pinnedByUserIdIndex)
                            && cursor.isNull(threadParticipantsIdsIndex) && cursor.isNull(channelCidIndex)
                            && cursor.isNull(channelIdIndex) && cursor.isNull(channelTypeIndex)
                            && cursor.isNull(channelMemberCountIndex) && cursor.isNull(channelNameIndex)) {
                        messageEntity = null;
                    } else {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String cid = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // syncStatus, replyCount, shadowed, showInChannel, silent and pinned are
                        // read with getInt and no isNull check, unlike the nullable columns around
                        // them.
                        int syncStatusValue = cursor.getInt(syncStatusIndex);
                        // getClass() on the converter field throws NullPointerException if the
                        // field is null, before the static fromInt call; the same pattern repeats
                        // for every converter used statically below.
                        dao.syncStatusConverter.getClass();
                        SyncStatus syncStatus = SyncStatusMapper.fromInt(syncStatusValue);
                        Integer syncTypeValue;
                        // A NULL syncType column gives a null MessageSyncType, and fromInt is
                        // called only for a stored number.
                        if (cursor.isNull(syncTypeIndex)) {
                            syncTypeValue = null;
                        } else {
                            syncTypeValue = cursor.getInt(syncTypeIndex);
                        }
                        MessageSyncType syncType;
                        if (syncTypeValue == null) {
                            syncType = null;
                        } else {
                            SyncTypeConverter syncTypeConverter = dao.syncTypeConverter;
                            int intValue = syncTypeValue;
                            syncTypeConverter.getClass();
                            syncType = SyncTypeConverter.fromInt(intValue);
                        }
                        String syncContentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                        // The raw string, possibly null, goes straight to stringToSyncContent;
                        // unlike the lists and maps below, its result is not checked for null.
                        MessageSyncContent syncContent = dao.syncContentConverter.stringToSyncContent(syncContentJson);
                        int replyCount = cursor.getInt(replyCountIndex);
                        // Timestamps are read as longs and boxed, so a NULL column reaches
                        // fromTimestamp as null instead of 0.
                        Long createdAtMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        dao.dateConverter.getClass();
                        Date createdAt = DateConverter.fromTimestamp(createdAtMillis);
                        Long createdLocallyAtMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                        dao.dateConverter.getClass();
                        Date createdLocallyAt = DateConverter.fromTimestamp(createdLocallyAtMillis);
                        Long updatedAtMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        dao.dateConverter.getClass();
                        Date updatedAt = DateConverter.fromTimestamp(updatedAtMillis);
                        Long updatedLocallyAtMillis;
                        if (cursor.isNull(updatedLocallyAtIndex)) {
                            updatedLocallyAtMillis = null;
                        } else {
                            updatedLocallyAtMillis = cursor.getLong(updatedLocallyAtIndex);
                        }
                        dao.dateConverter.getClass();
                        Date updatedLocallyAt = DateConverter.fromTimestamp(updatedLocallyAtMillis);
                        Long deletedAtMillis;
                        if (cursor.isNull(deletedAtIndex)) {
                            deletedAtMillis = null;
                        } else {
                            deletedAtMillis = cursor.getLong(deletedAtIndex);
                        }
                        dao.dateConverter.getClass();
                        Date deletedAt = DateConverter.fromTimestamp(deletedAtMillis);
                        String remoteMentionedUserIdsJson;
                        if (cursor.isNull(remoteMentionedUserIdsIndex)) {
                            remoteMentionedUserIdsJson = null;
                        } else {
                            remoteMentionedUserIdsJson = cursor.getString(remoteMentionedUserIdsIndex);
                        }
                        // Each list or map converter may receive a null string, but a null result
                        // stops the whole call with IllegalStateException; no partial list is
                        // returned.
                        List remoteMentionedUserIds = dao.stringListConverter.stringToList(remoteMentionedUserIdsJson);
                        if (remoteMentionedUserIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String mentionedUsersIdJson;
                        if (cursor.isNull(mentionedUsersIdIndex)) {
                            mentionedUsersIdJson = null;
                        } else {
                            mentionedUsersIdJson = cursor.getString(mentionedUsersIdIndex);
                        }
                        List mentionedUsersId = dao.stringListConverter.stringToList(mentionedUsersIdJson);
                        if (mentionedUsersId == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String reactionCountsJson;
                        if (cursor.isNull(reactionCountsIndex)) {
                            reactionCountsJson = null;
                        } else {
                            reactionCountsJson = cursor.getString(reactionCountsIndex);
                        }
                        // reactionCounts and reactionScores use the same intMapConverter, and each
                        // must yield a non-null map.
                        Map reactionCounts = dao.intMapConverter.stringToMap(reactionCountsJson);
                        if (reactionCounts == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        String reactionScoresJson;
                        if (cursor.isNull(reactionScoresIndex)) {
                            reactionScoresJson = null;
                        } else {
                            reactionScoresJson = cursor.getString(reactionScoresIndex);
                        }
                        Map reactionScores = dao.intMapConverter.stringToMap(reactionScoresJson);
                        if (reactionScores == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        String parentId;
                        if (cursor.isNull(parentIdIndex)) {
                            parentId = null;
                        } else {
                            parentId = cursor.getString(parentIdIndex);
                        }
                        String command;
                        if (cursor.isNull(commandIndex)) {
                            command = null;
                        } else {
                            command = cursor.getString(commandIndex);
                        }
                        boolean shadowed;
                        // Any nonzero integer reads as true: a stored 2 gives shadowed = true, and
                        // only 0 gives false. The same rule applies to showInChannel, silent and
                        // pinned.
                        if (cursor.getInt(shadowedIndex) != 0) {
                            shadowed = true;
                        } else {
                            shadowed = false;
                        }
                        boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        String extraDataJson;
                        if (cursor.isNull(extraDataIndex)) {
                            extraDataJson = null;
                        } else {
                            extraDataJson = cursor.getString(extraDataIndex);
                        }
                        // extraData uses its own converter, with the same null-result check as the
                        // other maps.
                        Map extraData = dao.extraDataConverter.stringToMap(extraDataJson);
                        if (extraData == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        String replyToId;
                        if (cursor.isNull(replyToIdIndex)) {
                            replyToId = null;
                        } else {
                            replyToId = cursor.getString(replyToIdIndex);
                        }
                        boolean pinned;
                        if (cursor.getInt(pinnedIndex) != 0) {
                            pinned = true;
                        } else {
                            pinned = false;
                        }
                        Long pinnedAtMillis;
                        if (cursor.isNull(pinnedAtIndex)) {
                            pinnedAtMillis = null;
                        } else {
                            pinnedAtMillis = cursor.getLong(pinnedAtIndex);
                        }
                        dao.dateConverter.getClass();
                        Date pinnedAt = DateConverter.fromTimestamp(pinnedAtMillis);
                        Long pinExpiresMillis;
                        if (cursor.isNull(pinExpiresIndex)) {
                            pinExpiresMillis = null;
                        } else {
                            pinExpiresMillis = cursor.getLong(pinExpiresIndex);
                        }
                        dao.dateConverter.getClass();
                        Date pinExpires = DateConverter.fromTimestamp(pinExpiresMillis);
                        String pinnedByUserId;
                        if (cursor.isNull(pinnedByUserIdIndex)) {
                            pinnedByUserId = null;
                        } else {
                            pinnedByUserId = cursor.getString(pinnedByUserIdIndex);
                        }
                        String threadParticipantsIdsJson;
                        if (cursor.isNull(threadParticipantsIdsIndex)) {
                            threadParticipantsIdsJson = null;
                        } else {
                            threadParticipantsIdsJson = cursor.getString(threadParticipantsIdsIndex);
                        }
                        List threadParticipantsIds = dao.stringListConverter.stringToList(threadParticipantsIdsJson);
                        if (threadParticipantsIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        ChannelInfoEntity channelInfoEntity;
                        // The embedded channel object is null only when all five channel columns
                        // are NULL; if only the name is set, it is built with the name and four
                        // null fields.
                        if (cursor.isNull(channelCidIndex) && cursor.isNull(channelIdIndex)
                                && cursor.isNull(channelTypeIndex) && cursor.isNull(channelMemberCountIndex)
                                && cursor.isNull(channelNameIndex)) {
                            channelInfoEntity = null;
                        } else {
                            String channelCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                            String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                            String channelType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                            // memberCount stays boxed, so a NULL column keeps null instead of
                            // becoming 0.
                            Integer memberCount = cursor.isNull(channelMemberCountIndex) ? null : Integer.valueOf(cursor.getInt(channelMemberCountIndex));
                            String channelName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                            // The constructor takes memberCount first, then cid, id, type and
                            // name, an order that differs from the column order above.
                            channelInfoEntity = new ChannelInfoEntity(memberCount, channelCid, channelId, channelType, channelName);
                        }
                        // Arguments follow the constructor's parameter order; channelInfoEntity
                        // comes between showInChannel and silent, not beside the other channel
                        // values.
                        messageEntity = new MessageEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                                syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt,
                                deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores,
                                parentId, command, shadowed, showInChannel, channelInfoEntity, silent, extraData,
                                replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds);
                    }
                    // Lookup uses the current row's id again, so rows sharing an id share the list
                    // objects filled for that id. If no list is stored, a fresh empty list is
                    // used, so the three lists passed on are never null.
                    ArrayList<AttachmentEntity> attachments = attachmentsById.getOrDefault(cursor.getString(idIndex), null);
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    ArrayList<ReactionEntity> latestReactions = latestReactionsById.getOrDefault(cursor.getString(idIndex), null);
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    ArrayList<ReactionEntity> ownReactions = ownReactionsById.getOrDefault(cursor.getString(idIndex), null);
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    // Every row is added, including those with a null MessageEntity.
                    arrayList.add(new MessageWithAllReactions(messageEntity, attachments, latestReactions, ownReactions));
                }
                // Reached only after the second pass finishes without an exception.
                dao.db.E();
            } finally {
                // Runs on success and on failure: the cursor is closed, then the query is
                // released, both before the outer finally calls A().
                cursor.close();
                query.release();
            }
        } finally {
            // Runs on every exit from the outer try, normal or exceptional, after the cursor and
            // query have been handled.
            dao.db.A();
        }
        // Only reached when both passes finish, so arrayList has been assigned by this point.
        return arrayList;
    }
}
