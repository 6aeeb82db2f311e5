/*
 * Runs one message query and turns each row into a MessageWithRelations holding the message, its
 * replies, its reactions and its latest reactions. call() opens a transaction on the dao's
 * database and walks the cursor once to collect message ids into three id-keyed maps. It then lets
 * the dao fill those maps in bulk, rewinds, and walks the cursor again to build entities with the
 * dao's converters. The dao supplies the database, every converter and both fetch methods. The
 * transaction is marked successful only after every row has been mapped, and the cursor, the query
 * and the transaction are all closed in finally blocks.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.client.utils.SyncStatus;

import reply.ReplyEntity;
import reaction.ReactionEntity;
import status.SyncStatusConverter;
import synctype.MessageSyncTypeConverter;
import date.DateConverter;
import channel.ChannelInfoEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Pairs one dao with one prepared query so the load can be handed off as a Callable; call()
 * returns a List<MessageWithRelations>, typed as Object because the interface is used raw.
 */
public final class MessageListQuery implements Callable {

    /**
     * Stores both references as given; nothing is checked or run until call().
     */
    public MessageListQuery(ChannelMessageDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Provides the database handle, the converters used for individual columns, and the
     * fetchReplies and fetchReactions bulk loaders.
     */
    public final ChannelMessageDao dao;
	/**
	 * Holds the prepared statement with its arguments; call() releases it in its finally block.
	 */
	public final RoomSQLiteQuery query;

	@Override
	public final Object call() {
		// Column positions are resolved by name once per call, so the query may return its columns
		// in any order as long as every named column is present.
		Cursor _cursor;
		int _cursorIndexOfId;
		int _cursorIndexOfCid;
		int _cursorIndexOfUserId;
		int _cursorIndexOfText;
		int _cursorIndexOfHtml;
		int _cursorIndexOfType;
		int _cursorIndexOfSyncStatus;
		int _cursorIndexOfSyncType;
		int _cursorIndexOfSyncContent;
		int _cursorIndexOfReplyCount;
		int _cursorIndexOfCreatedAt;
		int _cursorIndexOfCreatedLocallyAt;
		int _cursorIndexOfUpdatedAt;
		int _cursorIndexOfUpdatedLocallyAt;
		int _cursorIndexOfDeletedAt;
		int _cursorIndexOfRemoteMentionedUserIds;
		int _cursorIndexOfMentionedUsersId;
		int _cursorIndexOfReactionCounts;
		int _cursorIndexOfReactionScores;
		int _cursorIndexOfParentId;
		int _cursorIndexOfCommand;
		int _cursorIndexOfShadowed;
		int _cursorIndexOfShowInChannel;
		int _cursorIndexOfSilent;
		int _cursorIndexOfExtraData;
		int _cursorIndexOfReplyToId;
		int _cursorIndexOfPinned;
		int _cursorIndexOfPinnedAt;
		int _cursorIndexOfPinExpires;
		int _cursorIndexOfPinnedByUserId;
		int _cursorIndexOfThreadParticipantsIds;
		int _cursorIndexOfChannelInfoCid;
		int _cursorIndexOfChannelInfoId;
		int _cursorIndexOfChannelInfoType;
		int _cursorIndexOfChannelInfoMemberCount;
		int _cursorIndexOfChannelInfoName;

		// The transaction spans both cursor passes and the relation fetches, so rows and related
		// replies and reactions are read within one transaction.
		this.dao.db.beginTransaction();

		List<MessageWithRelations> _result;
		try {
			// The cursor is opened inside the transaction and is read twice below, so it must be
			// able to move back to its start.
			_cursor = DBUtil.query(this.dao.db, this.query, true);

			try {
				// Each lookup throws if the column is absent, so a select list missing any of
				// these names fails here before a row is read, including the five
				// channel_info-prefixed columns of the embedded channel info.
				_cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
				_cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
				_cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
				_cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
				_cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
				_cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
				_cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
				_cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncType");
				_cursorIndexOfSyncContent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncContent");
				_cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
				_cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
				_cursorIndexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt");
				_cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
				_cursorIndexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt");
				_cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
				_cursorIndexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds");
				_cursorIndexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId");
				_cursorIndexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCounts");
				_cursorIndexOfReactionScores = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionScores");
				_cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
				_cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
				_cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed");
				_cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel");
				_cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "silent");
				_cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
				_cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
				_cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
				_cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt");
				_cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires");
				_cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId");
				_cursorIndexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds");
				_cursorIndexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid");
				_cursorIndexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid");
				_cursorIndexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype");
				_cursorIndexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount");
				_cursorIndexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname");


				// Each of these three maps is keyed by message id; the lists are created up front
				// so the dao's bulk fetch has a slot for every id in the result.
				ArrayMap<String, ArrayList<ReplyEntity>> _collectionRepliesInternal = new ArrayMap<>();
				ArrayMap<String, ArrayList<ReactionEntity>> _collectionReactionsInternal = new ArrayMap<>();
				ArrayMap<String, ArrayList<ReactionEntity>> _collectionLatestReactionsInternal = new ArrayMap<>();

				// first pass: register every message id so the relations can be fetched in bulk
				while(_cursor.moveToNext()) {
					// The id is read again for each map, so all three maps end up with the same
					// key set.
					String _tmpKey = _cursor.getString(_cursorIndexOfId);
					// The getOrDefault check keeps one list per id, so two rows with the same id
					// share a single list instead of the second row replacing the first.
					if (_collectionRepliesInternal.getOrDefault(_tmpKey, null) == null) {
						_collectionRepliesInternal.put(_tmpKey, new ArrayList<ReplyEntity>());
					}

					String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
					if (_collectionReactionsInternal.getOrDefault(_tmpKey_1, null) == null) {
						_collectionReactionsInternal.put(_tmpKey_1, new ArrayList<ReactionEntity>());
					}

					String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
					if (_collectionLatestReactionsInternal.getOrDefault(_tmpKey_2, null) == null) {
						_collectionLatestReactionsInternal.put(_tmpKey_2, new ArrayList<ReactionEntity>());
					}
				}
				// rewind for the second pass that builds the results
				_cursor.moveToPosition(-1);
				// The fetches run after the first pass so each can use the full id set at once;
				// the second pass reads back whatever lists these calls leave in the maps.
				this.dao.fetchReplies(_collectionRepliesInternal);
				this.dao.fetchReactions(_collectionReactionsInternal);
				this.dao.fetchReactions(_collectionLatestReactionsInternal);
				// Sized to the row count because the second pass adds exactly one entry per row,
				// including rows whose message turns out null.
				_result = new ArrayList<MessageWithRelations>(_cursor.getCount());

				while(_cursor.moveToNext()) {
					MessageEntity _tmpMessage;
					// A message is built if at least one of the 36 columns, channel info included,
					// is non-null; a row with all of them null yields a null message but still
					// gets an entry with relation lists.
					if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfCid) || !_cursor.isNull(_cursorIndexOfUserId) || !_cursor.isNull(_cursorIndexOfText) || !_cursor.isNull(_cursorIndexOfHtml) || !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfSyncStatus) || !_cursor.isNull(_cursorIndexOfSyncType) || !_cursor.isNull(_cursorIndexOfSyncContent) || !_cursor.isNull(_cursorIndexOfReplyCount) || !_cursor.isNull(_cursorIndexOfCreatedAt) || !_cursor.isNull(_cursorIndexOfCreatedLocallyAt) || !_cursor.isNull(_cursorIndexOfUpdatedAt) || !_cursor.isNull(_cursorIndexOfUpdatedLocallyAt) || !_cursor.isNull(_cursorIndexOfDeletedAt) || !_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds) || !_cursor.isNull(_cursorIndexOfMentionedUsersId) || !_cursor.isNull(_cursorIndexOfReactionCounts) || !_cursor.isNull(_cursorIndexOfReactionScores) || !_cursor.isNull(_cursorIndexOfParentId) || !_cursor.isNull(_cursorIndexOfCommand) || !_cursor.isNull(_cursorIndexOfShadowed) || !_cursor.isNull(_cursorIndexOfShowInChannel) || !_cursor.isNull(_cursorIndexOfSilent) || !_cursor.isNull(_cursorIndexOfExtraData) || !_cursor.isNull(_cursorIndexOfReplyToId) || !_cursor.isNull(_cursorIndexOfPinned) || !_cursor.isNull(_cursorIndexOfPinnedAt) || !_cursor.isNull(_cursorIndexOfPinExpires) || !_cursor.isNull(_cursorIndexOfPinnedByUserId) || !_cursor.isNull(_cursorIndexOfThreadParticipantsIds) || !_cursor.isNull(_cursorIndexOfChannelInfoCid) || !_cursor.isNull(_cursorIndexOfChannelInfoId) || !_cursor.isNull(_cursorIndexOfChannelInfoType) || !_cursor.isNull(_cursorIndexOfChannelInfoMemberCount) || !_cursor.isNull(_cursorIndexOfChannelInfoName)) {
						String _tmpId1;
						// Each nullable text column is checked with isNull first, so a SQL NULL
						// becomes a Java null rather than going through getString.
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId1 = null;
						} else {
							_tmpId1 = _cursor.getString(_cursorIndexOfId);
						}

						String _tmpCid;
						if (_cursor.isNull(_cursorIndexOfCid)) {
							_tmpCid = null;
						} else {
							_tmpCid = _cursor.getString(_cursorIndexOfCid);
						}

						String _tmpUserId;
						if (_cursor.isNull(_cursorIndexOfUserId)) {
							_tmpUserId = null;
						} else {
							_tmpUserId = _cursor.getString(_cursorIndexOfUserId);
						}

						String _tmpText;
						if (_cursor.isNull(_cursorIndexOfText)) {
							_tmpText = null;
						} else {
							_tmpText = _cursor.getString(_cursorIndexOfText);
						}

						String _tmpHtml;
						if (_cursor.isNull(_cursorIndexOfHtml)) {
							_tmpHtml = null;
						} else {
							_tmpHtml = _cursor.getString(_cursorIndexOfHtml);
						}

						String _tmpType;
						if (_cursor.isNull(_cursorIndexOfType)) {
							_tmpType = null;
						} else {
							_tmpType = _cursor.getString(_cursorIndexOfType);
						}

						// syncStatus is read with getInt and no null check, unlike syncType below,
						// so it always goes through the converter.
						int _tmp = _cursor.getInt(_cursorIndexOfSyncStatus);
						// getClass() throws NullPointerException if the converter field is null,
						// before the static conversion runs; the same pattern guards each date
						// conversion below.
						this.dao.syncStatusConverter.getClass();
						SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp);

						Integer _tmpSyncType;
						if (_cursor.isNull(_cursorIndexOfSyncType)) {
							_tmpSyncType = null;
						} else {
							_tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
						}

						MessageSyncType _tmpSyncType_1;
						// A null syncType column stays null and is never passed to the converter.
						if (_tmpSyncType == null) {
							_tmpSyncType_1 = null;
						} else {
							MessageSyncTypeConverter _syncTypeConverter = this.dao.messageSyncTypeConverter;
							// Unboxing only happens on this non-null branch.
							int _syncTypeValue = _tmpSyncType;
							_syncTypeConverter.getClass();
							_tmpSyncType_1 = MessageSyncTypeConverter.toMessageSyncType(_syncTypeValue);
						}

						String _tmp_1;

						if (_cursor.isNull(_cursorIndexOfSyncContent)) {
							_tmp_1 = null;
						} else {
							_tmp_1 = _cursor.getString(_cursorIndexOfSyncContent);
						}

						// The raw string, possibly null, goes straight to the converter, which
						// decides what a missing value becomes.
						MessageSyncContent _tmpSyncContent = this.dao.syncContentConverter.toSyncContent(_tmp_1);
						int _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount);
						Long _tmpValue;
						if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
							_tmpValue = null;
						} else {
							_tmpValue = _cursor.getLong(_cursorIndexOfCreatedAt);
						}

						// Each date column keeps SQL NULL as a null Long, and DateConverter.toDate
						// receives that Long unchanged.
						this.dao.dateConverter.getClass();
						Date _tmpCreatedAt = DateConverter.toDate(_tmpValue);
						Long _tmpValue_1;
						if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
							_tmpValue_1 = null;
						} else {
							_tmpValue_1 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt);
						}

						this.dao.dateConverter.getClass();
						Date _tmpCreatedLocallyAt = DateConverter.toDate(_tmpValue_1);
						Long _tmpValue_2;
						if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
							_tmpValue_2 = null;
						} else {
							_tmpValue_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
						}

						this.dao.dateConverter.getClass();
						Date _tmpUpdatedAt = DateConverter.toDate(_tmpValue_2);
						Long _tmpValue_3;
						if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
							_tmpValue_3 = null;
						} else {
							_tmpValue_3 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt);
						}

						this.dao.dateConverter.getClass();
						Date _tmpUpdatedLocallyAt = DateConverter.toDate(_tmpValue_3);
						Long _tmpValue_4;
						if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
							_tmpValue_4 = null;
						} else {
							_tmpValue_4 = _cursor.getLong(_cursorIndexOfDeletedAt);
						}

						this.dao.dateConverter.getClass();
						Date _tmpDeletedAt = DateConverter.toDate(_tmpValue_4);
						String _tmp_2;
						if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
							_tmp_2 = null;
						} else {
							_tmp_2 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds);
						}

						// This list must convert to a non-null value; a null result throws
						// IllegalStateException, which leaves the loop, closes the cursor and ends
						// the transaction without marking it successful.
						List _tmpRemoteMentionedUserIds = this.dao.stringListConverter.toStringList(_tmp_2);
						if (_tmpRemoteMentionedUserIds == null) {
							throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
						}
						String _tmp_3;
						if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
							_tmp_3 = null;
						} else {
							_tmp_3 = _cursor.getString(_cursorIndexOfMentionedUsersId);
						}

						// Mentioned user ids use the same converter and the same non-null rule as
						// the remote mentioned ids above.
						List _tmpMentionedUsersId = this.dao.stringListConverter.toStringList(_tmp_3);
						if (_tmpMentionedUsersId == null) {
							throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
						}
						String _tmp_4;
						if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
							_tmp_4 = null;
						} else {
							_tmp_4 = _cursor.getString(_cursorIndexOfReactionCounts);
						}

						// reactionCounts and reactionScores share mapConverter and the same rule:
						// one null map aborts the whole call, not just this row.
						Map _tmpReactionCounts = this.dao.mapConverter.toMap(_tmp_4);
						if (_tmpReactionCounts == null) {
							throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
						}
						String _tmp_5;
						if (_cursor.isNull(_cursorIndexOfReactionScores)) {
							_tmp_5 = null;
						} else {
							_tmp_5 = _cursor.getString(_cursorIndexOfReactionScores);
						}

						Map _tmpReactionScores = this.dao.mapConverter.toMap(_tmp_5);
						if (_tmpReactionScores == null) {
							throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
						}
						String _tmpParentId;
						if (_cursor.isNull(_cursorIndexOfParentId)) {
							_tmpParentId = null;
						} else {
							_tmpParentId = _cursor.getString(_cursorIndexOfParentId);
						}

						String _tmpCommand;
						if (_cursor.isNull(_cursorIndexOfCommand)) {
							_tmpCommand = null;
						} else {
							_tmpCommand = _cursor.getString(_cursorIndexOfCommand);
						}

						boolean _tmpShadowed;
						// Booleans are stored as integers; any non-zero value reads as true, so 2
						// or -1 give true and only 0 gives false.
						if (_cursor.getInt(_cursorIndexOfShadowed) != 0) {
							_tmpShadowed = true;
						} else {
							_tmpShadowed = false;
						}

						boolean _tmpShowInChannel;
						if (_cursor.getInt(_cursorIndexOfShowInChannel) != 0) {
							_tmpShowInChannel = true;
						} else {
							_tmpShowInChannel = false;
						}

						boolean _tmpSilent;
						if (_cursor.getInt(_cursorIndexOfSilent) != 0) {
							_tmpSilent = true;
						} else {
							_tmpSilent = false;
						}

						String _tmp_6;
						if (_cursor.isNull(_cursorIndexOfExtraData)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
						}

						// extraData has its own converter but the same non-null requirement as the
						// lists and maps above.
						Map _tmpExtraData = this.dao.extraDataConverter.toExtraData(_tmp_6);
						if (_tmpExtraData == null) {
							throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
						}
						String _tmpReplyToId;
						if (_cursor.isNull(_cursorIndexOfReplyToId)) {
							_tmpReplyToId = null;
						} else {
							_tmpReplyToId = _cursor.getString(_cursorIndexOfReplyToId);
						}

						boolean _tmpPinned;
						// pinned follows the same non-zero rule as the other boolean columns.
						if (_cursor.getInt(_cursorIndexOfPinned) != 0) {
							_tmpPinned = true;
						} else {
							_tmpPinned = false;
						}

						Long _tmpValue_5;
						if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
							_tmpValue_5 = null;
						} else {
							_tmpValue_5 = _cursor.getLong(_cursorIndexOfPinnedAt);
						}

						// pinnedAt and pinExpires convert independently, so either date can be
						// null while the other is set.
						this.dao.dateConverter.getClass();
						Date _tmpPinnedAt = DateConverter.toDate(_tmpValue_5);
						Long _tmpValue_6;
						if (_cursor.isNull(_cursorIndexOfPinExpires)) {
							_tmpValue_6 = null;
						} else {
							_tmpValue_6 = _cursor.getLong(_cursorIndexOfPinExpires);
						}

						this.dao.dateConverter.getClass();
						Date _tmpPinExpires = DateConverter.toDate(_tmpValue_6);
						String _tmpPinnedByUserId;
						if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
							_tmpPinnedByUserId = null;
						} else {
							_tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId);
						}

						String _tmp_7;
						if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
							_tmp_7 = null;
						} else {
							_tmp_7 = _cursor.getString(_cursorIndexOfThreadParticipantsIds);
						}

						// Thread participant ids must also convert to a non-null list, or the call
						// fails as described for the mentioned ids.
						List _tmpThreadParticipantsIds = this.dao.stringListConverter.toStringList(_tmp_7);
						if (_tmpThreadParticipantsIds == null) {
							throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
						}
						ChannelInfoEntity _tmpChannelInfo;

						// Channel info is null only when all five channel_info columns are null;
						// if any one is set, for example just channel_infocid, an entity is built
						// with the other four fields null.
						if (_cursor.isNull(_cursorIndexOfChannelInfoCid) && _cursor.isNull(_cursorIndexOfChannelInfoId) && _cursor.isNull(_cursorIndexOfChannelInfoType) && _cursor.isNull(_cursorIndexOfChannelInfoMemberCount) && _cursor.isNull(_cursorIndexOfChannelInfoName)) {
							_tmpChannelInfo = null;
						} else {
							String _tmpCid_1;
							if (_cursor.isNull(_cursorIndexOfChannelInfoCid)) {
								_tmpCid_1 = null;
							} else {
								_tmpCid_1 = _cursor.getString(_cursorIndexOfChannelInfoCid);
							}

							String _tmpId2;
							if (_cursor.isNull(_cursorIndexOfChannelInfoId)) {
								_tmpId2 = null;
							} else {
								_tmpId2 = _cursor.getString(_cursorIndexOfChannelInfoId);
							}

							String _tmpType_1;
							if (_cursor.isNull(_cursorIndexOfChannelInfoType)) {
								_tmpType_1 = null;
							} else {
								_tmpType_1 = _cursor.getString(_cursorIndexOfChannelInfoType);
							}

							Integer _tmpMemberCount;
							if (_cursor.isNull(_cursorIndexOfChannelInfoMemberCount)) {
								_tmpMemberCount = null;
							} else {
								// memberCount is boxed so a NULL column stays null instead of
								// reading as 0.
								_tmpMemberCount = _cursor.getInt(_cursorIndexOfChannelInfoMemberCount);
							}

							String _tmpName;
							if (_cursor.isNull(_cursorIndexOfChannelInfoName)) {
								_tmpName = null;
							} else {
								_tmpName = _cursor.getString(_cursorIndexOfChannelInfoName);
							}

							// memberCount is the first constructor argument, ahead of the string
							// fields, so the argument order here does not follow column order.
							_tmpChannelInfo = new ChannelInfoEntity(_tmpMemberCount, _tmpCid_1, _tmpId2, _tmpType_1, _tmpName);
						}

						// Arguments are positional, and channelInfo sits between showInChannel and
						// silent, so any reordering of MessageEntity's constructor needs the same
						// change here.
						_tmpMessage = new MessageEntity(_tmpId1, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpSyncType_1, _tmpSyncContent, _tmpReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyToId, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantsIds);
					} else {
						_tmpMessage = null;
					}

					// Relation lists are looked up by the row's id again; if an id has no entry, a
					// fresh empty list is used, so every result carries non-null lists.
					ArrayList<ReplyEntity> _tmpReplies = _collectionRepliesInternal.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
					if (_tmpReplies == null) {
						_tmpReplies = new ArrayList<ReplyEntity>();
					}

					ArrayList<ReactionEntity> _tmpReactions = _collectionReactionsInternal.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
					if (_tmpReactions == null) {
						_tmpReactions = new ArrayList<ReactionEntity>();
					}

					ArrayList<ReactionEntity> _tmpLatestReactions = _collectionLatestReactionsInternal.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
					if (_tmpLatestReactions == null) {
						_tmpLatestReactions = new ArrayList<ReactionEntity>();
					}

					// Rows with a null message are still appended, keeping the result the same
					// length as the cursor.
					_result.add(new MessageWithRelations(_tmpMessage, _tmpReplies, _tmpReactions, _tmpLatestReactions));
				}
				// Reached only after every row has mapped; any exception above skips this, so
				// endTransaction ends the transaction without committing it.
				this.dao.db.setTransactionSuccessful();
			} finally {
				_cursor.close();
				// The query is released after the cursor is closed, whether or not mapping
				// succeeded.
				this.query.release();
			}
		} finally {
			// Runs even when DBUtil.query or a column lookup throws, so the transaction opened
			// above is always ended.
			this.dao.db.endTransaction();
		}

		// The list is returned after the transaction has ended; its entries hold the same list
		// objects that were stored in the relation maps.
		return _result;
	}

}
