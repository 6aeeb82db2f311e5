/*
 * Builder for the fragment-level component. It keeps the app, retained and activity components;
 * fragment() rejects a null fragment and returns itself for chaining; build() passes all three
 * components to FragmentComponentImpl.
 */
package app.di;

public final class ComponentDependencies implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent appModule;
    public final ActivityRetainedComponent networkModule;
    public final ActivityComponent dataModule;

    public ComponentDependencies(AppComponent appModule, ActivityRetainedComponent networkModule, ActivityComponent dataModule) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.dataModule = dataModule;
    }

    @Override
    public ComponentDependencies fragment(androidx.fragment.app.Fragment fragment) {
        // The fragment is not stored, so it has no effect on what build() returns.
        dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(this.appModule, this.networkModule, this.dataModule);
    }
}
