/*
 * Holds the shared dependencies that the plan tasks and resources read directly through its public
 * fields: the user helper, the plan API, the local plan DAO, preferences, the sync scheduler and
 * executors. It has no methods, so all plan logic lives in the classes that receive it.
 */
package app.planner;

import app.elnelio.ElneLioDao;
import app.tracker.cache.CacheTransactionStore;
import app.di.ExecutorProvider;
import app.net.RateLimiter;
import app.preferences.PreferenceStorage;
import api.service.ElneLioApi;
import app.sync.SyncScheduler;

import io.re21.vo.UserHelper;

import java.util.concurrent.TimeUnit;

public final class ElneLioRepository {
    public final PreferenceStorage preferenceStorage;
    public final SyncScheduler tasks;
    public final ElneLioDao localSource;
    /**
     * Tasks call requireLoggedInUser or getLoggedInUser on this helper to fill user and client ids
     * into queries and payloads.
     */
    public final UserHelper userHelper;
    /**
     * Every plan network call in this package (create, update and search) goes through this field.
     */
    public final ElneLioApi middlewareApi;
    public final ExecutorProvider appExecutors;

    public ElneLioRepository(
            PreferenceStorage preferenceStorage,
            SyncScheduler tasks,
            ElneLioDao localSource,
            CacheTransactionStore cacheTransactionStore,
            UserHelper userHelper,
            ElneLioApi middlewareApi,
            ExecutorProvider appExecutors
    ) {
        this.preferenceStorage = preferenceStorage;
        this.tasks = tasks;
        this.localSource = localSource;
        this.userHelper = userHelper;
        this.middlewareApi = middlewareApi;
        this.appExecutors = appExecutors;
        // The rate limiter is created but not kept.
        new RateLimiter<>(10, TimeUnit.MINUTES);
    }
}
