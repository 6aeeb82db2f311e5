/*
 * Base fragment that wires Hilt injection into the tutorial content page: on the first attach it
 * obtains the fragment component, checks that this instance is a TutorialContentPageFragment and
 * calls the component's no-argument inject method. Context and layout inflater are wrapped so
 * inflated views can reach the same component, and the default ViewModel factory goes through
 * Hilt. The component manager is built once under a lock and cached in a volatile field; the
 * injected flag keeps injection to one run even if both onAttach overloads execute.
 */
package tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseTutorialFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built lazily in generatedComponent; volatile so the double-checked lock hands other threads
     * a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; while false, getContext returns null
     * once the fragment has no base context.
     */
    public boolean contextFixEnabled;
    /**
     * Prevents a second injection when both onAttach overloads or repeated attaches run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                this.contextWrapper;
        // The wrapper is cached and never rebuilt, so attaching to a different activity would
        // leave it bound to the first; this check fails fast instead.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            // Set before injecting, so an exception during injection is not followed by a retry on
            // the next attach.
            injected = true;
            tutorialpage.TutorialContentPageInjector injector = (tutorialpage.TutorialContentPageInjector) generatedComponent();
            // The injected fragment must be a TutorialContentPageFragment.
            TutorialContentPageFragment fragment = (TutorialContentPageFragment) this;
            // inject takes no argument, so the cast above acts only as a check on this instance's
            // runtime type.
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload minus the activity check; the shared flag keeps
        // the two from injecting twice.
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            tutorialpage.TutorialContentPageInjector injector = (tutorialpage.TutorialContentPageInjector) generatedComponent();
            // The injected fragment must be a TutorialContentPageFragment.
            TutorialContentPageFragment fragment = (TutorialContentPageFragment) this;
            injector.inject();
        }
    }

    /**
     * Lazily initialize our {@link ContextWrapper}.
     */
    public final void initializeContextWrapper() {
        // Only the first call creates the wrapper, which then stays tied to the context seen at
        // that moment.
        if (contextWrapper == null) {
            // super.getContext is required: this class's getContext calls back into this method
            // and would recurse while the wrapper is still null.
            Context parent = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parent, this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A fragment with no base context reports none unless the flag is set.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        // Creates the wrapper on demand if onAttach has not yet done so.
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper so inflated views can find this fragment's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test stops two threads from each building a manager.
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
        // Hands the base factory to Hilt as the delegate so annotated ViewModels are supplied by
        // Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
