package app.tracker.cache;

import a2.h_2;

import androidx.room.RoomDatabase;

import f2.f_2;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

/**
 * Binds a book type into an insert that overwrites any existing row with the same primary key.
 */
public final class BookTypeInsertReplaceAdapter extends h_2 {
    public BookTypeInsertReplaceAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `transaction_book_types` (`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        CacheTransactionBookType entity = (CacheTransactionBookType) obj;
        if (entity.getId() == null) {
            statement.c0(1);
        } else {
            statement.k(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.c0(2);
        } else {
            statement.k(2, entity.getName());
        }
    }
}
