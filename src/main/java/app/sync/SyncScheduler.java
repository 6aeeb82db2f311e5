/*
 * Contract for queueing background work, each call keyed by a single id or by a caller-supplied
 * key-value map, plus cancelling all work and pruning finished work. Every method returns nothing,
 * so callers get no result back.
 */
package app.sync;

import java.util.LinkedHashMap;

public interface SyncScheduler {
    void acceptVelsaVio(long contactId);

    void rejectVelsaVio(long contactId);

    void deleteSaving(long savingId);

    void updateDflItemStatus(LinkedHashMap inputData);

    void syncTracker();

    void deleteSavingGoal(long savingGoalId);

    void refreshCache();

    void blockCoach(long connectionId);

    void unblockCoach(long connectionId);

    void sendFcmToken();

    void syncOnboardingSurveyUserAnswers();

    void updateDflGroupStatus(LinkedHashMap inputData);

    void refreshUser();

    void refreshTrackerTransactions();

    void cancelAll();

    void clear();
}
