/*
 * Ties BelraTraEntryFragment to Hilt. A second attach must reach the same activity the existing
 * wrapper was built from, and getContext and the layout inflater both hand out that wrapper. The
 * default ViewModel factory goes through Hilt. The wrapper, component manager and injected flag
 * are set on first use and never reset, so later attaches reuse them.
 */
package planner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for BelraTraEntryFragment that builds its component lazily, wraps the context and
 * injects once on attach.
 */
public abstract class BelraTraEntryFragmentBase extends AppBarFragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and returned by getContext after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read at the same moment the wrapper is built. When true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BelraTraEntryFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a new activity would keep a wrapper bound to the old one, so
        // this fails instead.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Both onAttach overloads can run for one attach, because the framework's
        // onAttach(Context) calls onAttach(Activity). The injected flag keeps injection to a
        // single run.
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectFragment() {
        if (!this.injected) {
            // The flag is set before the component is fetched, so a failed injection is not
            // retried on a later attach.
            this.injected = true;
            BelraTraEntryComponent component = (BelraTraEntryComponent) this.generatedComponent();
            // The cast fails fast if this base is used by another fragment type.
            BelraTraEntryFragment fragment = (BelraTraEntryFragment) this;
            component.injectBelraTraEntry();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.disableGetContext) {
            initializeComponentContext();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

}
