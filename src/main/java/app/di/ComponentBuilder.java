package app.di;

/**
 * Makes a new AppComponentImpl from the shared app-wide component.
 */
public final class ComponentBuilder implements bindingcomponent.ComponentBuilder {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ComponentBuilder(
            AppComponent singletonComponent
    ) {
        this(singletonComponent, null);
    }

    /**
     * Remembers the app and retained components so an activity-level component can be created
     * from them later.
     */
    public ComponentBuilder(
            AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public AppComponentImpl build() {
        // Each build() gives a separate instance over the same singleton component.
        return new AppComponentImpl(this.singletonComponent);
    }
}
