/*
 * Retry callback that clears the home view model's state and loads again by re-sending its current
 * request. Both setValue calls require the main thread.
 */
package app.belratra;

import androidx.lifecycle.MutableLiveData;

import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;

import app.widget.ActionCallback;

public final class PlannerRetryListener implements ActionCallback {
	public final BelraTraHomeFragment fragment;

	public PlannerRetryListener(final BelraTraHomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		final BelraTraHomeViewModel viewModel = this.fragment.getViewModel();
		viewModel.state.setValue(null);
		// Re-emits the current request so that it is loaded again
		if (viewModel.request.getValue() != null) {
			// LiveData.setValue notifies active observers even when the value is the same object.
			// When the request is null nothing is re-sent.
			final MutableLiveData request = viewModel.request;
			request.setValue(request.getValue());
		}
	}
}
