/*
 * Carries out taps on a list item: a row tap navigates to a map screen with the item's name,
 * address and coordinates, and a phone tap opens the dialer with that number.
 */
package app.mfi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import actions.ActionItem;

import io.re21.features.mfi.presentation.MfiListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MfiItemActionHandler implements MfiListAdapter.ItemActions {
	public final MfiListFragment fragment;

	public MfiItemActionHandler(MfiListFragment mfiListFragment) {
		this.fragment = mfiListFragment;
	}

	@Override
	public final void onItemClick(ActionItem actionItem) {
		Intrinsics.checkNotNullParameter(actionItem, "mfi");
		MfiListFragment mfiListFragment = this.fragment;
		mfiListFragment.getClass();
		androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(mfiListFragment);
		String name = actionItem.name;
		String address = actionItem.address;
		Double latitude = actionItem.latitude;
		Float longitudeValue = null;
		Float latitudeValue;
		// Coordinates are narrowed from double to float; a null latitude or longitude makes
		// checkNotNull throw a NullPointerException.
		if (latitude != null) {
			latitudeValue = (float) latitude.doubleValue();
		} else {
			latitudeValue = null;
		}
		Intrinsics.checkNotNull(latitudeValue);
		float latitudeFloat = latitudeValue;
		Double longitude = actionItem.longitude;
		if (longitude != null) {
			longitudeValue = (float) longitude.doubleValue();
		}
		Intrinsics.checkNotNull(longitudeValue);
		float longitudeFloat = longitudeValue;
		// A null name or address also throws, before navigate runs.
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(address, "address");
		navController.navigate(new FinServiceToMapAction(name, address, latitudeFloat, longitudeFloat));
	}

	@Override
	public final void onPhoneClick(String str) {
		Intrinsics.checkNotNullParameter(str, "phone");
		androidx.fragment.app.Fragment hostFragment = this.fragment;
		Context context = hostFragment.requireContext();
		Intent intent = new Intent("android.intent.action.DIAL");
		// e.g. phone "123" gives the data uri tel:123; the dial action only fills in the number
		// and does not place the call.
		intent.setData(Uri.parse("tel:" + str));
		// Starting only when an activity resolves the intent avoids an ActivityNotFoundException
		// on devices without a dialer.
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(intent);
		}
	}
}
