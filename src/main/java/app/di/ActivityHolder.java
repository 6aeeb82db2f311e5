package app.di;

/**
 * Only the app component is kept; the other two arguments are ignored.
 */
public final class ActivityHolder {

    public final AppComponent appModule;

    public ActivityHolder(AppComponent appModule, ActivityRetainedComponent networkModule, ActivityComponent dataModule) {
        this.appModule = appModule;
    }
}
