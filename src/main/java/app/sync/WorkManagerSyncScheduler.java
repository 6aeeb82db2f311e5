/*
 * Implements the scheduler on WorkManager. Each call builds one-time requests for worker classes,
 * tags them, attaches an id under a fixed key or copies a caller's map as input, and enqueues
 * them. Invitation, coach-blocking, cache-refresh, tracker-refresh and pending-transaction
 * requests require a connected network; deletes, status updates, image optimisation and the
 * logged-in-only requests have no constraints. Tracker sync, cache refresh and tracker refresh use
 * unique work names to replace or keep earlier runs.
 */
package app.sync;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import io.re21.tasks.AcceptVelsaVio;
import io.re21.tasks.BlockCoach;
import io.re21.tasks.DeleteSaving;
import io.re21.tasks.DeleteSavingGoal;
import io.re21.tasks.OptimizeTrackerTransactionImages;
import io.re21.tasks.RefreshCache;
import io.re21.tasks.RefreshUser;
import io.re21.tasks.RejectVelsaVio;
import io.re21.tasks.SendFcmToken;
import io.re21.tasks.SyncOnboardingSurveyUserAnswers;
import io.re21.tasks.SyncTrackerPendingTransactions;
import io.re21.tasks.SyncTrackerTransactions;
import io.re21.tasks.UnblockCoach;
import io.re21.tasks.UpdateDflGroupStatus;
import io.re21.tasks.UpdateDflItemStatus;
import io.re21.vo.UserHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import androidx.work.WorkContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerSyncScheduler implements SyncScheduler {
    public final WorkManager workManager;
    /**
     * Read only by the three methods that enqueue just for a logged-in user.
     */
    public final UserHelper userHelper;

    /** Constraints that require a network connection. */
    public static Constraints buildConnectedConstraints() {
        // Work built with these constraints stays queued until a connection is available. A new
        // instance is built on each call.
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        return constraintsBuilder.build();
    }

    @Override
    public final void acceptVelsaVio(long contactId) {
        OneTimeWorkRequest.Builder builderAcceptVelsaVio = new OneTimeWorkRequest.Builder(AcceptVelsaVio.class)
                        .addTag("accept-coach-invitation");

        HashMap map = new HashMap<>();
        // The id is autoboxed to Long, so the worker must read contact-id as a long.
        map.put("contact-id", contactId);

        Data dataWithContactId = new Data(map);
        // The serialized bytes are discarded; the call acts as a check that the input fits
        // WorkManager's serialized size limit, which throws when exceeded.
        Data.toByteArrayInternal(dataWithContactId);

        OneTimeWorkRequest requestAcceptVelsaVio = builderAcceptVelsaVio
                .setInputData(dataWithContactId)
                .setConstraints(buildConnectedConstraints())
                .build();

        // A plain enqueue with no unique name, so repeated calls for the same contact queue
        // separate requests.
        workManager.enqueue(requestAcceptVelsaVio);
    }

    @Override
    public final void rejectVelsaVio(long contactId) {
        // Reject uses the same tag as accept, so anything that looks up or cancels work by that
        // tag covers both.
        OneTimeWorkRequest.Builder builderRejectVelsaVio = new OneTimeWorkRequest.Builder(RejectVelsaVio.class)
                        .addTag("accept-coach-invitation");

        HashMap map = new HashMap<>();
        map.put("contact-id", contactId);
        Data inputDataWithContactId = new Data(map);
        Data.toByteArrayInternal(inputDataWithContactId);

        OneTimeWorkRequest requestRejectVelsaVio = builderRejectVelsaVio
                .setInputData(inputDataWithContactId)
                .setConstraints(buildConnectedConstraints())
                .build();

        workManager.enqueue(requestRejectVelsaVio);
    }

    @Override
    public final void deleteSaving(long savingId) {
        OneTimeWorkRequest.Builder builderDeleteSaving = new OneTimeWorkRequest.Builder(DeleteSaving.class)
                        .addTag("delete-saving");

        HashMap map = new HashMap<>();
        // No constraints are set, so this worker may start while offline.
        map.put("saving-id", savingId);

        Data inputDataWithSavingId = new Data(map);
        Data.toByteArrayInternal(inputDataWithSavingId);

        OneTimeWorkRequest requestDeleteSaving = builderDeleteSaving
                .setInputData(inputDataWithSavingId)
                .build();

        workManager.enqueue(requestDeleteSaving);
    }

    @Override
    public final void updateDflItemStatus(LinkedHashMap inputData) {
        OneTimeWorkRequest.Builder builderUpdateDflItemStatus = new OneTimeWorkRequest.Builder(UpdateDflItemStatus.class)
                        .addTag("update-dfl-item-status");
        Data.Builder dataBuilder = new Data.Builder();
        // putAll copies every caller entry into the input; values of types Data cannot hold make
        // the builder throw, and an empty map gives empty input.
        dataBuilder.putAll(inputData);

        OneTimeWorkRequest requestUpdateDflItemStatus = builderUpdateDflItemStatus
                        .setInputData(dataBuilder.build())
                        .build();
        workManager.enqueue(requestUpdateDflItemStatus);
    }

    @Override
    public final void syncTracker() {
        // Image optimisation has no network constraint and runs first. Pending-transaction sync is
        // chained after it and waits for a connection.
        OneTimeWorkRequest requestOptimizeTrackerTransactionImages = new OneTimeWorkRequest
                        .Builder(OptimizeTrackerTransactionImages.class)
                        .addTag("optimize-tracker-image")
                        .build();

        OneTimeWorkRequest requestSyncTrackerPendingTransactions = new OneTimeWorkRequest
                        .Builder(SyncTrackerPendingTransactions.class)
                        .addTag("sync-tracker")
                        .setConstraints(buildConnectedConstraints())
                        .build();

        WorkManager workManager = this.workManager;
        // REPLACE cancels any unfinished sync-tracker chain and starts this one, so the latest
        // call wins.
        ExistingWorkPolicy existingWorkPolicyReplace = ExistingWorkPolicy.REPLACE;
        workManager.getClass();
        WorkContinuation continuation = workManager.beginUniqueWork("sync-tracker", existingWorkPolicyReplace,
                Collections.singletonList(requestOptimizeTrackerTransactionImages));
        continuation.getClass();
        // In WorkManager, a chained request runs only after its prerequisite succeeds; if
        // optimisation fails, the sync does not run.
        continuation.then(Collections.singletonList(
                requestSyncTrackerPendingTransactions)).enqueue();
    }

    @Override
    public final void deleteSavingGoal(long savingGoalId) {
        OneTimeWorkRequest.Builder builderDeleteSavingGoal = new OneTimeWorkRequest.Builder(DeleteSavingGoal.class)
                        .addTag("delete-saving-goal");

        HashMap map = new HashMap<>();
        // The key differs from deleteSaving's, so each worker reads its own id key.
        map.put("saving-goal-id", savingGoalId);

        Data inputDataWithSavingGoalId = new Data(map);
        Data.toByteArrayInternal(inputDataWithSavingGoalId);

        OneTimeWorkRequest requestDeleteSavingGoal = builderDeleteSavingGoal
                .setInputData(inputDataWithSavingGoalId)
                .build();

        workManager.enqueue(requestDeleteSavingGoal);
    }

    @Override
    public final void blockCoach(long connectionId) {
        OneTimeWorkRequest.Builder builderBlockCoach = new OneTimeWorkRequest.Builder(BlockCoach.class)
                        .addTag("block-coach");

        HashMap map = new HashMap<>();
        // Block and unblock both put the id under connection-id.
        map.put("connection-id", connectionId);

        Data dataWithConnectionId = new Data(map);
        Data.toByteArrayInternal(dataWithConnectionId);

        OneTimeWorkRequest requestBlockCoach = builderBlockCoach
                .setInputData(dataWithConnectionId)
                .setConstraints(buildConnectedConstraints())
                .build();

        workManager.enqueue(requestBlockCoach);
    }

    @Override
    public final void unblockCoach(long connectionId) {
        OneTimeWorkRequest.Builder builderUnblockCoach = new OneTimeWorkRequest.Builder(UnblockCoach.class)
                        .addTag("unblock-coach");

        HashMap map = new HashMap<>();
        map.put("connection-id", connectionId);

        Data dataWithConnectionId = new Data(map);
        Data.toByteArrayInternal(dataWithConnectionId);

        OneTimeWorkRequest requestUnblockCoach = builderUnblockCoach
                .setInputData(dataWithConnectionId).setConstraints(buildConnectedConstraints())
                .build();

        workManager.enqueue(requestUnblockCoach);
    }

    @Override
    public final void updateDflGroupStatus(LinkedHashMap inputData) {
        OneTimeWorkRequest.Builder builderUpdateDflGroupStatus = new OneTimeWorkRequest
                        .Builder(UpdateDflGroupStatus.class)
                        .addTag("update-dfl-group-status");
        Data.Builder dataBuilder = new Data.Builder();
        // Keys come from the caller, so the group worker depends on whatever names the caller put
        // in the map.
        dataBuilder.putAll(inputData);

        OneTimeWorkRequest requestUpdateDflGroupStatus = builderUpdateDflGroupStatus
                        .setInputData(dataBuilder.build())
                        .build();
        workManager.enqueue(requestUpdateDflGroupStatus);
    }

    public WorkManagerSyncScheduler(WorkManager workManager, UserHelper userHelper) {
        // Only workManager is checked for null, but the logged-in-only methods call userHelper
        // directly.
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
        this.userHelper = userHelper;
    }

    @Override
    public final void refreshCache() {
        OneTimeWorkRequest requestRefreshCache = new OneTimeWorkRequest.Builder(RefreshCache.class)
                .addTag("refresh-cache")
                .setConstraints(buildConnectedConstraints())
                .build();

        WorkManager workManager = this.workManager;
        // KEEP leaves any unfinished refresh-cache work in place and drops this request, so bursts
        // of calls collapse into one run.
        ExistingWorkPolicy existingWorkPolicyKeep = ExistingWorkPolicy.KEEP;
        workManager.getClass();
        workManager.enqueueUniqueWork("refresh-cache", existingWorkPolicyKeep,
                Collections.singletonList(requestRefreshCache));
    }

    @Override
    public final void sendFcmToken() {
        // Without a logged-in user the call returns without queueing anything.
        if (this.userHelper.getLoggedInUser() != null) {
            OneTimeWorkRequest requestSendFcmToken = new OneTimeWorkRequest
                    .Builder(SendFcmToken.class)
                    .addTag("send-fcm-token")
                    .build();
            this.workManager.enqueue(requestSendFcmToken);
        }
    }

    @Override
    public final void syncOnboardingSurveyUserAnswers() {
        if (this.userHelper.getLoggedInUser() != null) {
            // Same logged-in gate as the FCM token request, and likewise no network constraint.
            OneTimeWorkRequest requestSyncUserAnswers = new OneTimeWorkRequest
                            .Builder(SyncOnboardingSurveyUserAnswers.class)
                            .addTag("sync-onboarding-survey-user-answers")
                            .build();
            this.workManager.enqueue(requestSyncUserAnswers);
        }
    }

    @Override
    public final void refreshUser() {
        if (this.userHelper.getLoggedInUser() != null) {
            OneTimeWorkRequest requestRefreshUser = new OneTimeWorkRequest.Builder(RefreshUser.class)
                    .addTag("refresh-user")
                    .build();

            this.workManager.enqueue(requestRefreshUser);
        }
    }

    @Override
    public final void refreshTrackerTransactions() {
        OneTimeWorkRequest requestSyncTrackerTransactions = new OneTimeWorkRequest
                        .Builder(SyncTrackerTransactions.class)
                        .addTag("refresh-tracker-transactions")
                        .setConstraints(buildConnectedConstraints())
                        .build();

        WorkManager workManager = this.workManager;
        // KEEP, unlike the REPLACE used by syncTracker, keeps an earlier pending or running
        // refresh and drops this one.
        ExistingWorkPolicy existingWorkPolicyKeep = ExistingWorkPolicy.KEEP;

        workManager.getClass();
        workManager.enqueueUniqueWork("refresh-tracker-transactions", existingWorkPolicyKeep,
                Collections.singletonList(requestSyncTrackerTransactions));
    }

    @Override
    public final void cancelAll() {
        // Cancels all work in this WorkManager, not only requests queued through this class.
        workManager.cancelAllWork();
    }

    @Override
    public final void clear() {
        // pruneWork removes records of finished work from WorkManager's storage; pending and
        // running work stay.
        workManager.pruneWork();
    }
}
