/*
 * Hilt builder for a view model's component: Hilt passes the saved state and lifecycle, then
 * build() creates ViewModelCImpl with both parent components and the saved state.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component of one view model over the app and retained components, with
 * the view model's saved state.
 */
public final class FactoryHolder implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public FactoryHolder(AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public FactoryHolder savedStateHandle(SavedStateHandle handle) {
        // A null handle throws at once rather than at build time.
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public FactoryHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Only checked for null; build() passes no lifecycle on.
        dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelCImpl build() {
        // Calling build() before savedStateHandle throws IllegalStateException naming
        // SavedStateHandle.
        dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(this.singletonComponent, this.activityRetainedComponent, this.savedStateHandle);
    }
}
