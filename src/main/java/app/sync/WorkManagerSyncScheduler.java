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

import s2.b_2;
import s2.n_2;
import s2.p_2;
import s2.q_2;

import t2.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each sync request into a one-time WorkManager request, tagged with a fixed name and
 * carrying its ids as input data.
 */
public final class WorkManagerSyncScheduler implements SyncScheduler {
    public final p_2 workManager;
    public final UserHelper userHelper;

    /** Constraints that require a network connection. */
    public static b_2 buildConnectedConstraints() {
        b_2.a_2 constraintsBuilder = new b_2.a_2();
        constraintsBuilder.a = NetworkType.CONNECTED;
        return new b_2(constraintsBuilder);
    }

    @Override
    public final void acceptVelsaVio(long contactId) {
        q_2.a_2 builderAcceptVelsaVio = new n_2.a_2(AcceptVelsaVio.class)
                        .a("accept-coach-invitation");

        HashMap map = new HashMap<>();
        map.put("contact-id", contactId);

        Data dataWithContactId = new Data(map);
        Data.d(dataWithContactId);

        n_2 requestAcceptVelsaVio = builderAcceptVelsaVio
                .d(dataWithContactId)
                .c(buildConnectedConstraints())
                .b();

        // Each call enqueues a new request, so two calls for the same contact queue two jobs.
        workManager.c(requestAcceptVelsaVio);
    }

    @Override
    public final void rejectVelsaVio(long contactId) {
        // This request carries the same tag as the accept request, so tag-based lookups or cancels
        // match both kinds of job.
        q_2.a_2 builderRejectVelsaVio = new n_2.a_2(RejectVelsaVio.class)
                        .a("accept-coach-invitation");

        HashMap map = new HashMap<>();
        map.put("contact-id", contactId);
        Data inputDataWithContactId = new Data(map);
        Data.d(inputDataWithContactId);

        n_2 requestRejectVelsaVio = builderRejectVelsaVio
                .d(inputDataWithContactId)
                .c(buildConnectedConstraints())
                .b();

        workManager.c(requestRejectVelsaVio);
    }

    @Override
    public final void deleteSaving(long savingId) {
        q_2.a_2 builderDeleteSaving = new n_2.a_2(DeleteSaving.class)
                        .a("delete-saving");

        HashMap map = new HashMap<>();
        map.put("saving-id", savingId);

        Data inputDataWithSavingId = new Data(map);
        Data.d(inputDataWithSavingId);

        // No network constraint here, so this job may run offline.
        n_2 requestDeleteSaving = builderDeleteSaving
                .d(inputDataWithSavingId)
                .b();

        workManager.c(requestDeleteSaving);
    }

    @Override
    public final void updateDflItemStatus(LinkedHashMap inputData) {
        q_2.a_2 builderUpdateDflItemStatus = new n_2.a_2(UpdateDflItemStatus.class)
                        .a("update-dfl-item-status");
        // Values from the map are copied into Data, so they must be types Data accepts.
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putAll(inputData);

        n_2 requestUpdateDflItemStatus = builderUpdateDflItemStatus
                        .d(dataBuilder.build())
                        .b();
        workManager.c(requestUpdateDflItemStatus);
    }

    @Override
    public final void syncTracker() {
        // Image optimisation has no network constraint and runs first; the upload step below
        // starts only after it has finished.
        n_2 requestOptimizeTrackerTransactionImages = new n_2
                        .a_2(OptimizeTrackerTransactionImages.class)
                        .a("optimize-tracker-image")
                        .b();

        n_2 requestSyncTrackerPendingTransactions = new n_2
                        .a_2(SyncTrackerPendingTransactions.class)
                        .a("sync-tracker")
                        .c(buildConnectedConstraints())
                        .b();

        p_2 workManager = this.workManager;
        // REPLACE drops any chain still waiting from an earlier call, so only the latest sync
        // chain runs.
        ExistingWorkPolicy existingWorkPolicyReplace = ExistingWorkPolicy.REPLACE;
        workManager.getClass();
        f_2 continuation = workManager.a(existingWorkPolicyReplace,
                Collections.singletonList(requestOptimizeTrackerTransactionImages));
        continuation.getClass();
        // The upload step is chained after the image step, then the whole chain is enqueued.
        continuation.n0(Collections.singletonList(
                requestSyncTrackerPendingTransactions)).k0();
    }

    @Override
    public final void deleteSavingGoal(long savingGoalId) {
        q_2.a_2 builderDeleteSavingGoal = new n_2.a_2(DeleteSavingGoal.class)
                        .a("delete-saving-goal");

        HashMap map = new HashMap<>();
        map.put("saving-goal-id", savingGoalId);

        Data inputDataWithSavingGoalId = new Data(map);
        Data.d(inputDataWithSavingGoalId);

        n_2 requestDeleteSavingGoal = builderDeleteSavingGoal
                .d(inputDataWithSavingGoalId)
                .b();

        workManager.c(requestDeleteSavingGoal);
    }

    @Override
    public final void blockCoach(long connectionId) {
        q_2.a_2 builderBlockCoach = new n_2.a_2(BlockCoach.class)
                        .a("block-coach");

        HashMap map = new HashMap<>();
        map.put("connection-id", connectionId);

        Data dataWithConnectionId = new Data(map);
        Data.d(dataWithConnectionId);

        n_2 requestBlockCoach = builderBlockCoach
                .d(dataWithConnectionId)
                .c(buildConnectedConstraints())
                .b();

        workManager.c(requestBlockCoach);
    }

    @Override
    public final void unblockCoach(long connectionId) {
        q_2.a_2 builderUnblockCoach = new n_2.a_2(UnblockCoach.class)
                        .a("unblock-coach");

        HashMap map = new HashMap<>();
        map.put("connection-id", connectionId);

        Data dataWithConnectionId = new Data(map);
        Data.d(dataWithConnectionId);

        n_2 requestUnblockCoach = builderUnblockCoach
                .d(dataWithConnectionId).c(buildConnectedConstraints())
                .b();

        workManager.c(requestUnblockCoach);
    }

    @Override
    public final void updateDflGroupStatus(LinkedHashMap inputData) {
        q_2.a_2 builderUpdateDflGroupStatus = new n_2
                        .a_2(UpdateDflGroupStatus.class)
                        .a("update-dfl-group-status");
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putAll(inputData);

        n_2 requestUpdateDflGroupStatus = builderUpdateDflGroupStatus
                        .d(dataBuilder.build())
                        .b();
        workManager.c(requestUpdateDflGroupStatus);
    }

    public WorkManagerSyncScheduler(p_2 workManager, UserHelper userHelper) {
        // Fails at once on a null work manager rather than when work is first scheduled.
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
        this.userHelper = userHelper;
    }

    @Override
    public final void refreshCache() {
        n_2 requestRefreshCache = new n_2.a_2(RefreshCache.class)
                .a("refresh-cache")
                .c(buildConnectedConstraints())
                .b();

        p_2 workManager = this.workManager;
        // KEEP under a unique name ignores this request while an earlier refresh is still pending
        // or running, so repeated calls never stack up.
        ExistingWorkPolicy existingWorkPolicyKeep = ExistingWorkPolicy.KEEP;
        workManager.getClass();
        workManager.d("refresh-cache", existingWorkPolicyKeep,
                Collections.singletonList(requestRefreshCache));
    }

    @Override
    public final void sendFcmToken() {
        // With no logged-in user nothing is scheduled and the call is silently dropped.
        if (this.userHelper.getLoggedInUser() != null) {
            n_2 requestSendFcmToken = new n_2
                    .a_2(SendFcmToken.class)
                    .a("send-fcm-token")
                    .b();
            this.workManager.c(requestSendFcmToken);
        }
    }

    @Override
    public final void syncOnboardingSurveyUserAnswers() {
        if (this.userHelper.getLoggedInUser() != null) {
            n_2 requestSyncUserAnswers = new n_2
                            .a_2(SyncOnboardingSurveyUserAnswers.class)
                            .a("sync-onboarding-survey-user-answers")
                            .b();
            this.workManager.c(requestSyncUserAnswers);
        }
    }

    @Override
    public final void refreshUser() {
        if (this.userHelper.getLoggedInUser() != null) {
            n_2 requestRefreshUser = new n_2.a_2(RefreshUser.class)
                    .a("refresh-user")
                    .b();

            this.workManager.c(requestRefreshUser);
        }
    }

    @Override
    public final void refreshTrackerTransactions() {
        n_2 requestSyncTrackerTransactions = new n_2
                        .a_2(SyncTrackerTransactions.class)
                        .a("refresh-tracker-transactions")
                        .c(buildConnectedConstraints())
                        .b();

        p_2 workManager = this.workManager;
        ExistingWorkPolicy existingWorkPolicyKeep = ExistingWorkPolicy.KEEP;

        workManager.getClass();
        // KEEP under a unique name, so only one transaction refresh is queued at a time.
        workManager.d("refresh-tracker-transactions", existingWorkPolicyKeep,
                Collections.singletonList(requestSyncTrackerTransactions));
    }
}
