package app.di;

import builder.ActivityBuilder;

/**
 * Builder that remembers the app and retained components so an activity-level component can be
 * created from them later.
 */
public final class ComponentBuilder implements ActivityBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ComponentBuilder(
            AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
