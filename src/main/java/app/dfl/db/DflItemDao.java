/*
 * Declares the DflItem table operations a generated class must supply. It adds replaceAll, which
 * clears the table through deleteAll and then writes the given list through the inherited
 * insertAll.
 */
package app.dfl.db;

import app.elnelio.EntityDao;

import kotlinx.coroutines.flow.Flow;

import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

import java.util.List;

public abstract class DflItemDao implements EntityDao<DflItem> {
    public abstract void deleteAll();

    public abstract Flow observeByDflId(long j10);

    public abstract Flow observeByGroupId(long j10);

    public abstract void updateQuizStatus(long j10, long j11, DflItemStatus dflItemStatus);

    public abstract void updateStatus(long j10, long j11, DflItemStatus dflItemStatus);

    public void replaceAll(List<DflItem> list) {
        deleteAll();
        insertAll(list);
    }
}
