/*
 * Marks the saving with a DELETE pending action in its DAO, then asks the repository's tasks to
 * delete it. The order means the row already carries the mark when the delete is scheduled.
 */
package app.tasks;

import app.goal.SavingRepository;

import io.re21.common.domain.entities.PendingAction;

/**
 * Deletes one saving: the local row is marked for deletion and the server delete is scheduled;
 * the delete-saving worker removes the row once the server call succeeds. The saving-history list
 * passes kind 1.
 */
public final class SavingTask implements Runnable {
    public final int kind;
    public final long savingId;
    public final SavingRepository repository;

    public SavingTask(int kind, long savingId, SavingRepository repository) {
        this.kind = kind;
        this.savingId = savingId;
        this.repository = repository;
    }

    @Override
    public final void run() {
        repository.savingDao.updatePendingAction(savingId, PendingAction.DELETE);
        repository.tasks.deleteSaving(savingId);
    }
}
