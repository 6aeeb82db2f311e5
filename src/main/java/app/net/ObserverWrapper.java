/*
 * Observer wrapper used by SingleEventLiveData. It forwards a value only while its owner's pending
 * flag is set, and clears that flag as it does so.
 */
package app.net;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {

    public final SingleEventLiveData owner;
    public final Observer observer;

    public ObserverWrapper(SingleEventLiveData owner, Observer observer) {
        super();
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleEventLiveData owner = this.owner;
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // The flag belongs to the owner, so with several observers only the first one notified
        // after a setValue receives that value. The others, and any redelivery when an observer
        // resubscribes, are dropped.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
