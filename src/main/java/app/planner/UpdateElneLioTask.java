/*
 * Sends an edited plan to the server for a given client id and stores the server's reply locally.
 * loadFromDb does no database read; it builds an ElneLio from the budgets, amount, month and the
 * logged-in user, and returns the LiveData of the updateElneLio call. saveCallResult inserts the
 * returned plan through the repository DAO, as the create task does.
 */
package app.planner;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import io.re21.common.data.api.middleware.payloads.planner.CreateElneLioPayload;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.expense.planner.ElneLio;

import java.time.YearMonth;

import java.math.BigDecimal;
import java.util.List;

public final class UpdateElneLioTask extends NetworkBoundResource {
    public final ElneLioRepository repository;
    /**
     * This id is sent as the target of the update call, separately from the client id placed
     * inside the plan body, which comes from the logged-in user.
     */
    public final long clientId;
    public final List<ElneLio.CategoryBudget> categoryBudgets;
    public final BigDecimal amount;
    public final YearMonth month;

    public UpdateElneLioTask(
            ElneLioRepository repository,
            long clientId,
            List<ElneLio.CategoryBudget> categoryBudgets,
            BigDecimal amount,
            YearMonth month,
            ExecutorProvider appExecutors
    ) {
        super(appExecutors);

        this.repository = repository;
        this.clientId = clientId;
        this.categoryBudgets = categoryBudgets;
        this.amount = amount;
        this.month = month;
    }

    @Override
    public final LiveData loadFromDb(Object data) {
        MiddlewareUser user = repository.userHelper.requireLoggedInUser();
        // The plan's first argument is the current time in milliseconds negated, so it is always
        // negative; a clock value of 5000 gives -5000. The user must be logged in for both
        // lookups.
        return repository.middlewareApi.updateElneLio(
                clientId,
                CreateElneLioPayload.Companion.fromElneLio(
                        new ElneLio(
                                -System.currentTimeMillis(),
                                categoryBudgets,
                                user.getClientIdOrZero(),
                                amount,
                                month,
                                null,
                                user.getId(),
                                null
                        ),
                        repository.userHelper.requireLoggedInUser()
                )
        );
    }

    @Override
    public final void saveCallResult(Object response) {
        // The cast expects an ElneLio; a response of another type fails with ClassCastException
        // before anything is stored.
        ElneLio plan = (ElneLio) response;
        repository.localSource.insertPlan(plan);
    }
}
