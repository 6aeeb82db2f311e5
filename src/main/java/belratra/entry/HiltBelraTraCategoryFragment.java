/*
 * Base fragment that connects the category entry fragment to Hilt dependency injection. Both
 * onAttach overloads build a wrapped context once through inject(), then on the first attach ask
 * the lazily created component for the injector interface and inject the fragment cast to its
 * concrete subclass. getContext and onGetLayoutInflater hand out the component-aware wrapper
 * instead of the raw host context. getDefaultViewModelProviderFactory sends view model creation
 * through Hilt's fragment factory.
 */
package belratra.entry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryFragment;

public abstract class HiltBelraTraCategoryFragment extends AppBarFragment implements dagger.hilt.internal.GeneratedComponentManager {
    
    /**
     * Null until inject() first runs; after that getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is built; when true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps member injection to a single run even when both onAttach overloads fire or the
     * fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // A second attach must come from the same activity the wrapper was built for; otherwise
        // checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Does nothing after the first call, so the wrapper keeps the first host context.
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((BelraTraCategoryInjector) this.generatedComponent()).injectBelraTraEntryCategoryFragment((BelraTraEntryCategoryFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation then uses a wrapper around the inflater's context that is bound to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // Uses super.getContext, the raw host context, because this class's getContext returns the
        // wrapper.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((BelraTraCategoryInjector) this.generatedComponent()).injectBelraTraEntryCategoryFragment((BelraTraEntryCategoryFragment) this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, returns null instead of a wrapper whose host is
        // gone.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.inject();
        return this.componentContextWrapper;
    }
}
