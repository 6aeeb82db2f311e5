/*
 * Outcomes of the filter selection dialog: either close with nothing chosen, or return a region
 * and a township to the caller. DismissAction has one shared instance, and the result action
 * compares by value.
 */
package app.mfi;

import io.re21.vo.Township;

import region.RegionState2;

import kotlin.jvm.internal.Intrinsics;

public abstract class SelectionAction {

	public static final class DismissAction extends SelectionAction {
		public static final SelectionAction.DismissAction instance = new SelectionAction.DismissAction();
	}

	public static final class NavigateBackWithResultAction extends SelectionAction {
		public final RegionState2 regionState;
		public final Township township;

		public NavigateBackWithResultAction(RegionState2 regionState, Township township) {
			this.regionState = regionState;
			this.township = township;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof NavigateBackWithResultAction)) {
				return false;
			}
			NavigateBackWithResultAction navigateBackWithResultAction = (NavigateBackWithResultAction) obj;
			// areEqual accepts nulls, so two results with equal region and township are equal.
			return Intrinsics.areEqual(this.regionState, navigateBackWithResultAction.regionState) && Intrinsics.areEqual(this.township, navigateBackWithResultAction.township);
		}

		@Override
		public final int hashCode() {
			// e.g. a regionState hash of 2 and a township hash of 5 give 2 * 31 + 5 = 67.
			return (this.regionState.hashCode() * 31) + this.township.hashCode();
		}

		@Override
		public final String toString() {
			// The text holds each field after its label, closed with a parenthesis.
			StringBuilder builder = android.support.v4.media.d_2.b("NavigateBackWithResultAction(regionState=");
			builder.append(this.regionState);
			builder.append(", township=");
			builder.append(this.township);
			builder.append(')');
			return builder.toString();
		}
	}
}
