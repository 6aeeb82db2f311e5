/*
 * Runs a prepared Room query and turns each result row into a MessageWithRelations that holds the
 * message entity plus its reply and reaction lists, all inside one database transaction. The
 * cursor is read twice: the first pass collects each row's id as a key in three maps, the dao's
 * populate methods then fill those maps, and the second pass builds the entities and attaches the
 * list found under each id. Stored text columns go through the dao's converters, and a converter
 * returning null for a required list or map aborts the whole load. The transaction is marked
 * successful only after every row has been built, and the cursor is closed and the query released
 * before the transaction ends.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.chat.channel.ChannelInfoEntity;
import app.chat.date.DateConverter;
import app.chat.reaction.ReactionEntity;
import app.chat.reply.ReplyEntity;
import app.chat.syncstatus.SyncStatusConverter;
import app.chat.synctype.MessageSyncTypeConverter;

import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.client.utils.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Loads messages together with their replies, latest reactions and own reactions inside one transaction.
 */
public final class MessageWithDetailsQuery implements Callable<List<MessageWithRelations>> {
    /**
     * Gives access to the database and to the converters used to decode text columns, and fills
     * the relation maps through its populate methods.
     */
    public final ChannelMessageDao dao;
    /**
     * Prepared statement to run; call releases it in its finally block, so an instance is built
     * for one run.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the two references; nothing touches the database until call runs.
     */
    public MessageWithDetailsQuery(ChannelMessageDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Opens a transaction, runs the query, builds the relation maps, then maps every row,
     * returning one MessageWithRelations per cursor row in cursor order. Any exception skips
     * setTransactionSuccessful, so the transaction ends without being marked successful, while
     * both finally blocks still close the cursor, release the query and end the transaction.
     */
    @Override
    public List<MessageWithRelations> call() {
        // The transaction is started before the query runs, so the main rows and the follow-up
        // populate lookups are all read inside the same transaction.
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(dao.database, query, true);
            try {
                // Each lookup throws if the column is absent, so the query's SELECT must expose
                // every name below, including the five channel_info columns.
                int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int cidIdx = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int userIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int textIdx = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int htmlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int syncStatusTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int syncTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int syncContentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int replyCountIdx = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int createdLocallyAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int updatedLocallyAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int remoteMentionedUserIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int mentionedUsersIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int reactionCountsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int reactionScoresIdx = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int parentIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int commandIdx = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int shadowedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int showInChannelIdx = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int silentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int extraDataIdx = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int replyToIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int pinnedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int pinnedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int pinExpiresIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int pinnedByUserIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int threadParticipantsIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                // The channel_info-prefixed columns hold the channel info stored alongside the
                // message; they are turned into a ChannelInfoEntity further down.
                int channelInfoCidIdx = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int channelInfoIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int channelInfoTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int channelInfoMemberCountIdx = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int channelInfoNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Each map is keyed by message id and starts with an empty list per id, so the
                // populate calls get the full id set in one go instead of one lookup per row.
                ArrayMap<String, ArrayList<ReplyEntity>> replyMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<ReactionEntity>> latestReactionsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<ReactionEntity>> ownRactionsMap = new ArrayMap<>();
                // First pass over the cursor only gathers keys; a message id seen on several rows
                // still yields a single entry in each map.
                while (cursor.moveToNext()) {
                    String replyKey = cursor.getString(idIdx);
                    ArrayList<ReplyEntity> replyEntityArrayList = replyMap.getOrDefault(replyKey, null);
                    if (replyEntityArrayList == null) {
                        replyMap.put(replyKey, new ArrayList<>());
                    }
                    // The same id column is read for all three maps, so they always hold the same
                    // key set.
                    String latestReactionsKey = cursor.getString(idIdx);
                    ArrayList<ReactionEntity> reactionEntityArrayList = latestReactionsMap.getOrDefault(latestReactionsKey, null);
                    if (reactionEntityArrayList == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                    String ownReactionsKey = cursor.getString(idIdx);
                    reactionEntityArrayList = ownRactionsMap.getOrDefault(ownReactionsKey, null);
                    if (reactionEntityArrayList == null) {
                        ownRactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row; without this the second loop would start past
                // the last row and return an empty list.
                cursor.moveToPosition(-1);
                // The populate calls run after every id is collected and before any row is built,
                // so each list read back in the second pass already holds what the dao placed
                // under that id.
                this.dao.populateReplies(replyMap);
                this.dao.populateReactions(latestReactionsMap);
                // The own-reactions map goes through the same populateReactions method as the
                // latest-reactions map, so both are filled by one and the same routine.
                this.dao.populateReactions(ownRactionsMap);
                // Capacity is the row count because the second pass adds exactly one element per
                // row, null entity or not.
                ArrayList<MessageWithRelations> messages = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    MessageEntity messageEntity;
                    // An entity is built if at least one of the thirty-six mapped columns is
                    // non-null; a row where all are null yields a null messageEntity, yet it still
                    // gets a MessageWithRelations with its lists.
                    if (!cursor.isNull(idIdx) || !cursor.isNull(cidIdx) || !cursor.isNull(userIdIdx) || !cursor.isNull(textIdx) || !cursor.isNull(htmlIdx) || !cursor.isNull(typeIdx) || !cursor.isNull(syncStatusTypeIdx) || !cursor.isNull(syncTypeIdx) || !cursor.isNull(syncContentIdx) || !cursor.isNull(replyCountIdx) || !cursor.isNull(createdAtIdx) || !cursor.isNull(createdLocallyAtIdx) || !cursor.isNull(updatedAtIdx) || !cursor.isNull(updatedLocallyAtIdx) || !cursor.isNull(deletedAtIdx) || !cursor.isNull(remoteMentionedUserIdsIdx) || !cursor.isNull(mentionedUsersIdIdx) || !cursor.isNull(reactionCountsIdx) || !cursor.isNull(reactionScoresIdx) || !cursor.isNull(parentIdIdx) || !cursor.isNull(commandIdx) || !cursor.isNull(shadowedIdx) || !cursor.isNull(showInChannelIdx) || !cursor.isNull(silentIdx) || !cursor.isNull(extraDataIdx) || !cursor.isNull(replyToIdIdx) || !cursor.isNull(pinnedIdx) || !cursor.isNull(pinnedAtIdx) || !cursor.isNull(pinExpiresIdx) || !cursor.isNull(pinnedByUserIdx) || !cursor.isNull(threadParticipantsIdsIdx) || !cursor.isNull(channelInfoCidIdx) || !cursor.isNull(channelInfoIdIdx) || !cursor.isNull(channelInfoTypeIdx) || !cursor.isNull(channelInfoMemberCountIdx) || !cursor.isNull(channelInfoNameIdx)) {
                        String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                        String cid = cursor.isNull(cidIdx) ? null : cursor.getString(cidIdx);
                        String userId = cursor.isNull(userIdIdx) ? null : cursor.getString(userIdIdx);
                        String text = cursor.isNull(textIdx) ? null : cursor.getString(textIdx);
                        String html = cursor.isNull(htmlIdx) ? null : cursor.getString(htmlIdx);
                        String type = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
                        // syncStatus and replyCount are read with getInt and no null check, unlike
                        // the nullable columns around them.
                        int syncStatusValue = cursor.getInt(syncStatusTypeIdx);
                        SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(syncStatusValue);
                        Integer syncTypeValue = cursor.isNull(syncTypeIdx) ? null : cursor.getInt(syncTypeIdx);
                        // A null syncType column stays null instead of being passed to the
                        // converter.
                        MessageSyncType messageSyncType = syncTypeValue == null ? null : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue);
                        String syncContentRaw = cursor.isNull(syncContentIdx) ? null : cursor.getString(syncContentIdx);
                        // The raw text, null included, is handed to the converter, and its result
                        // is used without a null check.
                        MessageSyncContent messageSyncContent = this.dao.messageSyncContentConverter.fromString(syncContentRaw);
                        int replyCount = cursor.getInt(replyCountIdx);
                        // Timestamps are stored as epoch milliseconds; a null column becomes a
                        // null Long before DateConverter.toDate is applied.
                        Long createdAtMillis = cursor.isNull(createdAtIdx) ? null : Long.valueOf(cursor.getLong(createdAtIdx));
                        Date createdAt = DateConverter.toDate(createdAtMillis);
                        Long createdLocallyAtMillis = cursor.isNull(createdLocallyAtIdx) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIdx));
                        Date createdLocallyAt = DateConverter.toDate(createdLocallyAtMillis);
                        Long updatedAtMillis = cursor.isNull(updatedAtIdx) ? null : Long.valueOf(cursor.getLong(updatedAtIdx));
                        Date updatedAt = DateConverter.toDate(updatedAtMillis);
                        Long updatedLocallyAtMillis = cursor.isNull(updatedLocallyAtIdx) ? null : cursor.getLong(updatedLocallyAtIdx);
                        Date updatedLocallyAt = DateConverter.toDate(updatedLocallyAtMillis);
                        Long deletedAtMillis = cursor.isNull(deletedAtIdx) ? null : cursor.getLong(deletedAtIdx);
                        Date deletedAt = DateConverter.toDate(deletedAtMillis);
                        String remoteMentionedUserIdsRaw = cursor.isNull(remoteMentionedUserIdsIdx) ? null : cursor.getString(remoteMentionedUserIdsIdx);
                        List<String> remoteMentionedUserIds = this.dao.stringListConverter.fromString(remoteMentionedUserIdsRaw);
                        // Each required list or map column is decoded in turn, and a null result
                        // throws IllegalStateException, which aborts the whole load rather than
                        // skipping the row.
                        if (remoteMentionedUserIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        } else {
                            String mentionedUsersIdRaw = cursor.isNull(mentionedUsersIdIdx) ? null : cursor.getString(mentionedUsersIdIdx);
                            List<String > mentionedUsersId = this.dao.stringListConverter.fromString(mentionedUsersIdRaw);
                            if (mentionedUsersId == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            } else {
                                String reactionCountsRaw = cursor.isNull(reactionCountsIdx) ? null : cursor.getString(reactionCountsIdx);
                                Map<String, Integer> reactionCounts = this.dao.stringIntMapConverter.fromString(reactionCountsRaw);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                } else {
                                    String reactionScoresRaw = cursor.isNull(reactionScoresIdx) ? null : cursor.getString(reactionScoresIdx);
                                    Map<String, Integer> reactionScores = this.dao.stringIntMapConverter.fromString(reactionScoresRaw);
                                    if (reactionScores == null) {
                                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                    } else {
                                        String parentId = cursor.isNull(parentIdIdx) ? null : cursor.getString(parentIdIdx);
                                        String command = cursor.isNull(commandIdx) ? null : cursor.getString(commandIdx);
                                        // Flags are stored as integers and any non-zero value
                                        // means true, so 1 and 2 both give true while 0 gives
                                        // false.
                                        boolean shadowed = cursor.getInt(shadowedIdx) != 0;
                                        boolean showInChannel = cursor.getInt(showInChannelIdx) != 0;
                                        boolean silent = cursor.getInt(silentIdx) != 0;
                                        String extraDataRaw = cursor.isNull(extraDataIdx) ? null : cursor.getString(extraDataIdx);
                                        // Extra data is decoded into a map with arbitrary values;
                                        // as with the other collections, a null result is fatal.
                                        Map<String, Object> extraData = this.dao.mapConverter.fromString(extraDataRaw);
                                        if (extraData == null) {
                                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                        } else {
                                            String replyToId = cursor.isNull(replyToIdIdx) ? null : cursor.getString(replyToIdIdx);
                                            boolean pinned = cursor.getInt(pinnedIdx) != 0;
                                            Long pinnedAtMillis = cursor.isNull(pinnedAtIdx) ? null : cursor.getLong(pinnedAtIdx);
                                            Date pinnedAt = DateConverter.toDate(pinnedAtMillis);
                                            Long pinExpiresMillis = cursor.isNull(pinExpiresIdx) ? null : cursor.getLong(pinExpiresIdx);
                                            Date pinExpires = DateConverter.toDate(pinExpiresMillis);
                                            String pinnedByUserId = cursor.isNull(pinnedByUserIdx) ? null : cursor.getString(pinnedByUserIdx);
                                            String threadParticipantsIdsRaw = cursor.isNull(threadParticipantsIdsIdx) ? null : cursor.getString(threadParticipantsIdsIdx);
                                            List<String > threadParticipantsIds = this.dao.stringListConverter.fromString(threadParticipantsIdsRaw);
                                            if (threadParticipantsIds == null) {
                                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                            } else {
                                                // A ChannelInfoEntity is created only if at least
                                                // one of its five columns is non-null, otherwise the
                                                // message gets null channel info; the constructor
                                                // takes memberCount first, then cid, id, type and
                                                // name, which differs from the column order above.
                                                ChannelInfoEntity channelInfoEntity = !cursor.isNull(channelInfoCidIdx) || !cursor.isNull(channelInfoIdIdx) || !cursor.isNull(channelInfoTypeIdx) || !cursor.isNull(channelInfoMemberCountIdx) || !cursor.isNull(channelInfoNameIdx) ? new ChannelInfoEntity(cursor.isNull(channelInfoMemberCountIdx) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCountIdx)), cursor.isNull(channelInfoCidIdx) ? null : cursor.getString(channelInfoCidIdx), cursor.isNull(channelInfoIdIdx) ? null : cursor.getString(channelInfoIdIdx), cursor.isNull(channelInfoTypeIdx) ? null : cursor.getString(channelInfoTypeIdx), cursor.isNull(channelInfoNameIdx) ? null : cursor.getString(channelInfoNameIdx)) : null;
                                                // Arguments follow MessageEntity's constructor
                                                // order, where channel info sits between
                                                // showInChannel and silent, not in column order.
                                                messageEntity = new MessageEntity(id, cid, userId, text, html, type, syncStatus, messageSyncType, messageSyncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfoEntity, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Needed so messageEntity is definitely assigned on every path before it
                        // is used below.
                        messageEntity = null;
                    }
                    // Lists are looked up again by the row's id; if a key is missing after
                    // populating, a fresh empty list is used, so a relation list is never null.
                    ArrayList<ReplyEntity> replies = replyMap.getOrDefault(cursor.getString(idIdx), null);
                    if (replies == null) {
                        replies = new ArrayList<>();
                    }
                    ArrayList<ReactionEntity> latestReactions = latestReactionsMap.getOrDefault(cursor.getString(idIdx), null);
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    ArrayList<ReactionEntity> ownReactions = ownRactionsMap.getOrDefault(cursor.getString(idIdx), null);
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    // Each relation list is the same object stored in its map, so two rows sharing
                    // an id get the same list instances.
                    messages.add(new MessageWithRelations(messageEntity, replies, latestReactions, ownReactions));
                }
                // Reached only after every row is built; an exception anywhere earlier means the
                // transaction ends without this mark.
                this.dao.database.setTransactionSuccessful();
                return messages;
            } finally {
                // The cursor is closed and the query released before the outer finally ends the
                // transaction, so neither outlives it even when mapping throws.
                cursor.close();
                this.query.release();
            }
        } finally {
            // Ends the transaction on every path; whether its work counts depends on whether
            // setTransactionSuccessful was reached.
            this.dao.database.endTransaction();
        }
    }

}
