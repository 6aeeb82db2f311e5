/*
 * Handles the first local value a ResourceLoader sees and decides whether to load from the network
 * as well. It detaches the DB source and then reattaches it in one of two ways. If a fetch is
 * needed, it is reattached with an ObserverDispatcher while the remote list is observed through a
 * CallbackObserver. Otherwise it is reattached with an AuthStateObserver of kind 1, which
 * publishes each local value as a success.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.observer.CallbackObserver;
import app.observer.ObserverDispatcher;
import resource.ResourceLoader;
import kotlin.jvm.internal.Intrinsics;

public final class DbSourceObserver implements Observer {

    public final LiveData dbSource;

    public final ResourceLoader viewModel;

    public DbSourceObserver(ResourceLoader viewModel, LiveData liveData) {
        this.viewModel = viewModel;
        this.dbSource = liveData;
    }

    @Override
    public final void onChanged(Object t) {
        ResourceLoader resourceLoader = this.viewModel;
        LiveData dbSource = this.dbSource;
        Intrinsics.checkNotNullParameter(resourceLoader, "this$0");
        Intrinsics.checkNotNullParameter(dbSource, "$dbSource");
        ((MediatorLiveData) resourceLoader.result).removeSource(dbSource);
        // t is the first DB value and shouldFetch decides from it; AppVersionViewModel, for
        // example, always fetches.
        if (resourceLoader.shouldFetch(t)) {
            LiveData liveData = resourceLoader.getVersionList();
            MediatorLiveData result = (MediatorLiveData) resourceLoader.result;
            result.addSource(dbSource,
                    new ObserverDispatcher(7, resourceLoader));
            ((MediatorLiveData) resourceLoader.result)
                    .addSource(liveData, new CallbackObserver(resourceLoader, liveData, dbSource, 1));
        } else {
            ((MediatorLiveData) resourceLoader.result)
                    .addSource(dbSource, new AuthStateObserver(resourceLoader, 1));
        }
    }
}
