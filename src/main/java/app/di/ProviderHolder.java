/*
 * Builds the activity-retained component from the app component it was constructed with; each
 * build() call creates a new ActivityRetainedComponent.
 */
package app.di;

public final class ProviderHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appModule;

    public ProviderHolder(AppComponent appModule) {
        this.appModule = appModule;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(this.appModule);
    }
}
