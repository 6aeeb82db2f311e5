/*
 * Bundles the executors, the local app-version DAO and the remote API that AppVersionViewModel
 * reads from; only appExecutors is checked for null at construction.
 */
package app.profile;

import api.service.TransactionCategoryApi;
import app.elnelio.AppVersionDao;
import app.di.ExecutorProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {

    public final ExecutorProvider appExecutors;

    public final AppVersionDao versionDao;

    public final TransactionCategoryApi versionRemote;

    public RepositoryHolder(ExecutorProvider appExecutors, AppVersionDao versionDao,
                            TransactionCategoryApi versionRemote) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.appExecutors = appExecutors;
        this.versionDao = versionDao;
        this.versionRemote = versionRemote;
    }
}
