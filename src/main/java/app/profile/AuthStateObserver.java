/*
 * Reacts to LiveData emissions for a ResourceLoader in one of two modes chosen by kind. With kind
 * 0 it gates loading on the auth state: a logged-in user starts observing the local latest version
 * through DbSourceObserver, and otherwise an UNAUTHORIZED error is published. Any other kind wraps
 * each emitted value as a success with OK.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import io.re21.util.HttpStatus;
import io.re21.vo.AuthState;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import resource.ResourceLoader;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStateObserver implements Observer {

    public final int kind;

    public final ResourceLoader viewModel;

    public AuthStateObserver(ResourceLoader viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                // Expects an AuthState; the DbSourceObserver added below detaches the DB source
                // after its first value and decides whether to fetch.
                ResourceLoader resourceLoader = this.viewModel;
                AuthState authState = (AuthState) o;
                Intrinsics.checkNotNullParameter(resourceLoader, "this$0");
                if (authState.isLoggedIn()) {
                    LiveData dbSource = resourceLoader.getLatestVersion();
                    ((MediatorLiveData) resourceLoader.result)
                            .addSource(dbSource, new DbSourceObserver(resourceLoader, dbSource));
                } else {
                    resourceLoader.setValue(Resource.Companion
                            .errorOrDefault(HttpStatus.UNAUTHORIZED, new ResourceError.NotLoggedInError()));
                }
                return;
            default:
                ResourceLoader resourceLoader2 = this.viewModel;
                Intrinsics.checkNotNullParameter(resourceLoader2, "this$0");
                // DbSourceObserver uses kind 1 when no fetch is needed, so each DB value is
                // published as is.
                resourceLoader2.setValue(Resource.Companion.success(o, HttpStatus.OK));
        }
    }
}
