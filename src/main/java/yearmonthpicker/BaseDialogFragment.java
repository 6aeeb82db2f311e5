package yearmonthpicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for YearMonthPickerDialogFragment. It holds the component manager, the lazily made context
 * wrapper and a one-shot injection flag.
 */
public abstract class BaseDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public boolean injected = false;

    /**
     * The condition paired with the message forbids reattaching a retained instance to a different
     * activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so whichever attach overload runs second skips
            // injection.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The injected fragment must be a YearMonthPickerDialogFragment.
            YearMonthPickerDialogFragment fragment = (YearMonthPickerDialogFragment) this;
            injector.inject();
        }
    }

    /**
     * This overload may run alongside the Activity one. The injected flag keeps injection to one
     * run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The injected fragment must be a YearMonthPickerDialogFragment.
            YearMonthPickerDialogFragment fragment = (YearMonthPickerDialogFragment) this;
            injector.inject();
        }
    }

    /**
     * Lazily initialize our {@link ContextWrapper}.
     */
    public final void initializeContextWrapper() {
        // The wrapper is created once. Later attaches keep the first parent context.
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parent, this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextFixEnabled false, this returns null rather than a
        // wrapper around null.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper bound to this fragment instead of the inflater's raw
        // context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because componentManager is volatile, the unlocked read sees a
        // fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
