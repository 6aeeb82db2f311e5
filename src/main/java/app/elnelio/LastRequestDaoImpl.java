/*
 * Stores and looks up last_requests rows, each recording a Request kind, an entity id, a timestamp
 * and a language code. Writes bind a LastRequest onto an INSERT OR REPLACE through an insertion
 * adapter and run it in a transaction on Room's coroutine executor. Reads bind a parameterised
 * SELECT and pass it to LastRequestCursorCall, which maps the first row back. Both directions rely
 * on the two converters at the bottom, which store a Request as the text of its constant name and
 * must stay in step with each other.
 */
package app.elnelio;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import io.re21.common.data.cache.model.LastRequest;
import io.re21.common.data.cache.model.Request;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import java.util.concurrent.Callable;

import app.data.cache.DateTimeConverter;
import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LastRequestDaoImpl extends CacheRequestDao {
    /**
     * Shared with LastRequestCursorCall, which reads this field to run its query on the same
     * database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfLastRequest;

    public LastRequestDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastRequest = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // nullif turns a bound id of 0 into NULL, and OR REPLACE overwrites any row that
                // clashes on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `last_requests` (`id`,`request`,`entity_id`,`timestamp`,`language_code`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object obj) {
                LastRequest value = (LastRequest) obj;
                // Parameter indexes follow the column list above, from 1 to 5; reordering either
                // side shifts every value into the wrong column.
                stmt.bindLong(1, value.getId());
                if (value.getRequest() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, LastRequestDaoImpl.requestToString(value.getRequest()));
                }
                stmt.bindLong(3, value.getEntityId());
                DateTimeFormatter formatter = DateTimeConverter.ISO_FORMATTER;
                Instant timestamp = value.getTimestamp();
                // Instants are stored as epoch milliseconds, matching what LastRequestCursorCall
                // reads back; sub-millisecond precision is dropped.
                Long _tmp_1 = timestamp != null ? timestamp.toEpochMilli() : null;
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1.longValue());
                }
                if (value.getLanguageCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLanguageCode());
                }
            }
        };
    }

    @Override
    public final Object insertLastRequest(final LastRequest lastRequest, Continuation<? super Long> $continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public final Object call() {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfLastRequest.insertAndReturnId(lastRequest);
                    // Marking success before endTransaction is what commits; if insertAndReturnId
                    // throws, endTransaction rolls the insert back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $continuation);
    }

    @Override
    public final Object insertRequest(Request request, String languageCode, Continuation<? super LastRequest> $continuation) {
        // A fresh pooled query is acquired on each call and released by LastRequestCursorCall once
        // it has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM last_requests WHERE request = ? AND entity_id = ? AND language_code = ?", 3);
        if (request == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, requestToString(request));
        }
        // entity_id is bound as 0, so only rows stored with entity id 0 can match.
        _statement.bindLong(2, 0);
        if (languageCode == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, languageCode);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs the read outside a transaction; cancelling the coroutine signals the
        // CancellationSignal to abort the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LastRequestCursorCall(this, _statement), $continuation);
    }

    /**
     * The returned names must match the strings requestFromString accepts, since one writes the
     * request column and the other reads it back.
     */
    public static String requestToString(Request _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case TRANSACTION_CATEGORIES:
                return "TRANSACTION_CATEGORIES";
                case TRANSACTION_BOOK_TYPES:
                return "TRANSACTION_BOOK_TYPES";
                case TRANSACTIONS:
                return "TRANSACTIONS";
                case BUDGET_PLANTS:
                return "BUDGET_PLANTS";
                // A Request constant added without a case here makes any insert carrying it throw
                // instead of storing it.
                default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    /**
     * Null maps to null; any text outside the four names throws, so a row holding an unrecognised
     * value cannot be loaded.
     */
    public static Request requestFromString(LastRequestDaoImpl dao, String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "TRANSACTION_CATEGORIES":
                return Request.TRANSACTION_CATEGORIES;
                case "TRANSACTION_BOOK_TYPES":
                return Request.TRANSACTION_BOOK_TYPES;
                case "TRANSACTIONS":
                return Request.TRANSACTIONS;
                case "BUDGET_PLANTS":
                return Request.BUDGET_PLANTS;
                default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }
}
