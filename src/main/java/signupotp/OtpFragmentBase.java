/*
 * Supplies Hilt injection for SignupOtpFragment. It replaces the fragment's context and layout
 * inflater with Hilt wrappers, and on first attach asks the lazily built component, cast to
 * OtpInjector, to inject. ensureContextWrapper must run before getContext can return the wrapper,
 * and both onAttach variants call it. The injected flag limits injection to one run per instance.
 */
package signupotp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.authentication.signup.otp.SignupOtpFragment;

/**
 * Hilt base of {@link SignupOtpFragment}: wraps the fragment context and injects the fragment
 * once on its first attach.
 */
public abstract class OtpFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and kept afterwards, even once the base context becomes
     * null.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix at wrapper creation. When true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean contextFallbackEnabled;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null base context gives null unless the fallback flag is set. The flag is only set
        // inside ensureContextWrapper, so a non-null wrapper already exists in that case.
        if (super.getContext() == null && !this.contextFallbackEnabled) return null;
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so the manager is created once without
        // locking on every later call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models obtained through this fragment can
        // be built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters are cloned into a Hilt context wrapper so that views inflated by this fragment
        // can reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Both onAttach overloads share this flag, so a second attach, or the platform calling
        // both, skips re-injection.
        if (this.injected) return;
        this.injected = true;
        OtpInjector injector = (OtpInjector) this.generatedComponent();
        SignupOtpFragment fragment = (SignupOtpFragment) this;
        injector.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A reattach must be to the same activity as the existing wrapper's. Otherwise checkState
        // throws before any injection.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (this.injected) return;
        this.injected = true;
        OtpInjector injector = (OtpInjector) this.generatedComponent();
        SignupOtpFragment fragment = (SignupOtpFragment) this;
        injector.inject();
    }
}
