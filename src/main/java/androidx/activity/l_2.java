/*
 * Static steps the screens share: n gives the coroutine scope that is cancelled when the view
 * model is cleared, o checks the active network's transports, t and u pass bundles between
 * fragments by request key, and k finds the fragment that owns a view.
 */
package androidx.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared steps of the app's screens: the view model's scope, the connectivity check and the
 * fragment result calls.
 */
public final class l_2 {
    private l_2() {
    }

    /** The coroutine scope tied to the view model. */
    public static CoroutineScope n(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** True when the active network can reach the internet. */
    public static boolean o(Context context) {
        // A missing connectivity service counts as offline rather than throwing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only the active network is looked at; other connected networks are ignored.
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // Any network using wifi, cellular or ethernet counts, whether or not it has been
        // validated; other transports give false.
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /** Hands the bundle to the listener registered for the key. */
    public static void t(Bundle result, Fragment fragment, String requestKey) {
        // The result goes to the listener registered under the same key in the fragment's parent
        // fragment manager; if none is registered yet, it is held until one is.
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** Registers the listener for results under the key. */
    public static void u(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        // The listener is tied to the fragment's lifecycle and gets results only while the
        // fragment is started.
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    /** The fragment whose view holds the given view; throws IllegalStateException when there is none. */
    public static Fragment k(android.view.View view) {
        return androidx.fragment.app.FragmentManager.findFragment(view);
    }
}
