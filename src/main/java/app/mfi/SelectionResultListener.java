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
		Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(bundle, "result");
		// The result is used only when both region and township are present; a partial result is
		// ignored.
		RegionState2 regionState2 = (RegionState2) bundle.getParcelable("extras.selected_region_state");
		Township township = (Township) bundle.getParcelable("keys.selected_township");
		if (regionState2 != null && township != null) {
			BaseFragment baseFragment = this.fragment;
			kotlin.reflect.KProperty<Object>[] properties = MfiListFragment.PROPERTIES;
			FirebaseAnalytics firebaseAnalytics = baseFragment.getFirebaseAnalytics();
			r2.b_2 eventParams = new r2.b_2(4);
			eventParams.c("RegionState", regionState2.regionName);
			String name = township.getName();
			// The township name must be non-null for the analytics event.
			Intrinsics.checkNotNull(name);
			eventParams.c("Township", name);
			// Logs the selection as an MFI search before filtering.
			firebaseAnalytics.a((Bundle) eventParams.u, "MFI_search");
			MfiListViewModel viewModel = (MfiListViewModel) this.fragment.viewModel.getValue();
			viewModel.getClass();
			// Filtering runs as a coroutine in the view model scope, so it survives the result
			// callback.
			aa.e_2.L(androidx.activity.l_2.n(viewModel), null, null, new TownshipFilterJob(viewModel, township, null), 3);
		}
		return kotlin.Unit.INSTANCE;
	}
}
