/*
 * Maps rows of the transactions table to CacheTransaction objects and back for a coroutine-based
 * store, using Room's CoroutinesRoom helpers. The inline reads acquire a pooled RoomSQLiteQuery,
 * bind at most one argument, resolve column positions once, then build each CacheTransaction, with
 * an optional Image made from the seven image_* columns. They release the cursor and statement in
 * a finally block. Writes go through three entity adapters and a shared delete statement created
 * once in the constructor, each wrapped in begin, mark-successful and end calls so a thrown
 * exception rolls the write back. Two methods return Flows that Room re-runs when the transactions
 * table changes, and cleanUpTransactions runs the superclass's own implementation inside one Room
 * transaction.
 */
package app.tracker.cache;

import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import util.Checks;

import decimals.BigDecimalConverter;

import app.data.cache.DateTimeConverter;

import io.re21.common.domain.entities.PendingAction;
import io.re21.features.tracker.data.cache.model.CacheTransaction;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.vo.Image;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Every override returns Object and takes a Continuation because, seen from Java,
 * CacheTransactionStore's suspend functions return either their result or the coroutine suspension
 * marker; CoroutinesRoom.execute and withTransaction produce exactly that shape, so each body just
 * forwards the continuation.
 */
public final class TransactionCacheDao extends CacheTransactionStore {
    /**
     * Shared by every method: reads query it, writes open and close transactions on it, and the
     * Flow methods register with its invalidation tracking by table name.
     */
    public final RoomDatabase database;
    /**
     * The statement holders are built once against the same database and reused across calls;
     * Room's shared statements compile their SQL on first acquire and hand the compiled statement
     * out again while no other caller holds it.
     */
    public final TransactionInsertAdapter insertAdapter;
    public final TransactionInsertOrIgnoreAdapter insertOrIgnoreAdapter;
    public final TransactionUpdateAdapter updateAdapter;
    public final TransactionDeleteByIdQuery deleteByIdQuery;
    public final TransactionDeletePendingQuery deletePendingQuery;

    /**
     * Needs the database that owns the transactions table; no SQL is compiled here, so a schema
     * mismatch only shows up when a method first uses the matching adapter or query.
     */
    public TransactionCacheDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new TransactionInsertAdapter(__db);
        this.insertOrIgnoreAdapter = new TransactionInsertOrIgnoreAdapter(__db);
        new AtomicBoolean(false);
        this.updateAdapter = new TransactionUpdateAdapter(__db);
        this.deleteByIdQuery = new TransactionDeleteByIdQuery(__db);
        new AtomicBoolean(false);
        this.deletePendingQuery = new TransactionDeletePendingQuery(__db);
    }

    /**
     * Matches rows whose pending_action differs from status, and TransactionListQuery turns them
     * into the result on Room's query executor. SQL comparison with NULL is never true, so a null
     * status binds NULL and matches no row at all rather than every row.
     */
    @Override
    public Object getByStatus(String status, Continuation continuation) {
        // Acquired from Room's pool with one bind slot; TransactionListQuery receives it together
        // with this DAO and reads through it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transactions WHERE pending_action != ?", 1);
        // The null branch is needed because the platform's bindString rejects a null value, so
        // NULL must be bound explicitly.
        if (status == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, status);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument runs the read outside a database transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new TransactionListQuery(this, _statement), continuation);
    }

    // Transactions whose image has a local uri but is not optimized yet
    @Override
    public Object getAllTransactions(Continuation<? super List<CacheTransaction>> continuation) {
        // Lists the columns explicitly instead of SELECT *. In SQL, NOT applied to a NULL
        // image_optimized is still NULL, so rows with no optimized flag are left out as well.
        // Because image_uri IS NOT NULL holds for every returned row, the any-image-column test
        // below is always true here and every result carries an Image.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `image_id`, `image_name`, `image_type`, `image_size`, `image_url`, `image_optimized`, `image_uri`, `transactions`.`id` AS `id`, `transactions`.`type` AS `type`, `transactions`.`amount` AS `amount`, `transactions`.`date` AS `date`, `transactions`.`note` AS `note`, `transactions`.`created_at` AS `created_at`, `transactions`.`updated_at` AS `updated_at`, `transactions`.`deleted_at` AS `deleted_at`, `transactions`.`pending_action` AS `pending_action`, `transactions`.`local_id` AS `local_id`, `transactions`.`user_id` AS `user_id`, `transactions`.`client_id` AS `client_id`, `transactions`.`category_id` AS `category_id`, `transactions`.`category_group_id` AS `category_group_id`, `transactions`.`book_id` AS `book_id`, `transactions`.`synced` AS `synced` FROM transactions WHERE image_uri IS NOT NULL AND not image_optimized", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // The Callable runs on Room's query executor, not on the caller's thread; it owns the
        // cursor and the statement, and its finally block frees both.
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<CacheTransaction>>() {
            @Override
            public List<CacheTransaction> call() {
                Cursor _cursor = androidx.room.util.DBUtil.query(TransactionCacheDao.this.database, _statement, false);
                try {
                    // Each column position is resolved once before the loop so the loop reads by
                    // index; if the result lacks any named column, getColumnIndexOrThrow throws
                    // before a single row is read.
                    int imageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
                    int imageNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
                    int imageTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
                    int imageSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
                    int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    int imageOptimizedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_optimized");
                    int imageUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int amountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int noteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    int pendingActionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pending_action");
                    int localIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int clientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                    int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int categoryGroupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_group_id");
                    int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    int syncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    // Presized from the row count; an empty cursor skips the loop and returns an
                    // empty list, never null.
                    ArrayList<CacheTransaction> result = new ArrayList<>(_cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row one
                    // and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        // Reset for every row, so one row's image or uri string never carries over
                        // into the next.
                        Image image = null;
                        String imageUriValue = null;
                        String id = _cursor.isNull(idIndex) ? null : _cursor.getString(idIndex);
                        // The converters receive null for a NULL column; what they return for null
                        // is up to them, not this loop.
                        TransactionType type = DateTimeConverter.findTransactionType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                        BigDecimal amount = BigDecimalConverter.toBigDecimal(_cursor.isNull(amountIndex) ? null : _cursor.getString(amountIndex));
                        OffsetDateTime date = DateTimeConverter.parseDateTime(_cursor.isNull(dateIndex) ? null : _cursor.getString(dateIndex));
                        String note = _cursor.isNull(noteIndex) ? null : _cursor.getString(noteIndex);
                        OffsetDateTime createdAt = DateTimeConverter.parseDateTime(_cursor.isNull(createdAtIndex) ? null : _cursor.getString(createdAtIndex));
                        OffsetDateTime updatedAt = DateTimeConverter.parseDateTime(_cursor.isNull(updatedAtIndex) ? null : _cursor.getString(updatedAtIndex));
                        OffsetDateTime deletedAt = DateTimeConverter.parseDateTime(_cursor.isNull(deletedAtIndex) ? null : _cursor.getString(deletedAtIndex));
                        PendingAction pendingAction = DateTimeConverter.findPendingAction(_cursor.isNull(pendingActionIndex) ? null : _cursor.getString(pendingActionIndex));
                        String localId = _cursor.isNull(localIdIndex) ? null : _cursor.getString(localIdIndex);
                        // These ids are read without a NULL check; the platform cursor returns 0
                        // for a NULL integer, so a missing id becomes 0 rather than an error.
                        long userId = _cursor.getLong(userIdIndex);
                        long clientId = _cursor.getLong(clientIdIndex);
                        long categoryId = _cursor.getLong(categoryIdIndex);
                        long categoryGroupId = _cursor.getLong(categoryGroupIdIndex);
                        long bookId = _cursor.getLong(bookIdIndex);
                        // Stored as an integer flag: 1 reads as true, 0 as false, and any other
                        // non-zero value also reads as true.
                        boolean synced = _cursor.getInt(syncedIndex) != 0;
                        // An Image is built when at least one of the seven image columns is
                        // non-NULL. For example, a row whose only image value is image_url gives
                        // an Image with that url, id 0 and optimized false; a row with all seven
                        // NULL gives a null image.
                        if (!_cursor.isNull(imageIdIndex) || !_cursor.isNull(imageNameIndex) || !_cursor.isNull(imageTypeIndex) || !_cursor.isNull(imageSizeIndex)
                                || !_cursor.isNull(imageUrlIndex) || !_cursor.isNull(imageOptimizedIndex) || !_cursor.isNull(imageUriIndex)) {
                            // Read without a NULL check, so a row that has image data but no
                            // image_id yields imageId 0.
                            long imageId = _cursor.getLong(imageIdIndex);
                            String imageName = _cursor.isNull(imageNameIndex) ? null : _cursor.getString(imageNameIndex);
                            String imageType = _cursor.isNull(imageTypeIndex) ? null : _cursor.getString(imageTypeIndex);
                            Integer imageSize = _cursor.isNull(imageSizeIndex) ? null : Integer.valueOf(_cursor.getInt(imageSizeIndex));
                            String imageUrl = _cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex);
                            // A NULL image_optimized reads as 0 and so becomes false.
                            boolean imageOptimized = _cursor.getInt(imageOptimizedIndex) != 0;
                            if (!_cursor.isNull(imageUriIndex)) {
                                imageUriValue = _cursor.getString(imageUriIndex);
                            }
                            // Checks.toUri gets null whenever image_uri is NULL; its result for
                            // null becomes the Image's uri.
                            Uri imageUri = Checks.toUri(imageUriValue);
                            image = new Image(imageId, imageName, imageType, imageSize, imageUrl, imageOptimized, imageUri);
                        }
                        // The constructor takes the image sixth, between note and createdAt, which
                        // is not the column order; keep this argument order when adding or moving
                        // fields.
                        result.add(new CacheTransaction(id, type, amount, date, note, image, createdAt, updatedAt, deletedAt, pendingAction,
                                localId, userId, clientId, categoryId, categoryGroupId, bookId, synced));
                    }
                    return result;
                } finally {
                    // The cursor is closed before the statement goes back to Room's pool; after
                    // release the statement may be handed to another query, so nothing here may
                    // touch it afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one transaction by id. SELECT * relies on the table having every column named
     * below, or getColumnIndexOrThrow throws. Passing a null id binds NULL, which equals nothing,
     * so the result is null.
     */
    @Override
    public Object getTransaction(String id, Continuation<? super CacheTransaction> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transactions WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<CacheTransaction>() {
            @Override
            public CacheTransaction call() {
                Cursor _cursor = androidx.room.util.DBUtil.query(TransactionCacheDao.this.database, _statement, false);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int amountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int noteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    int pendingActionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pending_action");
                    int localIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int clientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                    int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int categoryGroupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_group_id");
                    int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    int syncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    int imageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
                    int imageNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
                    int imageTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
                    int imageSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
                    int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    int imageOptimizedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_optimized");
                    int imageUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
                    CacheTransaction result = null;
                    // Only the first row is read; if no row matches, moveToFirst is false and null
                    // is returned instead of an exception.
                    if (_cursor.moveToFirst()) {
                        Image image = null;
                        String imageUriValue = null;
                        // Named transactionId, not id, because the enclosing method's parameter is
                        // already called id.
                        String transactionId = _cursor.isNull(idIndex) ? null : _cursor.getString(idIndex);
                        TransactionType type = DateTimeConverter.findTransactionType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                        BigDecimal amount = BigDecimalConverter.toBigDecimal(_cursor.isNull(amountIndex) ? null : _cursor.getString(amountIndex));
                        OffsetDateTime date = DateTimeConverter.parseDateTime(_cursor.isNull(dateIndex) ? null : _cursor.getString(dateIndex));
                        String note = _cursor.isNull(noteIndex) ? null : _cursor.getString(noteIndex);
                        OffsetDateTime createdAt = DateTimeConverter.parseDateTime(_cursor.isNull(createdAtIndex) ? null : _cursor.getString(createdAtIndex));
                        OffsetDateTime updatedAt = DateTimeConverter.parseDateTime(_cursor.isNull(updatedAtIndex) ? null : _cursor.getString(updatedAtIndex));
                        OffsetDateTime deletedAt = DateTimeConverter.parseDateTime(_cursor.isNull(deletedAtIndex) ? null : _cursor.getString(deletedAtIndex));
                        PendingAction pendingAction = DateTimeConverter.findPendingAction(_cursor.isNull(pendingActionIndex) ? null : _cursor.getString(pendingActionIndex));
                        String localId = _cursor.isNull(localIdIndex) ? null : _cursor.getString(localIdIndex);
                        long userId = _cursor.getLong(userIdIndex);
                        long clientId = _cursor.getLong(clientIdIndex);
                        long categoryId = _cursor.getLong(categoryIdIndex);
                        long categoryGroupId = _cursor.getLong(categoryGroupIdIndex);
                        long bookId = _cursor.getLong(bookIdIndex);
                        boolean synced = _cursor.getInt(syncedIndex) != 0;
                        if (!_cursor.isNull(imageIdIndex) || !_cursor.isNull(imageNameIndex) || !_cursor.isNull(imageTypeIndex) || !_cursor.isNull(imageSizeIndex)
                                || !_cursor.isNull(imageUrlIndex) || !_cursor.isNull(imageOptimizedIndex) || !_cursor.isNull(imageUriIndex)) {
                            // The same NULL rules as the list readers apply: a row without
                            // image_id but with other image data gets image id 0.
                            long imageId = _cursor.getLong(imageIdIndex);
                            String imageName = _cursor.isNull(imageNameIndex) ? null : _cursor.getString(imageNameIndex);
                            String imageType = _cursor.isNull(imageTypeIndex) ? null : _cursor.getString(imageTypeIndex);
                            Integer imageSize = _cursor.isNull(imageSizeIndex) ? null : Integer.valueOf(_cursor.getInt(imageSizeIndex));
                            String imageUrl = _cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex);
                            boolean imageOptimized = _cursor.getInt(imageOptimizedIndex) != 0;
                            if (!_cursor.isNull(imageUriIndex)) {
                                imageUriValue = _cursor.getString(imageUriIndex);
                            }
                            Uri imageUri = Checks.toUri(imageUriValue);
                            image = new Image(imageId, imageName, imageType, imageSize, imageUrl, imageOptimized, imageUri);
                        }
                        result = new CacheTransaction(transactionId, type, amount, date, note, image, createdAt, updatedAt, deletedAt, pendingAction,
                                localId, userId, clientId, categoryId, categoryGroupId, bookId, synced);
                    }
                    // Null here means no row matched; callers must handle it.
                    return result;
                } finally {
                    // Both the cursor and the pooled statement are freed even when a converter
                    // throws while reading the row.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Equality counterpart of getByStatus: it returns only rows whose pending_action equals
     * status. A null status binds NULL, which equals nothing, so the list comes back empty.
     */
    @Override
    public Object queryTransactions(String status, Continuation<? super List<CacheTransaction>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transactions WHERE pending_action = ?", 1);
        if (status == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, status);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<CacheTransaction>>() {
            @Override
            public List<CacheTransaction> call() {
                Cursor _cursor = androidx.room.util.DBUtil.query(TransactionCacheDao.this.database, _statement, false);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int amountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int noteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    int pendingActionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pending_action");
                    int localIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int clientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                    int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int categoryGroupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_group_id");
                    int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    int syncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    int imageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
                    int imageNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
                    int imageTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
                    int imageSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
                    int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    int imageOptimizedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_optimized");
                    int imageUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
                    ArrayList<CacheTransaction> result = new ArrayList<>(_cursor.getCount());
                    // Same row-to-object mapping as the other list reader, differing only in which
                    // column positions were resolved first.
                    while (_cursor.moveToNext()) {
                        Image image = null;
                        String imageUriValue = null;
                        String id = _cursor.isNull(idIndex) ? null : _cursor.getString(idIndex);
                        TransactionType type = DateTimeConverter.findTransactionType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                        BigDecimal amount = BigDecimalConverter.toBigDecimal(_cursor.isNull(amountIndex) ? null : _cursor.getString(amountIndex));
                        OffsetDateTime date = DateTimeConverter.parseDateTime(_cursor.isNull(dateIndex) ? null : _cursor.getString(dateIndex));
                        String note = _cursor.isNull(noteIndex) ? null : _cursor.getString(noteIndex);
                        OffsetDateTime createdAt = DateTimeConverter.parseDateTime(_cursor.isNull(createdAtIndex) ? null : _cursor.getString(createdAtIndex));
                        OffsetDateTime updatedAt = DateTimeConverter.parseDateTime(_cursor.isNull(updatedAtIndex) ? null : _cursor.getString(updatedAtIndex));
                        OffsetDateTime deletedAt = DateTimeConverter.parseDateTime(_cursor.isNull(deletedAtIndex) ? null : _cursor.getString(deletedAtIndex));
                        PendingAction pendingAction = DateTimeConverter.findPendingAction(_cursor.isNull(pendingActionIndex) ? null : _cursor.getString(pendingActionIndex));
                        String localId = _cursor.isNull(localIdIndex) ? null : _cursor.getString(localIdIndex);
                        long userId = _cursor.getLong(userIdIndex);
                        long clientId = _cursor.getLong(clientIdIndex);
                        long categoryId = _cursor.getLong(categoryIdIndex);
                        long categoryGroupId = _cursor.getLong(categoryGroupIdIndex);
                        long bookId = _cursor.getLong(bookIdIndex);
                        boolean synced = _cursor.getInt(syncedIndex) != 0;
                        if (!_cursor.isNull(imageIdIndex) || !_cursor.isNull(imageNameIndex) || !_cursor.isNull(imageTypeIndex) || !_cursor.isNull(imageSizeIndex)
                                || !_cursor.isNull(imageUrlIndex) || !_cursor.isNull(imageOptimizedIndex) || !_cursor.isNull(imageUriIndex)) {
                            long imageId = _cursor.getLong(imageIdIndex);
                            String imageName = _cursor.isNull(imageNameIndex) ? null : _cursor.getString(imageNameIndex);
                            String imageType = _cursor.isNull(imageTypeIndex) ? null : _cursor.getString(imageTypeIndex);
                            Integer imageSize = _cursor.isNull(imageSizeIndex) ? null : Integer.valueOf(_cursor.getInt(imageSizeIndex));
                            String imageUrl = _cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex);
                            boolean imageOptimized = _cursor.getInt(imageOptimizedIndex) != 0;
                            if (!_cursor.isNull(imageUriIndex)) {
                                imageUriValue = _cursor.getString(imageUriIndex);
                            }
                            Uri imageUri = Checks.toUri(imageUriValue);
                            image = new Image(imageId, imageName, imageType, imageSize, imageUrl, imageOptimized, imageUri);
                        }
                        result.add(new CacheTransaction(id, type, amount, date, note, image, createdAt, updatedAt, deletedAt, pendingAction,
                                localId, userId, clientId, categoryId, categoryGroupId, bookId, synced));
                    }
                    return result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Answers whether any row has a pending_action different from status. EXISTS stops at the
     * first such row, so a large table is not scanned to the end once a match is found.
     */
    @Override
    public Object hasTransaction(String status, Continuation<? super Boolean> continuation) {
        // The outer SELECT has no FROM and so always yields exactly one row holding 1 or 0; BIT is
        // not a SQLite type, so the value keeps numeric affinity and stays an integer. Example:
        // with rows marked a and b and status a, the b row makes it 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT * FROM transactions WHERE pending_action != ?) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT) END", 1);
        // A null status compares against NULL, which is never true, so EXISTS is false and the
        // answer is false.
        if (status == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, status);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Integer _tmp;
                // This read uses a column position (0) instead of a column name, because the
                // single expression column has no fixed name.
                Cursor _cursor = androidx.room.util.DBUtil.query(TransactionCacheDao.this.database, _statement, false);
                try {
                    Boolean _result = null;
                    // _result stays null only if no row or a NULL value comes back, which this
                    // query does not produce.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = Integer.valueOf(_cursor.getInt(0));
                        }
                        Integer _tmp_1 = _tmp;
                        if (_tmp_1 != null) {
                            // Any non-zero integer maps to TRUE; for example, 1 gives TRUE and 0
                            // gives FALSE.
                            _result = Boolean.valueOf(_tmp_1.intValue() != 0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reads a row whose columns may be missing; absent columns give null, 0 or false
    public static CacheTransaction readTransaction(TransactionCacheDao dao, Cursor cursor) {
        // getColumnIndex returns -1 for an absent column instead of throwing, which lets this
        // reader accept projections that include only some of the columns.
        int idIndex = cursor.getColumnIndex("id");
        int typeIndex = cursor.getColumnIndex("type");
        int amountIndex = cursor.getColumnIndex("amount");
        int dateIndex = cursor.getColumnIndex("date");
        int noteIndex = cursor.getColumnIndex("note");
        int createdAtIndex = cursor.getColumnIndex("created_at");
        int updatedAtIndex = cursor.getColumnIndex("updated_at");
        int deletedAtIndex = cursor.getColumnIndex("deleted_at");
        int pendingActionIndex = cursor.getColumnIndex("pending_action");
        int localIdIndex = cursor.getColumnIndex("local_id");
        int userIdIndex = cursor.getColumnIndex("user_id");
        int clientIdIndex = cursor.getColumnIndex("client_id");
        int categoryIdIndex = cursor.getColumnIndex("category_id");
        int categoryGroupIdIndex = cursor.getColumnIndex("category_group_id");
        int bookIdIndex = cursor.getColumnIndex("book_id");
        int syncedIndex = cursor.getColumnIndex("synced");
        int imageIdIndex = cursor.getColumnIndex("image_id");
        int imageNameIndex = cursor.getColumnIndex("image_name");
        int imageTypeIndex = cursor.getColumnIndex("image_type");
        int imageSizeIndex = cursor.getColumnIndex("image_size");
        int imageUrlIndex = cursor.getColumnIndex("image_url");
        int imageOptimizedIndex = cursor.getColumnIndex("image_optimized");
        int imageUriIndex = cursor.getColumnIndex("image_uri");
        Image image = null;
        // An absent column and a NULL value both give null for the plain string fields.
        String id = idIndex == -1 || cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
        // When the column is absent the converter is skipped and type is null; when the column is
        // present but NULL, the converter is called with null, so the two cases differ if the
        // converter maps null to something else.
        TransactionType type = typeIndex == -1 ? null
                : DateTimeConverter.findTransactionType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
        BigDecimal amount = amountIndex == -1 ? null
                : BigDecimalConverter.toBigDecimal(cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex));
        OffsetDateTime date = dateIndex == -1 ? null
                : DateTimeConverter.parseDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
        String note = noteIndex == -1 || cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
        OffsetDateTime createdAt = createdAtIndex == -1 ? null
                : DateTimeConverter.parseDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
        OffsetDateTime updatedAt = updatedAtIndex == -1 ? null
                : DateTimeConverter.parseDateTime(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
        OffsetDateTime deletedAt = deletedAtIndex == -1 ? null
                : DateTimeConverter.parseDateTime(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex));
        PendingAction pendingAction = pendingActionIndex == -1 ? null
                : DateTimeConverter.findPendingAction(cursor.isNull(pendingActionIndex) ? null : cursor.getString(pendingActionIndex));
        String localId = localIdIndex == -1 || cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
        // Absent columns give 0L; present NULL columns give 0 as well, because the platform cursor
        // reads NULL integers as 0.
        long userId = userIdIndex == -1 ? 0L : cursor.getLong(userIdIndex);
        long clientId = clientIdIndex == -1 ? 0L : cursor.getLong(clientIdIndex);
        long categoryId = categoryIdIndex == -1 ? 0L : cursor.getLong(categoryIdIndex);
        long categoryGroupId = categoryGroupIdIndex == -1 ? 0L : cursor.getLong(categoryGroupIdIndex);
        long bookId = bookIdIndex == -1 ? 0L : cursor.getLong(bookIdIndex);
        // An absent synced column reads as false; a present one follows the non-zero-is-true rule.
        boolean synced = syncedIndex == -1 ? false : cursor.getInt(syncedIndex) != 0;
        // && binds tighter than ||, so each pair checks that the column exists before calling
        // isNull, and isNull is never called with -1. An Image is built only if some present image
        // column is non-NULL.
        if (imageIdIndex != -1 && !cursor.isNull(imageIdIndex) || imageNameIndex != -1 && !cursor.isNull(imageNameIndex)
                || imageTypeIndex != -1 && !cursor.isNull(imageTypeIndex) || imageSizeIndex != -1 && !cursor.isNull(imageSizeIndex)
                || imageUrlIndex != -1 && !cursor.isNull(imageUrlIndex) || imageOptimizedIndex != -1 && !cursor.isNull(imageOptimizedIndex)
                || imageUriIndex != -1 && !cursor.isNull(imageUriIndex)) {
            // A missing image_id column gives 0, the same as a NULL one.
            long imageId = imageIdIndex != -1 ? cursor.getLong(imageIdIndex) : 0L;
            String imageName = imageNameIndex == -1 || cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex);
            String imageType = imageTypeIndex == -1 || cursor.isNull(imageTypeIndex) ? null : cursor.getString(imageTypeIndex);
            Integer imageSize = imageSizeIndex == -1 || cursor.isNull(imageSizeIndex) ? null
                    : Integer.valueOf(cursor.getInt(imageSizeIndex));
            String imageUrl = imageUrlIndex == -1 || cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
            boolean imageOptimized = imageOptimizedIndex == -1 ? false : cursor.getInt(imageOptimizedIndex) != 0;
            // An absent image_uri column gives a null Uri without calling Checks.toUri; a present
            // but NULL column passes null to Checks.toUri.
            Uri imageUri = imageUriIndex != -1
                    ? Checks.toUri(!cursor.isNull(imageUriIndex) ? cursor.getString(imageUriIndex) : null)
                    : null;
            image = new Image(imageId, imageName, imageType, imageSize, imageUrl, imageOptimized, imageUri);
        }
        // Always returns a new object, never null, even when every column is missing; in that case
        // the fields hold null, 0 or false.
        return new CacheTransaction(id, type, amount, date, note, image, createdAt, updatedAt, deletedAt, pendingAction, localId,
                userId, clientId, categoryId, categoryGroupId, bookId, synced);
    }

    /**
     * Inserts a batch and skips rows that conflict with an existing one. The result list has one
     * entry per input in input order, and Room reports -1 for a skipped row. For example, [a, b]
     * where b's key already exists gives [rowid of a, -1].
     */
    @Override
    public Object insertOrIgnore(final List<? extends CacheTransaction> transactions, Continuation<? super List<Long>> continuation) {
        // The true argument runs the Callable on Room's transaction executor, which serialises
        // this write with the DAO's other writes.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                // One explicit transaction covers the whole list, so if the adapter throws
                // partway, setTransactionSuccessful is skipped and endTransaction rolls back every
                // row of the batch.
                TransactionCacheDao.this.database.beginTransaction();
                try {
                    List<Long> resultList = TransactionCacheDao.this.insertOrIgnoreAdapter.insertAndReturnIdsList(transactions);
                    // Must come after the insert and before endTransaction; without it,
                    // endTransaction discards the work.
                    TransactionCacheDao.this.database.setTransactionSuccessful();
                    return resultList;
                } finally {
                    // Runs on success and on failure, committing or rolling back; leaving it out
                    // would leave the database inside an open transaction.
                    TransactionCacheDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertTransaction(final CacheTransaction cacheTransaction, Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                TransactionCacheDao.this.database.beginTransaction();
                try {
                    // Uses the INSERT OR REPLACE statement: a row conflicting on a unique key is
                    // deleted and the new one inserted, and the rowid of the inserted row is
                    // returned.
                    long resultId = TransactionCacheDao.this.insertAdapter.insertAndReturnId(cacheTransaction);
                    TransactionCacheDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(resultId);
                } finally {
                    TransactionCacheDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<? extends CacheTransaction> transactions, Continuation<? super List<Long>> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                TransactionCacheDao.this.database.beginTransaction();
                try {
                    // Same replace-on-conflict statement as insertTransaction, applied to each
                    // element inside one transaction, so either the whole list is written or none
                    // of it.
                    List<Long> resultIds = TransactionCacheDao.this.insertAdapter.insertAndReturnIdsList(transactions);
                    TransactionCacheDao.this.database.setTransactionSuccessful();
                    return resultIds;
                } finally {
                    TransactionCacheDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateTransaction(final CacheTransaction transaction, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                TransactionCacheDao.this.database.beginTransaction();
                try {
                    // handle returns the number of rows changed and this method discards it;
                    // updating a transaction whose id is not in the table changes nothing and does
                    // not fail.
                    TransactionCacheDao.this.updateAdapter.handle(transaction);
                    TransactionCacheDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TransactionCacheDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final List<? extends CacheTransaction> transactions, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                TransactionCacheDao.this.database.beginTransaction();
                try {
                    // Every element is updated inside the one transaction; a constraint failure on
                    // any element aborts the statement, and because setTransactionSuccessful is
                    // never reached, the earlier elements are rolled back too.
                    TransactionCacheDao.this.updateAdapter.handleMultiple(transactions);
                    TransactionCacheDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TransactionCacheDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes the row with the given id through the shared delete-by-id statement; a null id binds
     * NULL, which matches nothing, so nothing is deleted.
     */
    @Override
    public Object deleteTransaction(final String id, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Takes the shared compiled statement; it must go back through release in the
                // finally block, or later acquires will keep compiling fresh statements.
                androidx.sqlite.db.SupportSQLiteStatement _stmt = TransactionCacheDao.this.deleteByIdQuery.acquire();
                String str = id;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                // Binding happens before the transaction opens; only the execution itself needs to
                // be inside it.
                TransactionCacheDao.this.database.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so deleting an id that does not
                    // exist passes silently.
                    _stmt.executeUpdateDelete();
                    TransactionCacheDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TransactionCacheDao.this.database.endTransaction();
                    // Released after endTransaction and inside finally, so the statement returns
                    // to its holder even when the delete throws.
                    TransactionCacheDao.this.deleteByIdQuery.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByStatus(String status, Continuation continuation) {
        // Runs DeleteByIdCallable with this DAO and the status on the write path; which rows it
        // removes is defined by that class.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteByIdCallable(this, status), continuation);
    }

    @Override
    public Flow observeAll() {
        // The values are inverted relative to the name: 0 when the table has any row and 1 when it
        // is empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT * FROM transactions) THEN CAST(0 AS BIT) ELSE CAST(1 AS BIT) END", 0);
        // Room re-runs FirstBooleanQuery with this single acquired statement each time the
        // transactions table is invalidated, so the statement lives as long as the flow is
        // collected.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"transactions"}, new FirstBooleanQuery(this, _statement));
    }

    @Override
    public Flow observeByFilter(androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery) {
        // The query is built by the caller and runs inside a transaction; only transactions is
        // watched, so if the query joins other tables, changes to those tables alone do not make
        // the flow emit again.
        return androidx.room.CoroutinesRoom.createFlow(this.database, true, new String[]{"transactions"}, new TransactionRowsQuery(this, supportSQLiteQuery));
    }

    @Override
    public Object cleanUpTransactions(final List<CacheTransaction> transactions, Continuation<? super Unit> continuation) {
        // withTransaction makes every DAO call made by the superclass implementation share one
        // Room transaction, so a failure partway rolls back all of its changes.
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public Object invoke(Object obj) {
                // The qualified TransactionCacheDao.super form reaches CacheTransactionStore's
                // implementation from inside the anonymous Function1; calling cleanUpTransactions
                // on this would re-enter this override and recurse forever.
                return TransactionCacheDao.super.cleanUpTransactions(transactions, (Continuation) obj);
            }
        }, continuation);
    }
}
