package forgetpassword.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.internal.Preconditions;

import components.ComponentHolder;

import contextfix.GetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;

import viewmodels.ViewModelFactories;

/**
 * Hilt base for the OTP fragment: it holds the component, wraps the context and injects once.
 */
public abstract class ForgetPasswordOtpFragmentBase extends AppBarFragment implements ComponentHolder {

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
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFixDisabled = GetContextFix.isDisabled(super.o());
        }
    }

    @Override
    public final void D(Activity activity) {
        a0_2 = true;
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
    public final void E(Context context) {
        super.E(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ForgetPasswordOtpInjector forgetPasswordOtpInjector = (ForgetPasswordOtpInjector) generatedComponent();
            ForgetPasswordOtpFragment forgetPasswordOtpFragment = (ForgetPasswordOtpFragment) this;
            forgetPasswordOtpInjector.injectForgetPasswordOtpFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return ViewModelFactories.fragmentFactory(this, super.d());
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
        return this.componentManager.b();
    }

    @Override
    public final Context o() {
        // With no base context and the fix enabled, null is returned instead of a wrapper around a
        // null context.
        if (super.o() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater L = super.L(bundle);
        // Inflated views get the wrapped context so they can reach the fragment's component.
        return L.cloneInContext(new ViewComponentManager.FragmentContextWrapper(L, this));
    }
}
