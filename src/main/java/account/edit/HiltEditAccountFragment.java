package account.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.user.account.edit.EditAccountFragment;

/**
 * Hilt base for EditAccountFragment; it builds the component lazily and injects on first attach.
 */
public abstract class HiltEditAccountFragment extends AppBarFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public HiltEditAccountFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so concurrent callers share one component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are fixed on first call and not refreshed on later attaches.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Guarded so the two onAttach overloads inject only once.
        if (!this.injected) {
            this.injected = true;
            EditAccountInjector injector = (EditAccountInjector) this.generatedComponent();
            EditAccountFragment fragment = (EditAccountFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Reattaching to a different activity fails because the cached wrapper would point at the
        // old one.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            EditAccountInjector injector = (EditAccountInjector) this.generatedComponent();
            EditAccountFragment fragment = (EditAccountFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater l = super.onGetLayoutInflater(bundle);
        // A fresh wrapper per inflater lets views resolve this fragment's component.
        return l.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(l, this));
    }

    @Override
    public final Context getContext() {
        // Mirrors the framework's null while detached unless the saved flag keeps the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContextWrapper;
    }
}
