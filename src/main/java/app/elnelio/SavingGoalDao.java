package app.elnelio;

import androidx.room.j_2;

import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.goal.GoalStatus;
import io.re21.vo.goal.SavingGoal;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * DAO for saving goals.
 */
public abstract class SavingGoalDao implements EntityDao<SavingGoal> {
    public abstract void deleteAll();
    public abstract void deleteById(long goalId);
    public abstract SavingGoal getById(long goalId);
    public abstract j_2 observeByClient(long clientId);
    public abstract j_2 observeByFilter(long userId, long clientId, String filter);
    public abstract j_2 observeById(long goalId);
    public abstract void updatePendingAction(long goalId, PendingAction pendingAction);
    public abstract void updateStatus(long goalId, GoalStatus goalStatus, OffsetDateTime offsetDateTime);

    /**
     * Deletes every goal and inserts the given list. This method opens no transaction itself, so
     * it is atomic only when the implementation or the caller wraps it in one.
     */
    public void replaceAll(List<SavingGoal> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        deleteAll();
        ((SavingGoalDaoImpl) this).insertAll(items);
    }

    public abstract void updateAmount(long goalId, BigDecimal amount);
}
