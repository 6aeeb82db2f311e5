/*
 * Maps a loading resource and a first-time-user flag onto the state of a loading view, and sets a
 * progress bar colour. The view stores the last resource and flag it got, so a bind with the same
 * pair returns early and the view state and error text are not reset.
 */
package app.binding;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.Re21LoadingStateView.ViewState;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingBindings {
	public static void bindLoadingState(Re21LoadingStateView re21LoadingStateView, Resource resource, Boolean bool) {
		ViewState viewState;
		Intrinsics.checkNotNullParameter(re21LoadingStateView, "view");
		// If either argument is null nothing happens and the view keeps its current state.
		if (resource != null && bool != null) {
			if (Intrinsics.areEqual(resource, re21LoadingStateView.getResource()) && Intrinsics.areEqual(bool, re21LoadingStateView.getFirstTimeUser())) {
				return;
			}
			// The pair is stored before the switch so the next bind can compare against it.
			re21LoadingStateView.setResource(resource);
			re21LoadingStateView.setFirstTimeUser(bool);
			switch (resource.getStatus()) {
				case LOADING:
					viewState = ViewState.LOADING;
					re21LoadingStateView.setViewState(viewState);
					return;
				case SUCCESS:
					// Success shows CONTENT when data exists; with empty data the flag decides,
					// e.g. empty data with TRUE gives FIRST_TIME_USER, and with FALSE gives EMPTY.
					if (!resource.isDataEmpty()) {
						viewState = ViewState.CONTENT;
						re21LoadingStateView.setViewState(viewState);
						return;
					} else if (bool.booleanValue()) {
						viewState = ViewState.FIRST_TIME_USER;
						re21LoadingStateView.setViewState(viewState);
						return;
					} else {
						viewState = ViewState.EMPTY;
						re21LoadingStateView.setViewState(viewState);
						return;
					}
				case ERROR:
					ViewState errorState;
					ResourceError error = resource.getError();
					// A not-logged-in error shows the guest state with no error text bound.
					if (error instanceof ResourceError.NotLoggedInError) {
						errorState = ViewState.GUEST;
						re21LoadingStateView.setViewState(errorState);
						return;
					} else if (error instanceof ResourceError.NoInternetConnectionError) {
						re21LoadingStateView.bindErrorView(re21LoadingStateView.noConnectionView, resource.getError().getMessage());
						errorState = ViewState.NO_CONNECTION;
						re21LoadingStateView.setViewState(errorState);
						return;
					} else {
						// Any other error, including a null one, binds its message, or null, into
						// the generic error view.
						View view = re21LoadingStateView.errorView;
						ResourceError currentError = resource.getError();
						String message = null;
						if (currentError != null) {
							message = currentError.getMessage();
						}
						re21LoadingStateView.bindErrorView(view, message);
						errorState = ViewState.ERROR;
						re21LoadingStateView.setViewState(errorState);
						return;
					}
			}
			// Reached only for a status other than LOADING, SUCCESS and ERROR.
			throw new kotlin.NoWhenBranchMatchedException();
		}
	}

	public static void setIndicatorColor(LinearProgressIndicator linearProgressIndicator, Integer num) {
		Intrinsics.checkNotNullParameter(linearProgressIndicator, "<this>");
		if (num == null) {
			return;
		}
		linearProgressIndicator.setIndicatorColor(num.intValue());
	}
}
