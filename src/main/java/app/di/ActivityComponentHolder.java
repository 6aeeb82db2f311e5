/*
 * Builds ActivityComponent instances from the two parent components given at construction.
 * activity() only checks that its argument is non-null and returns this, so the activity is never
 * stored and does not change what build() returns.
 */
package app.di;

public final class ActivityComponentHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentHolder(
            AppComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentHolder activity(android.app.Activity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponent(this.singletonComponent, this.activityRetainedComponent);
    }

}
