/*
 * Writes the status of one DFL item under a given item id through updateStatus rather than
 * updateQuizStatus. Progress is kept as is and every other status becomes Completed.
 */
package app.dfl;

import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

public final class ItemStatusUpdater implements Runnable {
    public final long itemId;
    public final DflItemStatus status;
    public final DflItem item;
    public final DflRepository owner;

    public ItemStatusUpdater(DflItemStatus status, DflRepository owner, long itemId, DflItem item) {
        this.itemId = itemId;
        this.status = status;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (status == DflItemStatus.Progress) {
            owner.dflDao.updateStatus(itemId, item.getId(), DflItemStatus.Progress);
        } else {
            owner.dflDao.updateStatus(itemId, item.getId(), DflItemStatus.Completed);
        }
    }
}
