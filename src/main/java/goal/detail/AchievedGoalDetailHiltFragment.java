/*
 * Base fragment that hooks Hilt injection into the achieved-goal detail screen: on the first
 * attach it lazily builds a fragment component and asks it to inject the concrete
 * AchievedGoalDetailFragment. Its context and layout inflater are wrapped so that views created by
 * the fragment can reach the same component, and the default ViewModel factory is routed through
 * Hilt. The component manager is created once under a lock and cached in a volatile field, and the
 * injected flag limits injection to one run even if both onAttach overloads execute.
 */
package goal.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.goal.detail.achieved.AchievedGoalDetailFragment;

public abstract class AchievedGoalDetailHiltFragment extends AppBarFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created lazily in generatedComponent; volatile so the double-checked lock publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext returns null for a detached
     * fragment only while this is false.
     */
    public boolean contextFixEnabled;
    /**
     * Guards against a second injection across the two onAttach overloads and repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                this.contextWrapper;
        // The cached wrapper is built once and never replaced, so a fragment retained into a new
        // activity would keep pointing at the first one; this check fails fast instead.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            // Set before the call, so an exception thrown during injection leaves the fragment
            // marked as injected and it is not retried.
            injected = true;
            ((AchievedGoalDetailInjector) generatedComponent()).injectAchievedGoalDetailFragment((AchievedGoalDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same flow as the Activity overload without the activity check; the shared injected flag
        // stops the two from injecting twice.
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((AchievedGoalDetailInjector) generatedComponent()).injectAchievedGoalDetailFragment((AchievedGoalDetailFragment) this);
        }
    }

    /**
     * Lazily initialize our {@link ContextWrapper}.
     */
    public final void initializeContextWrapper() {
        // Only the first call builds the wrapper, so it stays tied to the context seen at that
        // moment.
        if (contextWrapper == null) {
            // super.getContext is required here: this class's getContext calls back into this
            // method and would recurse while contextWrapper is still null.
            Context parent = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parent, this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the flag is set.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        // Builds the wrapper on demand if onAttach has not done so yet.
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper so that views it inflates can look up this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory as the delegate so Hilt can supply annotated ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
