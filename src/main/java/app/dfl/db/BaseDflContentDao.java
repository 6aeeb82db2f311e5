/*
 * Defines the DflContent DAO contract, with a replaceAll that rejects a null list, empties the
 * table through deleteAll and then writes the given list through insertAll.
 */
package app.dfl.db;

import androidx.lifecycle.LiveData;

import app.elnelio.EntityDao;

import io.re21.vo.dfl.DflContent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDflContentDao implements EntityDao<DflContent> {
    public abstract void deleteAll();

    public abstract LiveData<DflContent> observeById(long id);

    public abstract LiveData<List<Long>> observeIdsByItemId(long itemId);

    public void replaceAll(List<DflContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        deleteAll();
        insertAll(items);
    }
}
