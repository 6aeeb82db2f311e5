package app.tracker.cache;

import a2.h_2;

import android.net.Uri;

import androidx.room.RoomDatabase;

import binders.StatementBinder;

import checks.Checks;

import decimals.BigDecimalConverter;

import f2.f_2;

import io.re21.features.tracker.data.cache.model.CacheTransaction;
import io.re21.vo.Image;

import java.time.format.DateTimeFormatter;

import converters.DateTimeConverter;

/**
 * This has the same binding as TransactionInsertAdapter, but it uses INSERT OR IGNORE, so a
 * conflicting row leaves the stored row unchanged.
 */
public final class TransactionInsertOrIgnoreAdapter extends h_2 {
    public TransactionInsertOrIgnoreAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // The column order here fixes the bind indexes 1 to 23 in d().
        return "INSERT OR IGNORE INTO `transactions` (`id`,`type`,`amount`,`date`,`note`,`created_at`,`updated_at`,`deleted_at`,`pending_action`,`local_id`,`user_id`,`client_id`,`category_id`,`category_group_id`,`book_id`,`synced`,`image_id`,`image_name`,`image_type`,`image_size`,`image_url`,`image_optimized`,`image_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f_2 statement, Object o) {
        CacheTransaction value = (CacheTransaction) o;
        if (value.getId() == null) {
            statement.c0(1);
        } else {
            statement.k(1, value.getId());
        }
        // triggers the converter's static initialisation
        DateTimeFormatter formatter = DateTimeConverter.formatter;
        String _tmpType = DateTimeConverter.fromTransactionType(value.getType());
        if (_tmpType == null) {
            statement.c0(2);
        } else {
            statement.k(2, _tmpType);
        }
        // The amount is bound as text with no null branch.
        statement.k(3, BigDecimalConverter.fromBigDecimal(value.getAmount()));
        String _tmpDate = DateTimeConverter.fromOffsetDateTime(value.getDate());
        if (_tmpDate == null) {
            statement.c0(4);
        } else {
            statement.k(4, _tmpDate);
        }
        if (value.getNote() == null) {
            statement.c0(5);
        } else {
            statement.k(5, value.getNote());
        }
        String _tmpCreatedAt = DateTimeConverter.fromOffsetDateTime(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
            statement.c0(6);
        } else {
            statement.k(6, _tmpCreatedAt);
        }
        String _tmpUpdatedAt = DateTimeConverter.fromOffsetDateTime(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
            statement.c0(7);
        } else {
            statement.k(7, _tmpUpdatedAt);
        }
        String _tmpDeletedAt = DateTimeConverter.fromOffsetDateTime(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
            statement.c0(8);
        } else {
            statement.k(8, _tmpDeletedAt);
        }
        String _tmpPendingAction = DateTimeConverter.fromPendingAction(value.getPendingAction());
        if (_tmpPendingAction == null) {
            statement.c0(9);
        } else {
            statement.k(9, _tmpPendingAction);
        }
        if (value.getLocalId() == null) {
            statement.c0(10);
        } else {
            statement.k(10, value.getLocalId());
        }
        statement.B(11, value.getUserId());
        statement.B(12, value.getClientId());
        statement.B(13, value.getCategoryId());
        statement.B(14, value.getCategoryGroupId());
        statement.B(15, value.getBookId());
        statement.B(16, value.isSynced() ? 1L : 0L);
        Image _tmpImage = value.getImage();
        // If an image exists, slots 17 to 23 take its fields. Otherwise every image slot is bound
        // to NULL.
        if (_tmpImage != null) {
            statement.B(17, _tmpImage.getId());
            if (_tmpImage.getName() == null) {
                statement.c0(18);
            } else {
                statement.k(18, _tmpImage.getName());
            }
            if (_tmpImage.getType() == null) {
                statement.c0(19);
            } else {
                statement.k(19, _tmpImage.getType());
            }
            if (_tmpImage.getSize() == null) {
                statement.c0(20);
            } else {
                statement.B(20, _tmpImage.getSize().intValue());
            }
            if (_tmpImage.getUrl() == null) {
                statement.c0(21);
            } else {
                statement.k(21, _tmpImage.getUrl());
            }
            statement.B(22, _tmpImage.isOptimized() ? 1L : 0L);
            Uri image_uri = _tmpImage.getUri();
            String _tmpUri = Checks.fromUri(image_uri);
            if (_tmpUri != null) {
                statement.k(23, _tmpUri);
                return;
            } else {
                statement.c0(23);
                return;
            }
        }
        // Slots 17 to 23 are all set, so no image parameter is left unbound.
        StatementBinder.bindNulls(statement, 17, 18, 19, 20);
        statement.c0(21);
        statement.c0(22);
        statement.c0(23);
    }
}
