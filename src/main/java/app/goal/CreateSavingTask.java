/*
 * Records one saving against a goal. loadFromDb posts a create-saving request with the logged-in
 * user's id and client id, the goal id, the amount and the date, and returns the API call's
 * LiveData. saveCallResult writes nothing itself. It hands the returned saving, the goal id and
 * the amount to a DflTaskRunner on the repository's background executor.
 */
package app.goal;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import app.dfl.DflTaskRunner;

import app.di.ExecutorProvider;

import io.re21.common.data.api.middleware.payloads.goal.CreateSavingPayload;
import io.re21.vo.goal.Saving;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.concurrent.Executor;

import app.profile.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSavingTask extends NetworkBoundResource {
    public final SavingRepository repository;
    public final long goalId;
    public final BigDecimal amount;
    public final LocalDate date;


    public CreateSavingTask(final SavingRepository repository, final long goalId, final BigDecimal amount, final LocalDate date, final ExecutorProvider appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.goalId = goalId;
        this.amount = amount;
        this.date = date;
    }

    @Override
    public final LiveData loadFromDb(final Object o) {
        final var unit = (Unit) o;
        final var user = this.repository.userHelper.requireLoggedInUser();
        final var savingApi = this.repository.api;
        final var payloadCompanion = CreateSavingPayload.Companion;
        final var savingGoalId = this.goalId;
        final var savingAmount = this.amount;
        final var savingDate = this.date;
        payloadCompanion.getClass();
        // Amount and date are checked before formatting, so a null fails here rather than inside
        // format.
        Intrinsics.checkNotNullParameter(savingAmount, "amount");
        Intrinsics.checkNotNullParameter(savingDate, "date");
        // The formatter comes from CreateSavingPayload's companion, so this date uses the
        // payload's own pattern.
        var formattedDate = savingDate.format(payloadCompanion.getDateFormatter());
        final var clientId = user.getClientIdOrZero();
        final var userId = user.getId();
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(DATE_FORMATTER)");
        return savingApi.createSaving(new CreateSavingPayload(userId, clientId, savingGoalId, savingAmount, formattedDate));
    }

    @Override
    public final void saveCallResult(final Object o) {
        final Saving saving = (Saving) o;
        Intrinsics.checkNotNullParameter(saving, "response");
        final var repository = this.repository;
        // The follow-up work runs on the background executor, so saveCallResult may return before
        // it finishes.
        final Executor executor = repository.appExecutors.backgroundExecutor;
        final var savingGoalId = this.goalId;
        final var savingAmount = this.amount;
        executor.execute(new DflTaskRunner(repository, saving, savingGoalId, savingAmount, 1));
    }
}
