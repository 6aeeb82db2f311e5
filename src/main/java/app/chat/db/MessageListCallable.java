/*
 * Runs one prepared message query inside a database transaction and turns each result row into a
 * MessageWithRelations holding the message entity, its embedded channel info, and its replies,
 * reactions and latest reactions. The cursor is walked twice. The first pass records every message
 * id in three collections keyed by id. The DAO's fetch methods then fill those collections in
 * bulk, and the second pass builds each entity and attaches the lists stored under its id. The
 * cursor is closed and the query released on every exit, and the transaction is marked successful
 * only when every row has been mapped.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import channels.ChannelInfoEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import dates.DateConverter;
import reactions.ReactionEntity;
import replies.ReplyEntity;
import syncstatus.SyncStatusConverter;
import synctype.MessageSyncTypeConverter;
import t.a_2;

import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.client.utils.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs a single query and returns the mapped rows. The DAO supplies the database handle, the value
 * converters and the bulk fetch methods that fill the related lists.
 */
public final class MessageListCallable implements Callable<List<MessageWithRelations>> {
    /**
     * Prepared query whose result must contain every message column and the five
     * channel_info-prefixed columns read in call(). It is released in call's finally block.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Source of the database, the converters and the fetchReplies and fetchReactions methods. All
     * work in call() goes through it.
     */
    public final ChannelMessageDao dao;

    /**
     * Stores the DAO and the query without running anything. The query only runs when call() is
     * invoked.
     */
    public MessageListCallable(ChannelMessageDao __self, RoomSQLiteQuery __st) {
        this.dao = __self;
        this.statement = __st;
    }

    /**
     * Begins a transaction on the DAO's database before querying, so the main query and the three
     * follow-up fetches all run inside the same transaction.
     */
    @Override
    public List<MessageWithRelations> call() {
        MessageEntity _tmpMessage;
        ChannelInfoEntity _tmpChannelInfo;
        this.dao.__db.beginTransaction();
        try {
            // Any exception after this point still reaches the inner finally, which closes the
            // cursor and releases the statement, and then the outer finally, which ends the
            // transaction.
            Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, true);
            try {
                // Each lookup throws if the column is missing from the result, so a query that
                // does not select every expected column fails here, before any row is read.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
                int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncType");
                int _cursorIndexOfSyncContent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncContent");
                int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
                int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                int _cursorIndexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt");
                int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                int _cursorIndexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt");
                int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                int _cursorIndexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds");
                int _cursorIndexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId");
                int _cursorIndexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCounts");
                int _cursorIndexOfReactionScores = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionScores");
                int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
                int _cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed");
                int _cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel");
                int _cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "silent");
                int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
                int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
                int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt");
                int _cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires");
                int _cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId");
                int _cursorIndexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds");
                // The channel info columns carry a channel_info prefix so they stay distinct from
                // the message's own id, cid and type columns.
                int _cursorIndexOfCid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid");
                int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid");
                int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype");
                int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname");
                // Each of these collections maps a message id to a list that the DAO fetch calls
                // fill before the second pass reads it.
                a_2<String, ArrayList<ReplyEntity>> _collectionReplies = new a_2<>();
                a_2<String, ArrayList<ReactionEntity>> _collectionReactions = new a_2<>();
                a_2<String, ArrayList<ReactionEntity>> _collectionLatestReactions = new a_2<>();
                // First pass: collect message ids so the related rows can be loaded in bulk
                while (_cursor.moveToNext()) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    // The list is created only if the id has no entry yet. If two rows share an
                    // id, they share one list, so its related rows are loaded once and attached to
                    // both.
                    if (_collectionReplies.getOrDefault(_tmpKey, null) == null) {
                        _collectionReplies.put(_tmpKey, new ArrayList<>());
                    }
                    String _tmpKey2 = _cursor.getString(_cursorIndexOfId);
                    if (_collectionReactions.getOrDefault(_tmpKey2, null) == null) {
                        _collectionReactions.put(_tmpKey2, new ArrayList<>());
                    }
                    String _tmpKey3 = _cursor.getString(_cursorIndexOfId);
                    if (_collectionLatestReactions.getOrDefault(_tmpKey3, null) == null) {
                        _collectionLatestReactions.put(_tmpKey3, new ArrayList<>());
                    }
                }
                // Rewinds the cursor to before the first row. Without this, the second loop's
                // first moveToNext would fail and the result would be empty.
                _cursor.moveToPosition(-1);
                // Bulk loading runs after every id is known and before any entity is built, so
                // each row can take its completed lists in the second pass.
                this.dao.fetchReplies(_collectionReplies);
                this.dao.fetchReactions(_collectionReactions);
                // The latest-reaction collection is filled through the same fetchReactions method
                // as the reaction collection.
                this.dao.fetchReactions(_collectionLatestReactions);
                // Sized to the row count, because each row adds exactly one element, including
                // rows whose message is null.
                ArrayList<MessageWithRelations> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // A row with every embedded column null has no message entity
                    if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfSyncType) && _cursor.isNull(_cursorIndexOfSyncContent) && _cursor.isNull(_cursorIndexOfReplyCount) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfCreatedLocallyAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfUpdatedLocallyAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfRemoteMentionedUserIds) && _cursor.isNull(_cursorIndexOfMentionedUsersId) && _cursor.isNull(_cursorIndexOfReactionCounts) && _cursor.isNull(_cursorIndexOfReactionScores) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfCommand) && _cursor.isNull(_cursorIndexOfShadowed) && _cursor.isNull(_cursorIndexOfShowInChannel) && _cursor.isNull(_cursorIndexOfSilent) && _cursor.isNull(_cursorIndexOfExtraData) && _cursor.isNull(_cursorIndexOfReplyToId) && _cursor.isNull(_cursorIndexOfPinned) && _cursor.isNull(_cursorIndexOfPinnedAt) && _cursor.isNull(_cursorIndexOfPinExpires) && _cursor.isNull(_cursorIndexOfPinnedByUserId) && _cursor.isNull(_cursorIndexOfThreadParticipantsIds) && _cursor.isNull(_cursorIndexOfCid2) && _cursor.isNull(_cursorIndexOfId2) && _cursor.isNull(_cursorIndexOfType2) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName)) {
                        // A null message still gets a MessageWithRelations below, with whatever
                        // lists are stored under the row's id.
                        _tmpMessage = null;
                    } else {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpCid = _cursor.isNull(_cursorIndexOfCid) ? null : _cursor.getString(_cursorIndexOfCid);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                        String _tmpHtml = _cursor.isNull(_cursorIndexOfHtml) ? null : _cursor.getString(_cursorIndexOfHtml);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        // Read with no null check, so the sync status is treated as a required
                        // column.
                        int _tmpSyncStatusValue = _cursor.getInt(_cursorIndexOfSyncStatus);
                        // getClass() throws a NullPointerException if the converter field is null,
                        // even though the conversion itself is a static call.
                        this.dao.syncStatusConverter.getClass();
                        SyncStatus _tmpSyncStatus = SyncStatusConverter.intToSyncStatus(_tmpSyncStatusValue);
                        // Sync type is optional. It stays null when the column is null, and the
                        // converter runs only for a present value.
                        MessageSyncType _tmpSyncType = null;
                        Integer _tmp = _cursor.isNull(_cursorIndexOfSyncType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSyncType));
                        if (_tmp != null) {
                            this.dao.syncTypeConverter.getClass();
                            _tmpSyncType = MessageSyncTypeConverter.intToSyncType(_tmp.intValue());
                        }
                        String _tmp2 = _cursor.isNull(_cursorIndexOfSyncContent) ? null : _cursor.getString(_cursorIndexOfSyncContent);
                        // The sync content converter is given the raw string, or null when the
                        // column is null, and decides the result itself.
                        MessageSyncContent _tmpSyncContent = this.dao.syncContentConverter.stringToSyncContent(_tmp2);
                        int _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount);
                        // Dates are stored as longs. A null column becomes a null Long, which is
                        // passed to longToDate unchanged.
                        Long _tmp3 = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        this.dao.dateConverter.getClass();
                        Date _tmpCreatedAt = DateConverter.longToDate(_tmp3);
                        Long _tmp4 = _cursor.isNull(_cursorIndexOfCreatedLocallyAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedLocallyAt));
                        this.dao.dateConverter.getClass();
                        Date _tmpCreatedLocallyAt = DateConverter.longToDate(_tmp4);
                        Long _tmp5 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        this.dao.dateConverter.getClass();
                        Date _tmpUpdatedAt = DateConverter.longToDate(_tmp5);
                        Long _tmp6 = _cursor.isNull(_cursorIndexOfUpdatedLocallyAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedLocallyAt));
                        this.dao.dateConverter.getClass();
                        Date _tmpUpdatedLocallyAt = DateConverter.longToDate(_tmp6);
                        Long _tmp7 = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeletedAt));
                        this.dao.dateConverter.getClass();
                        Date _tmpDeletedAt = DateConverter.longToDate(_tmp7);
                        // The required converted fields are checked one by one in column order.
                        // The first one that converts to null throws the IllegalStateException in
                        // its matching else branch, so later columns of that row are never read.
                        List<String> _tmpRemoteMentionedUserIds = this.dao.listConverter.stringToList(_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds) ? null : _cursor.getString(_cursorIndexOfRemoteMentionedUserIds));
                        if (_tmpRemoteMentionedUserIds != null) {
                            List<String> _tmpMentionedUsersId = this.dao.listConverter.stringToList(_cursor.isNull(_cursorIndexOfMentionedUsersId) ? null : _cursor.getString(_cursorIndexOfMentionedUsersId));
                            if (_tmpMentionedUsersId != null) {
                                Map<String, Integer> _tmpReactionCounts = this.dao.reactionMapConverter.stringToMap(_cursor.isNull(_cursorIndexOfReactionCounts) ? null : _cursor.getString(_cursorIndexOfReactionCounts));
                                if (_tmpReactionCounts != null) {
                                    Map<String, Integer> _tmpReactionScores = this.dao.reactionMapConverter.stringToMap(_cursor.isNull(_cursorIndexOfReactionScores) ? null : _cursor.getString(_cursorIndexOfReactionScores));
                                    if (_tmpReactionScores != null) {
                                        String _tmpParentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
                                        String _tmpCommand = _cursor.isNull(_cursorIndexOfCommand) ? null : _cursor.getString(_cursorIndexOfCommand);
                                        // Booleans are stored as integers. For example, 1 gives
                                        // true and 0 gives false, and any other nonzero value also
                                        // gives true.
                                        boolean _tmpShadowed = _cursor.getInt(_cursorIndexOfShadowed) != 0;
                                        boolean _tmpShowInChannel = _cursor.getInt(_cursorIndexOfShowInChannel) != 0;
                                        boolean _tmpSilent = _cursor.getInt(_cursorIndexOfSilent) != 0;
                                        // The extra data map must convert to a non-null value. A
                                        // null result throws the Map<String, Object> error further
                                        // down.
                                        Map<String, Object> _tmpExtraData = this.dao.extraDataConverter.stringToExtraData(_cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData));
                                        if (_tmpExtraData != null) {
                                            String _tmpReplyToId = _cursor.isNull(_cursorIndexOfReplyToId) ? null : _cursor.getString(_cursorIndexOfReplyToId);
                                            boolean _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                                            // Pin dates follow the same nullable long-to-Date path
                                            // as the other timestamps.
                                            Long _tmp8 = _cursor.isNull(_cursorIndexOfPinnedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPinnedAt));
                                            this.dao.dateConverter.getClass();
                                            Date _tmpPinnedAt = DateConverter.longToDate(_tmp8);
                                            Long _tmp9 = _cursor.isNull(_cursorIndexOfPinExpires) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPinExpires));
                                            this.dao.dateConverter.getClass();
                                            Date _tmpPinExpires = DateConverter.longToDate(_tmp9);
                                            String _tmpPinnedByUserId = _cursor.isNull(_cursorIndexOfPinnedByUserId) ? null : _cursor.getString(_cursorIndexOfPinnedByUserId);
                                            List<String> _tmpThreadParticipantsIds = this.dao.listConverter.stringToList(_cursor.isNull(_cursorIndexOfThreadParticipantsIds) ? null : _cursor.getString(_cursorIndexOfThreadParticipantsIds));
                                            if (_tmpThreadParticipantsIds != null) {
                                                // A message whose five channel info columns are all
                                                // null gets a null channel info rather than an
                                                // entity with only null fields.
                                                if (_cursor.isNull(_cursorIndexOfCid2) && _cursor.isNull(_cursorIndexOfId2) && _cursor.isNull(_cursorIndexOfType2) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName)) {
                                                    _tmpChannelInfo = null;
                                                    _tmpMessage = new MessageEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpSyncType, _tmpSyncContent, _tmpReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyToId, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantsIds);
                                                } else {
                                                    String _tmpCid3 = _cursor.isNull(_cursorIndexOfCid2) ? null : _cursor.getString(_cursorIndexOfCid2);
                                                    String _tmpId2 = _cursor.isNull(_cursorIndexOfId2) ? null : _cursor.getString(_cursorIndexOfId2);
                                                    String _tmpType2 = _cursor.isNull(_cursorIndexOfType2) ? null : _cursor.getString(_cursorIndexOfType2);
                                                    // Member count is nullable, so it is boxed as
                                                    // Integer and stays null when the column is null.
                                                    Integer _tmpMemberCount = _cursor.isNull(_cursorIndexOfMemberCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMemberCount));
                                                    String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                                    // The constructor takes member count first, then
                                                    // cid, id, type and name, which is not the order the
                                                    // columns are read in.
                                                    _tmpChannelInfo = new ChannelInfoEntity(_tmpMemberCount, _tmpCid3, _tmpId2, _tmpType2, _tmpName);
                                                    _tmpMessage = new MessageEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpSyncType, _tmpSyncContent, _tmpReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyToId, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantsIds);
                                                }
                                            } else {
                                                // Reached when thread participant ids convert to
                                                // null.
                                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                            }
                                        } else {
                                            // Reached when extra data converts to null.
                                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                        }
                                    } else {
                                        // Reached when reaction scores convert to null.
                                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                    }
                                } else {
                                    // Reached when reaction counts convert to null.
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                            } else {
                                // Reached when mentioned user ids convert to null.
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            }
                        } else {
                            // Reached when remote mentioned user ids convert to null.
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                    }
                    // The id is read again on the current row to find the lists filled by
                    // fetchReplies. The empty-list fallback keeps every relation list non-null
                    // even when the id has no entry.
                    ArrayList<ReplyEntity> arrayList = _collectionReplies.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    // Same lookup for the reaction lists, with the same empty fallback.
                    ArrayList<ReactionEntity> arrayList2 = _collectionReactions.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    // Same lookup for the latest-reaction lists.
                    ArrayList<ReactionEntity> arrayList3 = _collectionLatestReactions.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList<>();
                    }
                    // The three lists are passed in the order replies, reactions, latest
                    // reactions. Rows sharing an id receive the same list instances.
                    _result.add(new MessageWithRelations(_tmpMessage, arrayList, arrayList2, arrayList3));
                }
                // Reached only when every row mapped without throwing. Any exception above skips
                // this, so endTransaction ends the transaction without marking it successful.
                this.dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released on both the normal path and the
                // exception path, before the transaction ends.
                _cursor.close();
                this.statement.release();
            }
        } finally {
            // Runs last on every path, so the transaction begun at the start of call() is always
            // ended.
            this.dao.__db.endTransaction();
        }
    }
}
