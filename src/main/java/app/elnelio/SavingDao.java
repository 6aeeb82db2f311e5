package app.elnelio;

import androidx.room.j_2;

import io.re21.common.domain.entities.PendingAction;
import io.re21.vo.goal.Saving;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * DAO for savings that belong to one goal.
 */
public abstract class SavingDao implements EntityDao<Saving> {
    public abstract void deleteByGoalId(long goalId);
    public abstract void deleteById(long savingId);
    public abstract j_2 observeByGoalId(long goalId);
    public abstract void updatePendingAction(long savingId, PendingAction pendingAction);

    /**
     * Deletes the goal's savings and then inserts the new list; the implementation wraps both
     * steps in one transaction, so readers never see the goal with no savings.
     */
    public void replaceAll(long goalId, List<Saving> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        deleteByGoalId(goalId);
        ((SavingDaoImpl) this).insertAll(items);
    }
}
