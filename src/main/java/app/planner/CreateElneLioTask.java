/*
 * Creates a new plan on the server and then stores the server's reply in the local plan table.
 * loadFromDb does no database read; it builds an ElneLio from the constructor's budgets, amount
 * and month plus the logged-in user's ids, and returns the LiveData of the createElneLio API call.
 * saveCallResult then inserts the returned plan through the repository's DAO. All collaborators
 * are reached through the shared ElneLioRepository.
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

public final class CreateElneLioTask extends NetworkBoundResource {
    public final ElneLioRepository repository;
    public final List<ElneLio.CategoryBudget> categoryBudgets;
    public final BigDecimal amount;
    public final YearMonth month;

    public CreateElneLioTask(
            ElneLioRepository repository,
            List<ElneLio.CategoryBudget> categoryBudgets,
            BigDecimal amount,
            YearMonth month,
            ExecutorProvider appExecutors
    ) {
        super(appExecutors);

        this.repository = repository;
        this.categoryBudgets = categoryBudgets;
        this.amount = amount;
        this.month = month;
    }

    @Override
    public final LiveData loadFromDb(Object data) {
        // The user is looked up here for the client and user ids, and looked up again below for
        // the payload, so both lookups must find a logged-in user.
        MiddlewareUser user = repository.userHelper.requireLoggedInUser();
        // The first ElneLio argument is a fresh random long from Kotlin's default Random. The
        // client id falls back to zero when the user has none, and the two nulls leave the
        // remaining optional fields unset.
        return repository.middlewareApi.createElneLio(
                CreateElneLioPayload.Companion.fromElneLio(
                        new ElneLio(
                                kotlin.random.Random.Default.nextLong(),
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

    /**
     * The response is cast to ElneLio; a different type fails with ClassCastException.
     */
    @Override
    public final void saveCallResult(Object response) {
        ElneLio plan = (ElneLio) response;
        // The plan is written exactly as the server returned it, so the server's values replace
        // the locally built ones in storage.
        repository.localSource.insertPlan(plan);
    }
}
