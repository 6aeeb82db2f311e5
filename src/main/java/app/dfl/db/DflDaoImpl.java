/*
 * Implements the Dfl DAO on a RoomDatabase. Inserts flatten each Dfl and its optional embedded
 * image into one 15-column row inside a transaction. observeAll returns LiveData that reruns a
 * fixed query through DflListQuery whenever the Dfl table changes. The type field is stored as the
 * DflType constant's name, and both converters at the end must agree on the names Tutorial and
 * Challenge for rows to load again.
 */
package app.dfl.db;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;

import io.re21.vo.Image;
import io.re21.vo.PushMessage;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflType;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.Checks;

public final class DflDaoImpl extends DflDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Dfl> __insertionAdapterOfDfl;

  public DflDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDfl = new EntityInsertionAdapter<Dfl>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced rather than rejected, so inserting an existing Dfl
        // overwrites all 15 columns.
        return "INSERT OR REPLACE INTO `Dfl` (`id`,`title`,`subtitle`,`type`,`createdAt`,`updatedAt`,`deletedAt`,`startedAt`,`image_id`,`image_name`,`image_type`,`image_size`,`image_url`,`image_optimized`,`image_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes start at 1 and follow the createQuery column list, so keep both in step when
      // adding a column.
      @Override
      public void bind(SupportSQLiteStatement statement, Dfl value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSubtitle());
        }
        // A null type stores NULL; otherwise the name is stored, so Challenge is stored as the
        // text Challenge.
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          String _tmp = DflDaoImpl.this.__DflTypeEnumToString(value.getType());
          statement.bindString(4, _tmp);
        }
        // All four timestamps are turned into text by DateTimeConverter, and a null result becomes
        // NULL.
        final String _tmp_1 = DateTimeConverter.formatDateTime(value.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = DateTimeConverter.formatDateTime(value.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = DateTimeConverter.formatDateTime(value.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = DateTimeConverter.formatDateTime(value.getStartedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final Image _tmpImage = value.getImage();
        // The embedded image fills indexes 9 to 15; without an image, all seven are NULL.
        if (_tmpImage != null) {
          statement.bindLong(9, _tmpImage.getId());
          if (_tmpImage.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpImage.getName());
          }
          if (_tmpImage.getType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpImage.getType());
          }
          if (_tmpImage.getSize() == null) {
            statement.bindNull(12);
          } else {
            // Size is an Integer and is bound as a long.
            statement.bindLong(12, _tmpImage.getSize().intValue());
          }
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpImage.getUrl());
          }
          // Booleans are stored as 1 or 0, so an existing image always leaves image_optimized
          // non-NULL.
          final int _tmp_5 = _tmpImage.getOptimized() ? 1 : 0;
          statement.bindLong(14, _tmp_5);
          final String _tmp_6 = Checks.uriToString(_tmpImage.getUri());
          if (_tmp_6 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_6);
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    final AtomicBoolean _stmtCacheLock_1 = new AtomicBoolean(false);
    final AtomicBoolean _stmtCacheLock_2 = new AtomicBoolean(false);
  }

  @Override
  public void insert(final Dfl item) {
    // Room first checks that this is not inside a suspending transaction; the transaction then
    // makes the single insert atomic.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDfl.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Not supported by this DAO.
  @Override
  public void delete(PushMessage pushMessage) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void insertAll(final List<? extends Dfl> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back together.
      __insertionAdapterOfDfl.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Dfl>> observeAll() {
    // Dfl columns are aliased back to their plain names, so the selected names match the ones the
    // insert writes; rows come back in ascending id order.
    final String _sql = "SELECT `image_id`, `image_name`, `image_type`, `image_size`, `image_url`, `image_optimized`, `image_uri`, `Dfl`.`id` AS `id`, `Dfl`.`title` AS `title`, `Dfl`.`subtitle` AS `subtitle`, `Dfl`.`type` AS `type`, `Dfl`.`createdAt` AS `createdAt`, `Dfl`.`updatedAt` AS `updatedAt`, `Dfl`.`deletedAt` AS `deletedAt`, `Dfl`.`startedAt` AS `startedAt` FROM Dfl ORDER BY id ASC";
    // The query has no parameters, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the Dfl table reruns the query; false runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Dfl"}, false, new DflListQuery(this, _statement));
  }

  /**
   * Writes the constant's name; the default branch fires only for a constant this switch does not
   * list.
   */
  private String __DflTypeEnumToString(final DflType _value) {
    switch (_value) {
      case Tutorial: return "Tutorial";
      case Challenge: return "Challenge";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps NULL to null and the two known names back to constants; any other text throws
   * IllegalArgumentException.
   */
  public static DflType __DflTypeStringToEnum(final DflDaoImpl dao, final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Tutorial": return DflType.Tutorial;
        case "Challenge": return DflType.Challenge;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
