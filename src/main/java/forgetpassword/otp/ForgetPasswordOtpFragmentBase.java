package forgetpassword.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the OTP fragment: it holds the component, wraps the context and injects once.
 */
public abstract class ForgetPasswordOtpFragmentBase extends AppBarFragment implements GeneratedComponentManager {

    public final Object componentManagerLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper = null;

    public boolean contextFixDisabled;

    /**
     * Creates the wrapper lazily and records, from the same base context, whether the null-context
     * fix is off.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A retained fragment that re-attaches to a different activity would keep stale
        // dependencies, so this fails fast.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Dependencies are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ForgetPasswordOtpInjector forgetPasswordOtpInjector = (ForgetPasswordOtpInjector) generatedComponent();
            ForgetPasswordOtpFragment forgetPasswordOtpFragment = (ForgetPasswordOtpFragment) this;
            forgetPasswordOtpInjector.injectForgetPasswordOtpFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ForgetPasswordOtpInjector forgetPasswordOtpInjector = (ForgetPasswordOtpInjector) generatedComponent();
            ForgetPasswordOtpFragment forgetPasswordOtpFragment = (ForgetPasswordOtpFragment) this;
            forgetPasswordOtpInjector.injectForgetPasswordOtpFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field ensures only one component manager is ever
     * created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned instead of a wrapper around a
        // null context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater L = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context so they can reach the fragment's component.
        return L.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(L, this));
    }
}
