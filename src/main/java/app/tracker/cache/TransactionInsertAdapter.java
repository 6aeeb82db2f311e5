/*
 * Binds one CacheTransaction into a 23-column INSERT OR REPLACE on the transactions table;
 * TransactionCacheDao's insertTransaction and insertAll use it. Room's insertion adapter acquires
 * the shared statement, calls bind once per entity and executes it. Scalar fields fill positions
 * 1–16 through the type, date, pending-action and decimal converters, and the optional Image is
 * flattened into the image_* columns at 17–23. A conflicting existing row is deleted and replaced
 * by the new one.
 */
package app.tracker.cache;

import androidx.room.EntityInsertionAdapter;

import android.net.Uri;

import androidx.room.RoomDatabase;

import binders.StatementBinder;

import util.Checks;

import decimals.BigDecimalConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.features.tracker.data.cache.model.CacheTransaction;
import io.re21.vo.Image;

import java.time.format.DateTimeFormatter;

import app.data.cache.DateTimeConverter;

public final class TransactionInsertAdapter extends EntityInsertionAdapter {
    public TransactionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Each placeholder position follows this column list, so bind must keep the same order;
        // moving a column here without moving its bind call writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `transactions` (`id`,`type`,`amount`,`date`,`note`,`created_at`,`updated_at`,`deleted_at`,`pending_action`,`local_id`,`user_id`,`client_id`,`category_id`,`category_group_id`,`book_id`,`synced`,`image_id`,`image_name`,`image_type`,`image_size`,`image_url`,`image_optimized`,`image_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        CacheTransaction value = (CacheTransaction) o;
        // Every nullable value is checked first because the platform's bindString rejects null, so
        // NULL has to be bound explicitly.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        // triggers the converter's static initialisation
        DateTimeFormatter formatter = DateTimeConverter.ISO_FORMATTER;
        // Enum-like values are stored as the converter's strings; the readers turn them back with
        // findTransactionType and findPendingAction.
        String _tmpType = DateTimeConverter.transactionTypeToName(value.getType());
        if (_tmpType == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmpType);
        }
        // The amount is stored as the string from BigDecimalConverter.fromBigDecimal, and the
        // readers rebuild it with toBigDecimal.
        statement.bindString(3, BigDecimalConverter.fromBigDecimal(value.getAmount()));
        String _tmpDate = DateTimeConverter.formatDateTime(value.getDate());
        if (_tmpDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmpDate);
        }
        if (value.getNote() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getNote());
        }
        String _tmpCreatedAt = DateTimeConverter.formatDateTime(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmpCreatedAt);
        }
        String _tmpUpdatedAt = DateTimeConverter.formatDateTime(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmpUpdatedAt);
        }
        String _tmpDeletedAt = DateTimeConverter.formatDateTime(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmpDeletedAt);
        }
        String _tmpPendingAction = DateTimeConverter.pendingActionToValue(value.getPendingAction());
        if (_tmpPendingAction == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _tmpPendingAction);
        }
        if (value.getLocalId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getLocalId());
        }
        statement.bindLong(11, value.getUserId());
        statement.bindLong(12, value.getClientId());
        statement.bindLong(13, value.getCategoryId());
        statement.bindLong(14, value.getCategoryGroupId());
        statement.bindLong(15, value.getBookId());
        // Booleans are stored as 1 or 0, matching the readers' non-zero-is-true rule.
        statement.bindLong(16, value.isSynced() ? 1L : 0L);
        Image _tmpImage = value.getImage();
        // When an image is present, positions 17–23 come from it; otherwise all seven are NULL,
        // which the DAO's readers turn back into a null image.
        if (_tmpImage != null) {
            statement.bindLong(17, _tmpImage.getId());
            if (_tmpImage.getName() == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, _tmpImage.getName());
            }
            if (_tmpImage.getType() == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, _tmpImage.getType());
            }
            if (_tmpImage.getSize() == null) {
                statement.bindNull(20);
            } else {
                statement.bindLong(20, _tmpImage.getSize().intValue());
            }
            if (_tmpImage.getUrl() == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, _tmpImage.getUrl());
            }
            // The optimized flag is stored as 1 or 0; the DAO's unoptimized-image query depends on
            // this column holding 0 rather than NULL.
            statement.bindLong(22, _tmpImage.getOptimized() ? 1L : 0L);
            Uri image_uri = _tmpImage.getUri();
            // The uri is converted to text; if the conversion yields null, image_uri is stored as
            // NULL.
            String _tmpUri = Checks.uriToString(image_uri);
            if (_tmpUri != null) {
                statement.bindString(23, _tmpUri);
                // Returns at once because position 23 is the last; this skips the no-image block
                // below.
                return;
            } else {
                statement.bindNull(23);
                return;
            }
        }
        // Positions 17–20 go to StatementBinder.bindNulls, and 21–23 are bound NULL directly.
        StatementBinder.bindNulls(statement, 17, 18, 19, 20);
        statement.bindNull(21);
        statement.bindNull(22);
        statement.bindNull(23);
    }
}
