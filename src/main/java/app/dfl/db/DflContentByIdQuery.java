/*
 * Turns the result of a single-row DflContent query into one DflContent object for the LiveData
 * that observeById builds. Each run executes the bound statement against the DAO's database
 * through DBUtil, looks up every column index by name, reads the first row if there is one and
 * closes the cursor in all cases. Plain columns map straight across, the images column is parsed
 * from JSON, and the three prefixed column groups become optional Video, Audio and Image objects.
 * The statement goes back to Room only when this object is finalized.
 */
package app.dfl.db;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;

import app.data.cache.DateTimeConverter;
import converter.ImageListTypeToken;

import io.re21.vo.Audio;
import io.re21.vo.Image;
import io.re21.vo.Video;
import io.re21.vo.dfl.DflContent;

import java.time.OffsetDateTime;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import util.Checks;

public final class DflContentByIdQuery implements Callable<DflContent> {
    /**
     * Supplies the database and is passed to the static content-type converter.
     */
    public final DflContentDaoImpl dao;
    /**
     * Bound once by observeById and reused by every rerun of call, so it must stay unreleased
     * until finalize.
     */
    public final RoomSQLiteQuery statement;

    public DflContentByIdQuery(DflContentDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The Room LiveData calls this on a background executor when first observed and again after
     * each change to DflContent, so it rebuilds the object from scratch every time.
     */
    @Override
    public final DflContent call() {
        // The cursor must be closed in the finally block below, whatever happens while reading.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        DflContent _result;
        try {
            // Indexes are looked up by column name rather than position, so SELECT * still works
            // if the columns are reordered; a missing column throws IllegalArgumentException
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfDflId = CursorUtil.getColumnIndexOrThrow(_cursor, "dflId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            // The video_, audio_ and image_ prefixes mark groups of columns that each make up one
            // embedded object.
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_size");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
            final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
            final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_type");
            final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfImageOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "image_optimized");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
            // Stays null when no row matches, so the LiveData emits null for an unknown id.
            _result = null;
            // The query is limited to one row, so only the first is read; an empty cursor skips
            // all mapping.
            if (_cursor.moveToFirst()) {
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                // Content types are stored as the enum constant's name. NULL gives null, and a
                // name with no matching constant throws IllegalArgumentException, which aborts the
                // whole load.
                final DflContent.ContentType _tmpContentType = DflContentDaoImpl.__DflContentTypeStringToEnum(dao, _cursor.getString(_cursorIndexOfContentType));
                final String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                final String _tmpHtml = _cursor.isNull(_cursorIndexOfHtml) ? null : _cursor.getString(_cursorIndexOfHtml);
                final String _tmpImagesJson;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmpImagesJson = null;
                } else {
                    _tmpImagesJson = _cursor.getString(_cursorIndexOfImages);
                }
                // A missing images column falls back to an empty list
                final List _tmpImages;
                if (_tmpImagesJson == null) {
                    _tmpImages = EmptyList.INSTANCE;
                } else {
                    // The token carries the full generic list type, which Gson needs because a
                    // plain List class would lose the element type.
                    final Type _imagesType = new ImageListTypeToken().type;
                    _tmpImages = (List) new Gson().fromJson(_tmpImagesJson, _imagesType);
                }
                // Nullable numeric columns are read into boxed values so that SQL NULL stays null
                // instead of becoming zero.
                final Long _tmpDflId = _cursor.isNull(_cursorIndexOfDflId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDflId));
                final Integer _tmpOrder = _cursor.isNull(_cursorIndexOfOrder) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOrder));
                // Timestamps are stored as text and parsed by DateTimeConverter; a NULL column
                // reaches the parser as null input.
                final OffsetDateTime _tmpCreatedAt = DateTimeConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                final OffsetDateTime _tmpUpdatedAt = DateTimeConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                final OffsetDateTime _tmpDeletedAt = DateTimeConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                final Video _tmpVideo;
                // A Video is built only when at least one of its five columns holds a value. All
                // five NULL means there was no video, which matches the five NULLs the insert
                // binds for a null video.
                if (_cursor.isNull(_cursorIndexOfVideoId)
                        && (_cursor.isNull(_cursorIndexOfVideoName) && (_cursor.isNull(_cursorIndexOfVideoType) && (_cursor.isNull(_cursorIndexOfVideoSize) && _cursor.isNull(_cursorIndexOfVideoUrl))))) {
                    _tmpVideo = null;
                } else {
                    // The id is read as a primitive long; it is the only video field that is not
                    // optional.
                    final long _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                    final String _tmpVideoName = _cursor.isNull(_cursorIndexOfVideoName) ? null : _cursor.getString(_cursorIndexOfVideoName);
                    final String _tmpVideoType = _cursor.isNull(_cursorIndexOfVideoType) ? null : _cursor.getString(_cursorIndexOfVideoType);
                    final Long _tmpVideoSize = _cursor.isNull(_cursorIndexOfVideoSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfVideoSize));
                    final String _tmpVideoUrl = _cursor.isNull(_cursorIndexOfVideoUrl) ? null : _cursor.getString(_cursorIndexOfVideoUrl);
                    _tmpVideo = new Video(_tmpVideoId, _tmpVideoName, _tmpVideoType, _tmpVideoSize, _tmpVideoUrl);
                }
                final Audio _tmpAudio;
                // Audio follows the same rule: five NULL columns give a null Audio, and anything
                // else builds one.
                if (_cursor.isNull(_cursorIndexOfAudioId)
                        && (_cursor.isNull(_cursorIndexOfAudioName) && (_cursor.isNull(_cursorIndexOfAudioType) && (_cursor.isNull(_cursorIndexOfAudioSize) && _cursor.isNull(_cursorIndexOfAudioUrl))))) {
                    _tmpAudio = null;
                } else {
                    final long _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
                    final String _tmpAudioName = _cursor.isNull(_cursorIndexOfAudioName) ? null : _cursor.getString(_cursorIndexOfAudioName);
                    final String _tmpAudioType = _cursor.isNull(_cursorIndexOfAudioType) ? null : _cursor.getString(_cursorIndexOfAudioType);
                    final Long _tmpAudioSize = _cursor.isNull(_cursorIndexOfAudioSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAudioSize));
                    final String _tmpAudioUrl = _cursor.isNull(_cursorIndexOfAudioUrl) ? null : _cursor.getString(_cursorIndexOfAudioUrl);
                    _tmpAudio = new Audio(_tmpAudioId, _tmpAudioName, _tmpAudioType, _tmpAudioSize, _tmpAudioUrl);
                }
                Image _tmpImage = null;
                // The image test is written the other way round, as any non-NULL among seven
                // columns, but it is the same rule. A stored image always has image_optimized set
                // to 0 or 1, so a saved image is always found again.
                if (!_cursor.isNull(_cursorIndexOfImageId) || (!_cursor.isNull(_cursorIndexOfImageName) || (!_cursor.isNull(_cursorIndexOfImageType) || (!_cursor.isNull(_cursorIndexOfImageSize)
                        || (!_cursor.isNull(_cursorIndexOfImageUrl) || (!_cursor.isNull(_cursorIndexOfImageOptimized) || !_cursor.isNull(_cursorIndexOfImageUri))))))) {
                    final long _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
                    final String _tmpImageName = _cursor.isNull(_cursorIndexOfImageName) ? null : _cursor.getString(_cursorIndexOfImageName);
                    final String _tmpImageType = _cursor.isNull(_cursorIndexOfImageType) ? null : _cursor.getString(_cursorIndexOfImageType);
                    final Integer _tmpImageSize = _cursor.isNull(_cursorIndexOfImageSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageSize));
                    final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                    // Optimized is stored as an integer flag and any nonzero value reads as true,
                    // so 1 gives true and 0 gives false.
                    final boolean _tmpOptimized = _cursor.getInt(_cursorIndexOfImageOptimized) != 0;
                    String _tmpUriString = null;
                    if (!_cursor.isNull(_cursorIndexOfImageUri)) {
                        _tmpUriString = _cursor.getString(_cursorIndexOfImageUri);
                    }
                    // The URI column is optional text; Checks.toUri receives null when the column
                    // is NULL.
                    final Uri _tmpUri = Checks.toUri(_tmpUriString);
                    _tmpImage = new Image(_tmpImageId, _tmpImageName, _tmpImageType, _tmpImageSize, _tmpImageUrl, _tmpOptimized, _tmpUri);
                }
                // Arguments follow the DflContent constructor, not the column order: video and
                // audio come before html, and image comes before images.
                _result = new DflContent(_tmpId, _tmpItemId, _tmpTitle, _tmpContentType, _tmpText, _tmpVideo, _tmpAudio, _tmpHtml, _tmpImage, _tmpImages, _tmpDflId, _tmpOrder, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt);
            }
        } finally {
            // Closing here releases the cursor even when a converter throws partway through a row.
            _cursor.close();
        }
        return _result;
    }

    /**
     * Hands the query back to RoomSQLiteQuery's shared pool only once this callable is collected,
     * because every refresh reruns the same bound statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
