/*
 * MutableLiveData for one-shot events. setValue raises a pending flag, and every observer is
 * wrapped in an ObserverWrapper that forwards a value only if it can clear that flag. As a result,
 * a value reaches observers once and is not replayed when an observer resubscribes.
 */
package app.net;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * A LiveData whose each new value is delivered to observers at most once.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {

        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new ObserverWrapper(this, observer));

    }

    @Override
    public final void setValue(T data) {
        // The flag must be set before super.setValue, which dispatches to active observers
        // immediately.
        pending.set(true);
        super.setValue(data);
    }

}
