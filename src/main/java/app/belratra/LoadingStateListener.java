/*
 * Forwards every loading-view state change into the home fragment's binding, so the layout bound
 * to loadingState shows the latest state. It fetches the binding on each call instead of holding
 * it.
 */
package app.belratra;

import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.ui.widgets.Re21LoadingStateView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateListener implements Re21LoadingStateView.ViewStateListener {
	public final BelraTraHomeFragment fragment;

	public LoadingStateListener(final BelraTraHomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onViewStateChanged(final Re21LoadingStateView.ViewState viewState) {
		Intrinsics.checkNotNullParameter((Object) viewState, "viewState");
		this.fragment.getBinding().setLoadingState(viewState);
	}
}
