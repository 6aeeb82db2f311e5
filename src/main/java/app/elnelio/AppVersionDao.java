/*
 * Declares the app-version DAO: the shared entity writes plus a live query returning one version.
 */
package app.elnelio;

import androidx.lifecycle.LiveData;

import io.re21.vo.AppVersion;

public interface AppVersionDao extends EntityDao<AppVersion> {
    LiveData<AppVersion> observeLatestVersion();
}
