/*
 * Receives the filter dialog's result bundle for the list fragment: when both a region and a
 * township are present it logs an "MFI_search" analytics event with their names and starts a
 * TownshipFilterJob on the list view model; a bundle missing either is ignored.
 */
package app.mfi;

import android.os.Bundle;

import app.ui.base2.BaseFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.re21.features.mfi.presentation.MfiListFragment;
import io.re21.features.mfi.presentation.MfiListViewModel;
import io.re21.vo.Township;

import region.RegionState2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public final MfiListFragment fragment;

	public SelectionResultListener(MfiListFragment mfiListFragment) {
		super(2);
		this.fragment = mfiListFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		String str = (String) obj;
		Bundle bundle = (Bundle) obj2;
		// The first argument is the result key and is not used.
		Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(bundle, "result");
		RegionState2 regionState2 = (RegionState2) bundle.getParcelable("extras.selected_region_state");
		Township township = (Township) bundle.getParcelable("keys.selected_township");
		if (regionState2 != null && township != null) {
			BaseFragment baseFragment = this.fragment;
			kotlin.reflect.KProperty<Object>[] properties = MfiListFragment.PROPERTIES;
			FirebaseAnalytics firebaseAnalytics = baseFragment.getFirebaseAnalytics();
			Bundle eventParams = new Bundle();
			eventParams.putString("RegionState", regionState2.regionName);
			String name = township.getName();
			// A township with a null name throws here, before anything is logged.
			Intrinsics.checkNotNull(name);
			eventParams.putString("Township", name);
			firebaseAnalytics.logEvent("MFI_search", eventParams);
			MfiListViewModel viewModel = (MfiListViewModel) this.fragment.viewModel.getValue();
			viewModel.getClass();
			// Launched with an empty context and the default start, so the job is scheduled at
			// once in the scope l_2.n gives for the view model.
			kotlinx.coroutines.BuildersKt.launch(androidx.activity.l_2.n(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TownshipFilterJob(viewModel, township, null));
		}
		return kotlin.Unit.INSTANCE;
	}
}
