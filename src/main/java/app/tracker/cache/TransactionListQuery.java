package app.tracker.cache;

import a2.u_2;

import android.database.Cursor;

import bb.p5_2;

import decimal.BigDecimalConverter;

import io.re21.common.domain.entities.PendingAction;
import io.re21.features.tracker.data.cache.model.CacheTransaction;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.vo.Image;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import d2.b_2;
import d2.c_2;

import converters.DateTimeConverter;

/**
 * Maps each transaction row, including its embedded image columns, into a cache entity. The
 * statement is released after one call, so an instance runs only once.
 */
public final class TransactionListQuery implements Callable {
    public final TransactionCacheDao dao;
    public final u_2 statement;

    public TransactionListQuery(TransactionCacheDao transactionCacheDao, u_2 roomSqlQuery) {
        this.dao = transactionCacheDao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // All column indexes are looked up by name before the loop, so the select list may be in
        // any order.
        Cursor cursor = c_2.b(this.dao.database, this.statement, false);
        try {
            int idIndex = b_2.b(cursor, "id");
            int typeIndex = b_2.b(cursor, "type");
            int amountIndex = b_2.b(cursor, "amount");
            int dateIndex = b_2.b(cursor, "date");
            int noteIndex = b_2.b(cursor, "note");
            int createdAtIndex = b_2.b(cursor, "created_at");
            int updatedAtIndex = b_2.b(cursor, "updated_at");
            int deletedAtIndex = b_2.b(cursor, "deleted_at");
            int pendingActionIndex = b_2.b(cursor, "pending_action");
            int localIdIndex = b_2.b(cursor, "local_id");
            int userIdIndex = b_2.b(cursor, "user_id");
            int clientIdIndex = b_2.b(cursor, "client_id");
            int categoryIdIndex = b_2.b(cursor, "category_id");
            int categoryGroupIdIndex = b_2.b(cursor, "category_group_id");
            int bookIdIndex = b_2.b(cursor, "book_id");
            int syncedIndex = b_2.b(cursor, "synced");
            int imageIdIndex = b_2.b(cursor, "image_id");
            int imageNameIndex = b_2.b(cursor, "image_name");
            int imageTypeIndex = b_2.b(cursor, "image_type");
            int imageSizeIndex = b_2.b(cursor, "image_size");
            int imageUrlIndex = b_2.b(cursor, "image_url");
            int imageOptimizedIndex = b_2.b(cursor, "image_optimized");
            int imageUriIndex = b_2.b(cursor, "image_uri");
            // Presized to the row count; no matching rows give an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                TransactionType type = DateTimeConverter.stringToType(typeName);
                String amountText = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
                BigDecimal amount = BigDecimalConverter.stringToBigDecimal(amountText);
                String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                OffsetDateTime date = DateTimeConverter.stringToDateTime(dateText);
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                OffsetDateTime createdAt = DateTimeConverter.stringToDateTime(createdAtText);
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                OffsetDateTime updatedAt = DateTimeConverter.stringToDateTime(updatedAtText);
                String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                OffsetDateTime deletedAt = DateTimeConverter.stringToDateTime(deletedAtText);
                String pendingActionText = cursor.isNull(pendingActionIndex) ? null : cursor.getString(pendingActionIndex);
                PendingAction pendingAction = DateTimeConverter.stringToPendingAction(pendingActionText);
                String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                // User, client, category, group and book ids are primitive longs; NULL columns
                // read back as 0.
                long userId = cursor.getLong(userIdIndex);
                long clientId = cursor.getLong(clientIdIndex);
                long categoryId = cursor.getLong(categoryIdIndex);
                long categoryGroupId = cursor.getLong(categoryGroupIdIndex);
                long bookId = cursor.getLong(bookIdIndex);
                // Any nonzero stored value counts as synced; NULL reads as 0 and thus false.
                boolean synced = cursor.getInt(syncedIndex) != 0;
                // The embedded image is absent only when all of its columns are null.
                Image image;
                if (cursor.isNull(imageIdIndex) && cursor.isNull(imageNameIndex) && cursor.isNull(imageTypeIndex) && cursor.isNull(imageSizeIndex) && cursor.isNull(imageUrlIndex) && cursor.isNull(imageOptimizedIndex) && cursor.isNull(imageUriIndex)) {
                    image = null;
                } else {
                    // Once any image column holds a value, NULL id and optimized columns read as 0
                    // and false rather than null.
                    long imageId = cursor.getLong(imageIdIndex);
                    String imageName = cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex);
                    String imageType = cursor.isNull(imageTypeIndex) ? null : cursor.getString(imageTypeIndex);
                    Integer imageSize = cursor.isNull(imageSizeIndex) ? null : Integer.valueOf(cursor.getInt(imageSizeIndex));
                    String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                    boolean imageOptimized = cursor.getInt(imageOptimizedIndex) != 0;
                    String imageUri = cursor.isNull(imageUriIndex) ? null : cursor.getString(imageUriIndex);
                    // The stored uri text is converted before building the image.
                    image = new Image(imageId, imageName, imageType, imageSize, imageUrl, imageOptimized, p5_2.L(imageUri));
                }
                list.add(new CacheTransaction(id, type, amount, date, note, image, createdAt, updatedAt, deletedAt, pendingAction, localId, userId, clientId, categoryId, categoryGroupId, bookId, synced));
            }
            return list;
        } finally {
            cursor.close();
            this.statement.x();
        }
    }
}
