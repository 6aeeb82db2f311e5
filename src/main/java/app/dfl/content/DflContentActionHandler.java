/*
 * Handles actions from the content screen. A CompleteAction sets the item status to Completed
 * through the nav-graph view model and observes the returned result on the fragment. Every action
 * gives back Unit, and any other action type does nothing.
 */
package app.dfl.content;

import io.re21.ui.dfl.DflNavGraphViewModel;
import io.re21.ui.dfl.content.DflContentFragment;
import io.re21.vo.dfl.DflItemStatus;

import kotlin.Unit;

import app.ui.observers.DispatchingObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DflContentActionHandler extends Lambda implements Function1 {
    public final DflContentFragment fragment;

    public DflContentActionHandler(DflContentFragment dflContentFragment) {
        super(1);
        this.fragment = dflContentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DflContentAction dflContentAction = (DflContentAction) obj;
        // A null action throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(dflContentAction, "action");
        if (dflContentAction instanceof DflContentAction.CompleteAction) {
            DflContentFragment fragment = this.fragment;
            // Marks the content as completed and observes the result on the fragment
            fragment.getNavGraphViewModel().updateItemStatus(DflItemStatus.Completed)
                    .observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(9, fragment));
        }
        return Unit.INSTANCE;
    }
}
