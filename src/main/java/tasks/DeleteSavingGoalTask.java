package tasks;

import app.goal.SavingGoalRepository;

import io.re21.common.domain.entities.PendingAction;

/**
 * Deletes one goal: the local row is marked for deletion and the server delete is scheduled; the
 * delete-goal worker removes the row once the server call succeeds.
 */
public final class DeleteSavingGoalTask implements Runnable {
    public final SavingGoalRepository repository;
    public final long goalId;

    public DeleteSavingGoalTask(SavingGoalRepository repository, long goalId) {
        this.repository = repository;
        this.goalId = goalId;
    }

    @Override
    public final void run() {
        repository.goalDao.updatePendingAction(goalId, PendingAction.DELETE);
        repository.tasks.deleteSavingGoal(goalId);
    }
}
