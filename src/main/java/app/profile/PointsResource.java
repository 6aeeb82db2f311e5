/*
 * Loads the list of region states from the remote region API, passing 9999 as the call's argument
 * and ignoring the request value.
 */
package app.profile;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;

public final class PointsResource extends NetworkBoundResource {
 
    public final PointsRepositoryHolder repositoryHolder;

    @Override
    public final LiveData loadFromDb(Object o) {
        return this.repositoryHolder.remoteSource.getStatesLive(9999);
    }

    public PointsResource(PointsRepositoryHolder pointsRepositoryHolder, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repositoryHolder = pointsRepositoryHolder;
    }
}
