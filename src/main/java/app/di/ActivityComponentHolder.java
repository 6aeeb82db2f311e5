package app.di;

/**
 * Carries the app-wide and retained components down to activity-level code.
 */
public final class ActivityComponentHolder {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Stores both references as given, without checking them.
     */
    public ActivityComponentHolder(
            AppComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
