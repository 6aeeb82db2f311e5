/*
 * Writes book-type entities into transaction_book_types through Room's insertion adapter:
 * createQuery gives the SQL and bind fills its two placeholders from one entity. Because of OR
 * IGNORE, a row whose key already exists is skipped and the stored row is left unchanged.
 */
package app.tracker.cache;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

public final class BookTypeInsertIgnoreAdapter extends EntityInsertionAdapter {
    public BookTypeInsertIgnoreAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `transaction_book_types` (`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Nullable fields go through bindNull, so bindString is only ever given non-null text.
        CacheTransactionBookType entity = (CacheTransactionBookType) obj;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
    }
}
