/*
 * Supplies a ResourceLoader with its app-version sources: the local latest version from the DAO,
 * the remote version list from the API, and a save step that writes a fetched list to the DAO.
 */
package app.profile;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import io.re21.vo.AppVersion;
import java.util.List;
import response.ApiResponse;
import resource.ResourceLoader;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersionViewModel extends ResourceLoader<AppVersion> {
   
    public final RepositoryHolder repositoryHolder;

    @Override
    public final LiveData<AppVersion> getLatestVersion() {
        return this.repositoryHolder.versionDao.observeLatestVersion();
    }

    @Override
    public final void saveVersions(Object o) {
        // Throws ClassCastException if the fetched value is not a List.
        List item = (List) o;
        Intrinsics.checkNotNullParameter(item, "item");
            this.repositoryHolder.versionDao.insertAll(item);
    }

    @Override
    public final boolean shouldFetch(Object appVersion) {
        // Always true, so DbSourceObserver always requests the remote list after the first local
        // value.
        return true;
    }

    @Override
    public final LiveData<ApiResponse<List<AppVersion>>> getVersionList() {
        return this.repositoryHolder.versionRemote.getAppVersions();
    }

    public AppVersionViewModel(RepositoryHolder repositoryHolder, ExecutorProvider executorProvider) {
        super(executorProvider, null);
        this.repositoryHolder = repositoryHolder;
    }
}
