/*
 * Runs one of two start-up steps, picked by which constructor built it. Kind 0 gets a component
 * builder from the provider, builds it, and sets its AppBindingComponent entry point as
 * DataBindingUtil's default component. Kind 1 gets the SyncScheduler from the Lazy and refreshes
 * its cache. The provider field holds whatever the constructor received, and each path casts it to
 * the type that path expects.
 */
package app.init;

import android.app.Application;

import androidx.databinding.DataBindingUtil;

import bindingcomponent.AppBindingComponent;
import bindingcomponent.ComponentBuilder;

import dagger.Lazy;

import app.di.AppComponent;

import javax.inject.Provider;

import dagger.hilt.EntryPoints;
import kotlin.jvm.internal.Intrinsics;

import app.sync.SyncScheduler;

public final class BindingInitializer implements AppInitializer {
    /**
     * 0 for the data-binding step, 1 for the task step; initialize sends any value other than 0 to
     * the task step.
     */
    public final int kind;
    public final Object provider;

    public BindingInitializer(final AppComponent.SwitchingProvider bindingComponentProvider) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(bindingComponentProvider, "bindingComponentProvider");
        this.provider = bindingComponentProvider;
    }

    public BindingInitializer(final Lazy tasks) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.provider = tasks;
    }

    private void initializeDataBinding(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        final Object dataBindingComponent = EntryPoints.get(((ComponentBuilder) ((Provider) this.provider).get()).build(), AppBindingComponent.class);
        Intrinsics.checkNotNullExpressionValue(dataBindingComponent, "get(dataBindingComponent\u2026ngEntryPoint::class.java)");
        DataBindingUtil.setDefaultComponent((AppBindingComponent) dataBindingComponent);
    }

    private void initializeTasks(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        ((SyncScheduler) ((Lazy) this.provider).get()).refreshCache();
    }

    @Override
    public final void initialize(final Application application) {
        switch (this.kind) {

            case 0 -> initializeDataBinding(application);
            default -> initializeTasks(application);
        }
    }
}
