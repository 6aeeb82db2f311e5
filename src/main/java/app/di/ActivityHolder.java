/*
 * Builds the view-level injector: view() rejects a null view and returns the same builder for
 * chaining, and build() hands the stored app component to a new ViewInjector.
 */
package app.di;

public final class ActivityHolder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {

    public final AppComponent appModule;

    public ActivityHolder(AppComponent appModule, ActivityRetainedComponent networkModule, ActivityComponent dataModule) {
        this.appModule = appModule;
    }

    @Override
    public ActivityHolder view(android.view.View view) {
        dagger.internal.Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewInjector build() {
        return new ViewInjector(this.appModule);
    }
}
