/*
 * Runs a prepared Room query and collects the first column of every row as a string, keeping NULL
 * cells as null entries in the returned list.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IdListQuery implements Callable<List<? extends String>> {
    public final MessageDao db;
    public final RoomSQLiteQuery query;

    public IdListQuery(MessageDao dao, RoomSQLiteQuery roomSqlQuery) {
        db = dao;
        query = roomSqlQuery;
    }

    @Override
    public List<String> call() {
        Cursor query2 = DBUtil.query(db.__db, query, false);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query2.getCount());
            while (query2.moveToNext()) {
                arrayList.add(query2.isNull(0) ? null : query2.getString(0));
            }
            return arrayList;
        } finally {
            query2.close();
            query.release();
        }
    }
}
