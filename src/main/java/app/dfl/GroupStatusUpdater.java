/*
 * Writes a quiz status for one item group under a given item id, on whatever thread runs it.
 * Progress is stored as Progress and any other status as Completed.
 */
package app.dfl;

import io.re21.vo.dfl.DflItemGroup;
import io.re21.vo.dfl.DflItemStatus;

public final class GroupStatusUpdater implements Runnable {
    public final long itemId;
    public final DflItemStatus status;
    public final DflItemGroup group;
    public final DflRepository owner;

    public GroupStatusUpdater(DflItemStatus status, DflRepository owner, long itemId, DflItemGroup group) {
        this.itemId = itemId;
        this.status = status;
        this.group = group;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (status == DflItemStatus.Progress) {
            owner.dflDao.updateQuizStatus(itemId, group.getId(), DflItemStatus.Progress);
        } else {
            owner.dflDao.updateQuizStatus(itemId, group.getId(), DflItemStatus.Completed);
        }
    }
}
