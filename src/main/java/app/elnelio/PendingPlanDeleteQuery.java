/*
 * Holds the reusable DELETE that clears ElneLio rows with no pending action; deleteAll acquires
 * and releases it.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class PendingPlanDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public PendingPlanDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ElneLio WHERE pendingAction is NULL";
    }
}
