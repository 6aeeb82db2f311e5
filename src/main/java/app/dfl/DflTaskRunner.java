/*
 * Runs one of two unrelated database jobs chosen by kind, casting its untyped fields differently
 * in each branch. Kind 0 writes a DFL item's quiz status through the repository's item DAO. Any
 * other kind records a saving and updates its goal's amount. It then re-reads the goal and marks
 * it achieved with the current time when the saved amount reaches the goal amount.
 */
package app.dfl;

import app.elnelio.SavingDaoImpl;
import app.elnelio.SavingGoalDao;
import app.goal.SavingRepository;
import app.util.Checks;

import io.re21.ui.goal.GoalStatus;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;
import io.re21.vo.goal.Saving;
import io.re21.vo.goal.SavingGoal;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class DflTaskRunner implements Runnable {
    public final long itemId;
    /**
     * Decides how subject, owner, itemId and payload are cast in run; objects that do not match
     * the chosen branch throw ClassCastException.
     */
    public final int kind;
    public final Object subject;
    public final Object owner;
    public final Object payload;

    public DflTaskRunner(Object subject, Object owner, long itemId, Object payload, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.owner = owner;
        this.itemId = itemId;
        this.payload = payload;
    }

    @Override
    public void run() {
        // kind 0 updates a DFL item's quiz status; any other kind stores a saving and updates its goal
        switch (kind) {
            case 0: {
                DflItemStatus status = (DflItemStatus) subject;
                DflRepository owner = (DflRepository) this.owner;
                long itemId = this.itemId;
                DflItem item = (DflItem) payload;

                Intrinsics.checkNotNullParameter(status, "$status");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                // Status collapses to two values: Progress is kept, and every other status is
                // stored as Completed.
                if (status == DflItemStatus.Progress) {
                    owner.dflDao.updateQuizStatus(itemId, item.getId(), DflItemStatus.Progress);
                } else {
                    owner.dflDao.updateQuizStatus(itemId, item.getId(), DflItemStatus.Completed);
                }
                break;
            }
            default: {
                // In this branch subject is the saving repository, owner the saving to insert,
                // itemId the goal id and payload the amount.
                SavingRepository repository = (SavingRepository) subject;
                Saving response = (Saving) owner;
                long goalId = this.itemId;
                BigDecimal amount = (BigDecimal) payload;

                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(amount, "$amount");

                ((SavingDaoImpl) repository.savingDao).insert(response);

                // The goal is read back only after this update, so the comparison below sees the
                // stored amount.
                repository.goalDao.updateAmount(goalId, amount);

                SavingGoal goalData = repository.goalDao.getById(goalId);

                // If no goal row exists for goalId, the saving is still stored but no status
                // change happens.
                if (goalData != null) {
                    BigDecimal savedAmount = Checks.orZero(goalData.getSavedAmount());
                    BigDecimal goalAmount = Checks.orZero(goalData.getGoalAmount());

                    // Reaching the goal exactly counts: saved 150 against goal 150 gives compareTo
                    // 0 and marks it Achieved, while 149.99 does not.
                    if (savedAmount.compareTo(goalAmount) >= 0) {
                        OffsetDateTime now = OffsetDateTime.now();
                        Intrinsics.checkNotNullExpressionValue(now, "now()");

                        SavingGoalDao goalDao = repository.goalDao;
                        goalDao.updateStatus(goalId, GoalStatus.Achieved, now);
                    }
                }
            }
        }
    }
}
