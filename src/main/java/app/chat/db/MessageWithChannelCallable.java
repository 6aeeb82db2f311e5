/*
 * Runs one prepared query against the DAO's Room database inside a transaction and turns the first
 * result row into a MessageWithRelations: a MessageEntity with an optional nested
 * ChannelInfoEntity, plus lists of replies, reactions and latest reactions. A first pass over
 * every row collects message ids as keys in three maps. The DAO's fetch methods then load the
 * related rows for those keys in bulk. Finally row 0 is read column by column through the DAO's
 * converters. The DAO supplies the database, every converter and both fetch methods, so call()
 * depends on all of them.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import channelinfo.ChannelInfoEntity;
import date.DateConverter;
import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.client.utils.SyncStatus;
import reaction.ReactionEntity;
import reply.ReplyEntity;
import syncstatus.SyncStatusConverter;
import synctype.MessageSyncTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds one DAO and one statement for a single read; call() consumes the statement, since the
 * inner finally block releases it.
 */
public final class MessageWithChannelCallable implements Callable<MessageWithRelations> {
  /**
   * The query's result must contain every column name looked up in call(), including the
   * channel_info-prefixed ones, or the lookup throws before any row is read.
   */
  public final RoomSQLiteQuery _statement;

  /**
   * Source of the database, the type converters and the fetchReplies/fetchReactions methods used
   * while mapping the row.
   */
  public final ChannelMessageDao dao;

  /**
   * Stores both references as given; no database work happens until call().
   */
  public MessageWithChannelCallable(ChannelMessageDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  /**
   * Returns null when the query yields no rows; otherwise maps only the first row, although
   * relation lists are loaded for the ids of every row.
   */
  @Override
  public MessageWithRelations call() {
    // The main query and the three relation fetches all run inside this one transaction.
    dao.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.database, _statement, true);
      try {
        // Each lookup throws IllegalArgumentException if the query result lacks that column, so
        // any change to the selected columns must keep these names.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncType");
        final int _cursorIndexOfSyncContent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncContent");
        final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
        final int _cursorIndexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds");
        final int _cursorIndexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId");
        final int _cursorIndexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCounts");
        final int _cursorIndexOfReactionScores = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionScores");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
        final int _cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed");
        final int _cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel");
        final int _cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "silent");
        final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
        final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
        final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
        final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt");
        final int _cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires");
        final int _cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId");
        final int _cursorIndexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds");
        // These five prefixed columns fill the ChannelInfoEntity nested in the message; the Cid1,
        // Id1 and Type1 indexes are separate from the message's own cid, id and type.
        final int _cursorIndexOfCid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid");
        final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid");
        final int _cursorIndexOfType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype");
        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname");
        // One map per relation, keyed by message id; the maps are handed to the DAO's fetch
        // methods and read back when the result is built.
        final ArrayMap<String, ArrayList<ReplyEntity>> _collectionReplies = new ArrayMap<String, ArrayList<ReplyEntity>>();
        final ArrayMap<String, ArrayList<ReactionEntity>> _collectionReactions = new ArrayMap<String, ArrayList<ReactionEntity>>();
        final ArrayMap<String, ArrayList<ReactionEntity>> _collectionLatestReactions = new ArrayMap<String, ArrayList<ReactionEntity>>();
        // Collect the message ids first so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          // A key is added only once: ids a, a, b give two entries, and the duplicate rows share a
          // single list.
          if (_collectionReplies.getOrDefault(_tmpKey, null) == null) {
            _collectionReplies.put(_tmpKey, new ArrayList<ReplyEntity>());
          }
          // The id is read again for each map, and all three keys come from the same column, so
          // the three maps end up with identical key sets.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (_collectionReactions.getOrDefault(_tmpKey_1, null) == null) {
            _collectionReactions.put(_tmpKey_1, new ArrayList<ReactionEntity>());
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          if (_collectionLatestReactions.getOrDefault(_tmpKey_2, null) == null) {
            _collectionLatestReactions.put(_tmpKey_2, new ArrayList<ReactionEntity>());
          }
        }
        // Rewinds to before the first row, because the key pass left the cursor past the last one.
        _cursor.moveToPosition(-1);
        // The bulk loads run before any row is mapped, so the lookups below see whatever the DAO
        // put into the maps.
        dao.fetchReplies(_collectionReplies);
        dao.fetchReactions(_collectionReactions);
        // The latest-reactions map is filled by the same fetchReactions method as the reactions
        // map.
        dao.fetchReactions(_collectionLatestReactions);
        final MessageWithRelations _result;
        // Only row 0 is mapped; further rows affect nothing but the keys used for the relation
        // fetches above.
        if (_cursor.moveToFirst()) {
          final MessageEntity _tmpMessage;
          // The message is null only when all 36 columns, the channel_info ones included, are NULL
          // on this row; a single non-null value, such as only channel_infoname, is enough to
          // build an entity.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfSyncType) && _cursor.isNull(_cursorIndexOfSyncContent) && _cursor.isNull(_cursorIndexOfReplyCount) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfCreatedLocallyAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfUpdatedLocallyAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfRemoteMentionedUserIds) && _cursor.isNull(_cursorIndexOfMentionedUsersId) && _cursor.isNull(_cursorIndexOfReactionCounts) && _cursor.isNull(_cursorIndexOfReactionScores) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfCommand) && _cursor.isNull(_cursorIndexOfShadowed) && _cursor.isNull(_cursorIndexOfShowInChannel) && _cursor.isNull(_cursorIndexOfSilent) && _cursor.isNull(_cursorIndexOfExtraData) && _cursor.isNull(_cursorIndexOfReplyToId) && _cursor.isNull(_cursorIndexOfPinned) && _cursor.isNull(_cursorIndexOfPinnedAt) && _cursor.isNull(_cursorIndexOfPinExpires) && _cursor.isNull(_cursorIndexOfPinnedByUserId) && _cursor.isNull(_cursorIndexOfThreadParticipantsIds) && _cursor.isNull(_cursorIndexOfCid1) && _cursor.isNull(_cursorIndexOfId1) && _cursor.isNull(_cursorIndexOfType1) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName))) {
            final String _tmpId;
            // Nullable text columns become null instead of being read from a NULL cell; the same
            // pattern repeats for every String column below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpHtml;
            if (_cursor.isNull(_cursorIndexOfHtml)) {
              _tmpHtml = null;
            } else {
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpSyncStatus;
            // syncStatus is read as a plain int with no null branch and is always passed to the
            // converter.
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final SyncStatus _tmpSyncStatus_1;
            // getClass() on the converter field throws NullPointerException when the DAO's
            // converter is null, even though the conversion itself is a static call.
            dao.syncStatusConverter.getClass();
            _tmpSyncStatus_1 = SyncStatusConverter.toSyncStatus(_tmpSyncStatus);
            // syncType keeps NULL as null: the converter runs only when a value is present, so a
            // NULL column yields a null MessageSyncType.
            final Integer _tmpSyncType;
            if (_cursor.isNull(_cursorIndexOfSyncType)) {
              _tmpSyncType = null;
            } else {
              _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
            }
            final MessageSyncType _tmpSyncType_1;
            if (_tmpSyncType == null) {
              _tmpSyncType_1 = null;
            } else {
              final MessageSyncTypeConverter _tmpSyncTypeConverter;
              _tmpSyncTypeConverter = dao.messageSyncTypeConverter;
              final int _tmp;
              _tmp = _tmpSyncType;
              _tmpSyncTypeConverter.getClass();
              _tmpSyncType_1 = MessageSyncTypeConverter.toMessageSyncType(_tmp);
            }
            final String _tmpSyncContent;
            if (_cursor.isNull(_cursorIndexOfSyncContent)) {
              _tmpSyncContent = null;
            } else {
              _tmpSyncContent = _cursor.getString(_cursorIndexOfSyncContent);
            }
            final MessageSyncContent _tmpSyncContent_1;
            // The sync content converter receives the raw string, null included, and its result is
            // passed on without the non-null check applied to the list and map columns.
            _tmpSyncContent_1 = dao.syncContentConverter.stringToSyncContent(_tmpSyncContent);
            final int _tmpReplyCount;
            // replyCount, like the flag columns further down, is read as a primitive int with no
            // null branch.
            _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt_1;
            dao.dateConverter.getClass();
            // Each timestamp is read as a nullable Long and handed to DateConverter.toDate, null
            // included; the same two steps repeat for createdLocallyAt, updatedAt,
            // updatedLocallyAt, deletedAt, pinnedAt and pinExpires.
            _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
            final Long _tmpCreatedLocallyAt;
            if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
              _tmpCreatedLocallyAt = null;
            } else {
              _tmpCreatedLocallyAt = _cursor.getLong(_cursorIndexOfCreatedLocallyAt);
            }
            final Date _tmpCreatedLocallyAt_1;
            dao.dateConverter.getClass();
            _tmpCreatedLocallyAt_1 = DateConverter.toDate(_tmpCreatedLocallyAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt_1;
            dao.dateConverter.getClass();
            _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
            final Long _tmpUpdatedLocallyAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
              _tmpUpdatedLocallyAt = null;
            } else {
              _tmpUpdatedLocallyAt = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt);
            }
            final Date _tmpUpdatedLocallyAt_1;
            dao.dateConverter.getClass();
            _tmpUpdatedLocallyAt_1 = DateConverter.toDate(_tmpUpdatedLocallyAt);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final Date _tmpDeletedAt_1;
            dao.dateConverter.getClass();
            _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
            final String _tmpRemoteMentionedUserIds;
            if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
              _tmpRemoteMentionedUserIds = null;
            } else {
              _tmpRemoteMentionedUserIds = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds);
            }
            final List<String> _tmpRemoteMentionedUserIds_1;
            // A null list from the converter aborts the read with IllegalStateException. The
            // cursor is then closed and the statement released, and because
            // setTransactionSuccessful is skipped, the outer finally ends the transaction without
            // marking it successful.
            _tmpRemoteMentionedUserIds_1 = dao.listConverter.stringToList(_tmpRemoteMentionedUserIds);
            if (_tmpRemoteMentionedUserIds_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final String _tmpMentionedUsersId;
            if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
              _tmpMentionedUsersId = null;
            } else {
              _tmpMentionedUsersId = _cursor.getString(_cursorIndexOfMentionedUsersId);
            }
            final List<String> _tmpMentionedUsersId_1;
            _tmpMentionedUsersId_1 = dao.listConverter.stringToList(_tmpMentionedUsersId);
            if (_tmpMentionedUsersId_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final String _tmpReactionCounts;
            if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
              _tmpReactionCounts = null;
            } else {
              _tmpReactionCounts = _cursor.getString(_cursorIndexOfReactionCounts);
            }
            final Map<String, Integer> _tmpReactionCounts_1;
            // Reaction counts and scores both decode to Map<String, Integer> through the same
            // mapConverter, and each must come back non-null.
            _tmpReactionCounts_1 = dao.mapConverter.stringToMap(_tmpReactionCounts);
            if (_tmpReactionCounts_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
            }
            final String _tmpReactionScores;
            if (_cursor.isNull(_cursorIndexOfReactionScores)) {
              _tmpReactionScores = null;
            } else {
              _tmpReactionScores = _cursor.getString(_cursorIndexOfReactionScores);
            }
            final Map<String, Integer> _tmpReactionScores_1;
            _tmpReactionScores_1 = dao.mapConverter.stringToMap(_tmpReactionScores);
            if (_tmpReactionScores_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpCommand;
            if (_cursor.isNull(_cursorIndexOfCommand)) {
              _tmpCommand = null;
            } else {
              _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
            }
            final boolean _tmpShadowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShadowed);
            // Flags are stored as integers: 0 gives false and any other value, for example 1 or 2,
            // gives true.
            _tmpShadowed = _tmp_1 != 0;
            final boolean _tmpShowInChannel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowInChannel);
            _tmpShowInChannel = _tmp_2 != 0;
            final boolean _tmpSilent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSilent);
            _tmpSilent = _tmp_3 != 0;
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final Map<String, Object> _tmpExtraData_1;
            // extraData goes through its own converter, separate from the reaction maps, and
            // decodes to Map<String, Object>; a null result fails the same way as the other maps.
            _tmpExtraData_1 = dao.extraDataConverter.stringToMap(_tmpExtraData);
            if (_tmpExtraData_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
            }
            final String _tmpReplyToId;
            if (_cursor.isNull(_cursorIndexOfReplyToId)) {
              _tmpReplyToId = null;
            } else {
              _tmpReplyToId = _cursor.getString(_cursorIndexOfReplyToId);
            }
            final boolean _tmpPinned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_4 != 0;
            final Long _tmpPinnedAt;
            if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmpPinnedAt = null;
            } else {
              _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
            }
            final Date _tmpPinnedAt_1;
            dao.dateConverter.getClass();
            _tmpPinnedAt_1 = DateConverter.toDate(_tmpPinnedAt);
            final Long _tmpPinExpires;
            if (_cursor.isNull(_cursorIndexOfPinExpires)) {
              _tmpPinExpires = null;
            } else {
              _tmpPinExpires = _cursor.getLong(_cursorIndexOfPinExpires);
            }
            final Date _tmpPinExpires_1;
            dao.dateConverter.getClass();
            _tmpPinExpires_1 = DateConverter.toDate(_tmpPinExpires);
            final String _tmpPinnedByUserId;
            if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
              _tmpPinnedByUserId = null;
            } else {
              _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId);
            }
            final String _tmpThreadParticipantsIds;
            if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
              _tmpThreadParticipantsIds = null;
            } else {
              _tmpThreadParticipantsIds = _cursor.getString(_cursorIndexOfThreadParticipantsIds);
            }
            final List<String> _tmpThreadParticipantsIds_1;
            // Thread participant ids follow the same rule as the mention lists: decoded by
            // listConverter and required to be non-null.
            _tmpThreadParticipantsIds_1 = dao.listConverter.stringToList(_tmpThreadParticipantsIds);
            if (_tmpThreadParticipantsIds_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final ChannelInfoEntity _tmpChannelInfo;
            // Channel info is null only when all five prefixed columns are NULL. Otherwise it is
            // built with nulls for whichever values are missing; for example, a row with only
            // channel_infocid set gives an entity whose other four values are null.
            if (!(_cursor.isNull(_cursorIndexOfCid1) && _cursor.isNull(_cursorIndexOfId1) && _cursor.isNull(_cursorIndexOfType1) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName))) {
              final String _tmpCid_1;
              if (_cursor.isNull(_cursorIndexOfCid1)) {
                _tmpCid_1 = null;
              } else {
                _tmpCid_1 = _cursor.getString(_cursorIndexOfCid1);
              }
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId1);
              }
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType1);
              }
              final Integer _tmpMemberCount;
              if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                // memberCount is boxed, so a NULL column stays null rather than becoming 0.
                _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // The constructor takes memberCount first, then cid, id, type and name, which is a
              // different order from the column reads above.
              _tmpChannelInfo = new ChannelInfoEntity(_tmpMemberCount,_tmpCid_1,_tmpId_1,_tmpType_1,_tmpName);
            } else {
              _tmpChannelInfo = null;
            }
            // Arguments are positional: channelInfo goes between showInChannel and silent, and
            // several neighbouring arguments share a type (booleans, Dates, Lists), so a
            // misordered change would still compile.
            _tmpMessage = new MessageEntity(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus_1,_tmpSyncType_1,_tmpSyncContent_1,_tmpReplyCount,_tmpCreatedAt_1,_tmpCreatedLocallyAt_1,_tmpUpdatedAt_1,_tmpUpdatedLocallyAt_1,_tmpDeletedAt_1,_tmpRemoteMentionedUserIds_1,_tmpMentionedUsersId_1,_tmpReactionCounts_1,_tmpReactionScores_1,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,_tmpExtraData_1,_tmpReplyToId,_tmpPinned,_tmpPinnedAt_1,_tmpPinExpires_1,_tmpPinnedByUserId,_tmpThreadParticipantsIds_1);
          } else {
            _tmpMessage = null;
          }
          // Relations are looked up by the row's id even when the message itself is null. An id
          // absent from the map falls back to a new empty list, so the result never holds null
          // lists.
          ArrayList<ReplyEntity> _tmpRepliesCollection = _collectionReplies.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          if (_tmpRepliesCollection == null) {
            _tmpRepliesCollection = new ArrayList<ReplyEntity>();
          }
          ArrayList<ReactionEntity> _tmpReactionsCollection = _collectionReactions.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          if (_tmpReactionsCollection == null) {
            _tmpReactionsCollection = new ArrayList<ReactionEntity>();
          }
          ArrayList<ReactionEntity> _tmpLatestReactionsCollection = _collectionLatestReactions.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          if (_tmpLatestReactionsCollection == null) {
            _tmpLatestReactionsCollection = new ArrayList<ReactionEntity>();
          }
          // The result pairs the possibly null message with three non-null lists.
          _result = new MessageWithRelations(_tmpMessage,_tmpRepliesCollection,_tmpReactionsCollection,_tmpLatestReactionsCollection);
        } else {
          // A query with no rows produces a null result, not an empty MessageWithRelations.
          _result = null;
        }
        // Marked successful only after mapping finishes; any exception above skips this line.
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs on both success and failure: the cursor is closed and the statement released before
        // the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction, which commits only if setTransactionSuccessful ran.
      dao.database.endTransaction();
    }
  }
}
