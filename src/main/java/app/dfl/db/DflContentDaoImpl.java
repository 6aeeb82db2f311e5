/*
 * Implements the DflContent DAO on a RoomDatabase. Writes go through an insertion adapter that
 * flattens each DflContent into one wide row, and deletes go through the shared clear statement.
 * Reads return LiveData backed by the DflContentByIdQuery and DflContentIdsQuery callables. Each
 * write method runs inside its own transaction, and replaceAll wraps the inherited
 * delete-then-insert in an outer one so both steps commit or roll back together. Content types are
 * stored as constant names, and both converters at the end must list the same six names for a
 * stored row to load again.
 */
package app.dfl.db;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;

import io.re21.vo.Audio;
import io.re21.vo.Image;
import io.re21.vo.PushMessage;
import io.re21.vo.Video;
import io.re21.vo.dfl.DflContent;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.Checks;

public final class DflContentDaoImpl extends BaseDflContentDao {
  /**
   * Shared with the query callables, which run their statements against it.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every insert; it binds 29 parameters in the column order of the INSERT below.
   */
  public final EntityInsertionAdapter<DflContent> __insertionAdapterOfDflContent;

  public final ClearDflContentStatement __clearDflContentStatement;

  public DflContentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDflContent = new EntityInsertionAdapter<DflContent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that conflicts on a key and writes the new one, so inserting an
        // existing item updates it instead of failing.
        return "INSERT OR REPLACE INTO `DflContent` (`id`,`itemId`,`title`,`contentType`,`text`,`html`,`images`,`dflId`,`order`,`createdAt`,`updatedAt`,`deletedAt`,`video_id`,`video_name`,`video_type`,`video_size`,`video_url`,`audio_id`,`audio_name`,`audio_type`,`audio_size`,`audio_url`,`image_id`,`image_name`,`image_type`,`image_size`,`image_url`,`image_optimized`,`image_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes start at 1 and match the column list in createQuery; changing one side
      // without the other shifts every later value into the wrong column.
      @Override
      public void bind(SupportSQLiteStatement statement, DflContent value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getItemId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        // A null content type is stored as NULL; otherwise the constant's name is stored, so
        // HtmlText becomes the text HtmlText.
        if (value.getContentType() == null) {
          statement.bindNull(4);
        } else {
          String _tmp = DflContentDaoImpl.this.__DflContentTypeEnumToString(value.getContentType());
          statement.bindString(4, _tmp);
        }
        if (value.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getText());
        }
        if (value.getHtml() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHtml());
        }
        // The image list is turned into JSON text by DateTimeConverter.json; a null result stores
        // NULL, which the reader turns back into an empty list.
        final String _tmp_1 = DateTimeConverter.json(value.getImages());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (value.getDflId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getDflId().longValue());
        }
        if (value.getOrder() == null) {
          statement.bindNull(9);
        } else {
          // Order is an Integer but is bound through bindLong, which widens it without loss.
          statement.bindLong(9, value.getOrder().intValue());
        }
        final String _tmp_2 = DateTimeConverter.formatDateTime(value.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = DateTimeConverter.formatDateTime(value.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = DateTimeConverter.formatDateTime(value.getDeletedAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final Video _tmpVideo = value.getVideo();
        // The embedded video fills indexes 13 to 17; a null video writes five NULLs, the exact
        // state the reader maps back to a null Video.
        if (_tmpVideo != null) {
          statement.bindLong(13, _tmpVideo.getId());
          if (_tmpVideo.getName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpVideo.getName());
          }
          if (_tmpVideo.getType() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpVideo.getType());
          }
          if (_tmpVideo.getSize() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpVideo.getSize());
          }
          if (_tmpVideo.getUrl() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpVideo.getUrl());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Audio uses indexes 18 to 22 with the same all-NULL rule.
        final Audio _tmpAudio = value.getAudio();
        if (_tmpAudio != null) {
          statement.bindLong(18, _tmpAudio.getId());
          if (_tmpAudio.getName() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpAudio.getName());
          }
          if (_tmpAudio.getType() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpAudio.getType());
          }
          if (_tmpAudio.getSize() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpAudio.getSize());
          }
          if (_tmpAudio.getUrl() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpAudio.getUrl());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        final Image _tmpImage = value.getImage();
        // Image uses indexes 23 to 29. image_optimized is bound as 1 or 0 whenever an image
        // exists, which keeps one column non-NULL so the reader rebuilds the image.
        if (_tmpImage != null) {
          statement.bindLong(23, _tmpImage.getId());
          if (_tmpImage.getName() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpImage.getName());
          }
          if (_tmpImage.getType() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpImage.getType());
          }
          if (_tmpImage.getSize() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpImage.getSize().intValue());
          }
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpImage.getUrl());
          }
          final int _tmp_5 = _tmpImage.getOptimized() ? 1 : 0;
          statement.bindLong(28, _tmp_5);
          // The URI is stored as text through Checks.uriToString, and a null string becomes NULL.
          final String _tmp_6 = Checks.uriToString(_tmpImage.getUri());
          if (_tmp_6 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_6);
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
      }
    };
    final AtomicBoolean _stmtCacheLock_1 = new AtomicBoolean(false);
    final AtomicBoolean _stmtCacheLock_2 = new AtomicBoolean(false);
    // The clear statement compiles its SQL only when it is first acquired.
    this.__clearDflContentStatement = new ClearDflContentStatement(__db);
  }

  @Override
  public void insert(final DflContent item) {
    // Room's check that this blocking call is not made inside a suspending transaction; the
    // transaction around the adapter makes the write atomic.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDflContent.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Not supported by this DAO.
  @Override
  public void delete(PushMessage pushMessage) {
    // Any call fails with UnsupportedOperationException; this DAO removes rows only through
    // deleteAll or replaceAll.
    throw new UnsupportedOperationException();
  }

  @Override
  public void insertAll(final List<? extends DflContent> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure on any item rolls back the whole
      // list.
      __insertionAdapterOfDflContent.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __clearDflContentStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __clearDflContentStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<DflContent> observeById(final long id) {
    // Matching on id with LIMIT 1 gives at most one row; the id is bound as parameter 1.
    final String _sql = "SELECT * FROm DflContent WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching the whole DflContent table means any write to it reruns the query, not only changes
    // to this id; false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"DflContent"}, false, new DflContentByIdQuery(this, _statement));
  }

  @Override
  public LiveData<List<Long>> observeIdsByItemId(final long itemId) {
    // The column name order is quoted because ORDER is an SQL keyword; in ascending order SQLite
    // sorts NULL orders before any numbered one.
    final String _sql = "SELECT id FROM DflContent WHERE itemId = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"DflContent"}, false, new DflContentIdsQuery(this, _statement));
  }

  /**
   * Without this outer transaction, observers could see an empty table between deleteAll and
   * insertAll. The inner transactions of both calls join this one, so an exception in insertAll
   * also undoes the delete.
   */
  @Override
  public void replaceAll(final List<DflContent> items) {
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the constant's name; the default branch is reached only by a constant this switch does
   * not list.
   */
  private String __DflContentTypeEnumToString(final DflContent.ContentType _value) {
    switch (_value) {
      case Text: return "Text";
      case Html: return "Html";
      case HtmlText: return "HtmlText";
      case Video: return "Video";
      case Image: return "Image";
      case MultipleImageContent: return "MultipleImageContent";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses the method above and is called by DflContentByIdQuery. Null maps to null, and any
   * text outside the six names throws IllegalArgumentException, which fails the whole row load.
   */
  public static DflContent.ContentType __DflContentTypeStringToEnum(final DflContentDaoImpl dao, final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Text": return DflContent.ContentType.Text;
        case "Html": return DflContent.ContentType.Html;
        case "HtmlText": return DflContent.ContentType.HtmlText;
        case "Video": return DflContent.ContentType.Video;
        case "Image": return DflContent.ContentType.Image;
        case "MultipleImageContent": return DflContent.ContentType.MultipleImageContent;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
