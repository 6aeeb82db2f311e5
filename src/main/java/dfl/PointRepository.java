/*
 * Only stores its five collaborators. Each is set once in the constructor and exposed as a final
 * public field, so an instance stays bound to the same user helper, executors, preferences, API
 * and scheduler for its lifetime.
 */
package dfl;

import api.service.PointApi;

import app.di.ExecutorProvider;
import app.preferences.PreferenceStorage;
import app.sync.SyncScheduler;

import io.re21.vo.UserHelper;

/**
 * Shared dependencies for reading the logged-in user's points: the point history API, and the
 * scheduler that refreshes the user (and with it the point total) afterwards.
 */
public final class PointRepository {
    public final UserHelper userHelper;
    public final ExecutorProvider appExecutors;
    public final PreferenceStorage preferenceStorage;
    public final PointApi api;
    public final SyncScheduler tasks;

    public PointRepository(UserHelper userHelper, ExecutorProvider appExecutors, PreferenceStorage preferenceStorage, PointApi api, SyncScheduler tasks) {
        this.userHelper = userHelper;
        this.appExecutors = appExecutors;
        this.preferenceStorage = preferenceStorage;
        this.api = api;
        this.tasks = tasks;
    }
}
