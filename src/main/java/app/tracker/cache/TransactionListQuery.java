/*
 * Runs a transaction query and maps every row into a CacheTransaction. Text columns are decoded
 * through converters into a TransactionType, a BigDecimal amount, OffsetDateTime timestamps and a
 * PendingAction, the id columns are read as longs, and the image_* columns are rebuilt into an
 * optional embedded Image. Unlike the book-type and category list queries, the statement is
 * released in call's finally block right after the cursor closes, so it is freed whether call
 * returns or throws.
 */
package app.tracker.cache;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import util.Checks;

import decimals.BigDecimalConverter;

import io.re21.common.domain.entities.PendingAction;
import io.re21.features.tracker.data.cache.model.CacheTransaction;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.vo.Image;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.cache.DateTimeConverter;

public final class TransactionListQuery implements Callable {
    public final TransactionCacheDao dao;
    /**
     * The prepared query, which call releases in its finally block rather than a finalizer.
     */
    public final RoomSQLiteQuery statement;

    public TransactionListQuery(TransactionCacheDao transactionCacheDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = transactionCacheDao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // All 23 column positions are looked up by name before the loop; if the statement does
            // not return any one of them, the lookup throws and no row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            int pendingActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pending_action");
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int categoryGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_group_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            // The seven image_* columns hold the fields of the embedded Image, flattened into the
            // transaction row.
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_id");
            int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_name");
            int imageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_type");
            int imageSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_size");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int imageOptimizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_optimized");
            int imageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_uri");
            // The list is sized from the row count, so an empty result returns an empty list,
            // never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // Each text column is read first, with NULL kept as null, and then decoded, so the
                // converters also receive null for NULL columns.
                TransactionType type = DateTimeConverter.findTransactionType(typeName);
                String amountText = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
                // The amount is stored as text and turned into a BigDecimal by
                // BigDecimalConverter.
                BigDecimal amount = BigDecimalConverter.toBigDecimal(amountText);
                String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                // date, created_at, updated_at and deleted_at all pass through parseDateTime in
                // the same way.
                OffsetDateTime date = DateTimeConverter.parseDateTime(dateText);
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                OffsetDateTime createdAt = DateTimeConverter.parseDateTime(createdAtText);
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                OffsetDateTime updatedAt = DateTimeConverter.parseDateTime(updatedAtText);
                String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                OffsetDateTime deletedAt = DateTimeConverter.parseDateTime(deletedAtText);
                String pendingActionText = cursor.isNull(pendingActionIndex) ? null : cursor.getString(pendingActionIndex);
                PendingAction pendingAction = DateTimeConverter.findPendingAction(pendingActionText);
                String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                // user_id through book_id are primitive longs in the entity and are read without
                // null checks.
                long userId = cursor.getLong(userIdIndex);
                long clientId = cursor.getLong(clientIdIndex);
                long categoryId = cursor.getLong(categoryIdIndex);
                long categoryGroupId = cursor.getLong(categoryGroupIdIndex);
                long bookId = cursor.getLong(bookIdIndex);
                // synced is an integer flag: 0 gives false, and any other value, such as 1, gives
                // true.
                boolean synced = cursor.getInt(syncedIndex) != 0;
                // The embedded image is absent only when all of its columns are null.
                Image image;
                // One non-null column is enough to build an Image: a row with only image_url set
                // yields an Image whose other text fields and size are null.
                if (cursor.isNull(imageIdIndex) && cursor.isNull(imageNameIndex) && cursor.isNull(imageTypeIndex) && cursor.isNull(imageSizeIndex) && cursor.isNull(imageUrlIndex) && cursor.isNull(imageOptimizedIndex) && cursor.isNull(imageUriIndex)) {
                    image = null;
                } else {
                    // image_id and image_optimized fill primitive fields and are read without null
                    // checks, unlike the other image columns.
                    long imageId = cursor.getLong(imageIdIndex);
                    String imageName = cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex);
                    String imageType = cursor.isNull(imageTypeIndex) ? null : cursor.getString(imageTypeIndex);
                    // image_size stays a nullable Integer, so a NULL size is kept as null rather
                    // than 0.
                    Integer imageSize = cursor.isNull(imageSizeIndex) ? null : Integer.valueOf(cursor.getInt(imageSizeIndex));
                    String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                    boolean imageOptimized = cursor.getInt(imageOptimizedIndex) != 0;
                    String imageUri = cursor.isNull(imageUriIndex) ? null : cursor.getString(imageUriIndex);
                    // Checks.toUri converts the stored URI text before it goes into the Image.
                    image = new Image(imageId, imageName, imageType, imageSize, imageUrl, imageOptimized, Checks.toUri(imageUri));
                }
                // The constructor order differs from the column order: image comes right after
                // note, before the timestamps.
                list.add(new CacheTransaction(id, type, amount, date, note, image, createdAt, updatedAt, deletedAt, pendingAction, localId, userId, clientId, categoryId, categoryGroupId, bookId, synced));
            }
            return list;
        } finally {
            // The cursor closes before the statement is released, and both happen even if reading
            // a row throws.
            cursor.close();
            this.statement.release();
        }
    }
}
