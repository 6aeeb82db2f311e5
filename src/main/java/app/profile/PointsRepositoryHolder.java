/*
 * Creates the region loads for the state and township lists, each as a fresh NetworkBoundResource
 * whose result LiveData is returned.
 */
package app.profile;

import api.service.RegionApi;
import app.di.ExecutorProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PointsRepositoryHolder {

    public final ExecutorProvider appExecutors;

    public final RegionApi remoteSource;

    public PointsRepositoryHolder(RegionApi transactionSource, ExecutorProvider appExecutors) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.remoteSource = transactionSource;
        this.appExecutors = appExecutors;
    }

    /** The region states, from the server. */
    public final androidx.lifecycle.LiveData<io.re21.vo.Resource<java.util.List<io.re21.vo.RegionState>>> getPoints() {
        // Builds a new PointsResource on every call, and asLiveData starts its request at once, so
        // each call makes a separate server request; the raw cast only changes the declared
        // generic type.
        return (androidx.lifecycle.LiveData) new PointsResource(this, appExecutors).asLiveData();
    }

    /** The townships of one region state, from the server. */
    public final androidx.lifecycle.LiveData<io.re21.vo.Resource<java.util.List<io.re21.vo.Township>>> getCityPoints(long stateCityId) {
        // Same pattern as getPoints: each call builds a new CityPointsResource for the given id
        // and starts its request immediately.
        return (androidx.lifecycle.LiveData) new CityPointsResource(stateCityId, this, appExecutors).asLiveData();
    }
}
