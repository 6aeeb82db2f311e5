package app.di;

/**
 * Holds the three parent components together; fields are set once in the constructor and never
 * reassigned.
 */
public final class ComponentDependencies {
    public final AppComponent appModule;
    public final ActivityRetainedComponent networkModule;
    public final ActivityComponent dataModule;

    public ComponentDependencies(AppComponent appModule, ActivityRetainedComponent networkModule, ActivityComponent dataModule) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.dataModule = dataModule;
    }
}
