package app.profile;

import api.service.RegionApi;
import app.di.ExecutorProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PointsRepositoryHolder {

    public final ExecutorProvider appExecutors;

    public final RegionApi remoteSource;

    /**
     * Only the executor provider is null-checked; the region API is stored as given.
     */
    public PointsRepositoryHolder(RegionApi transactionSource, ExecutorProvider appExecutors) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.remoteSource = transactionSource;
        this.appExecutors = appExecutors;
    }
}
