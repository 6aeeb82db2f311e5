package app.di;

/**
 * Makes a new AppComponentImpl from the shared app-wide component.
 */
public final class ComponentBuilder implements zn.a_2 {

    public final AppComponent singletonComponent;

    public ComponentBuilder(
            AppComponent singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public AppComponentImpl build() {
        // Each build() gives a separate instance over the same singleton component.
        return new AppComponentImpl(this.singletonComponent);
    }
}
