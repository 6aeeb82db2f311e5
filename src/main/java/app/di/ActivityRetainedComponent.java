/*
 * Holds the app component and a memoized provider of the activity-retained lifecycle, and creates
 * activity-component builders that share both parents. The constructor must call initialize,
 * because getActivityRetainedLifecycle reads the provider field and would throw
 * NullPointerException if it were unset.
 */
package app.di;

public final class ActivityRetainedComponent extends BaseFragment {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponent self;

    public ActivityRetainedComponent(AppComponent singletonComponent) {
        this.self = this;

        this.singletonComponent = singletonComponent;
        initialize();
    }

    private void initialize() {
        // DoubleCheck caches the first value the inner provider returns, so every later get()
        // yields that same lifecycle object.
        this.viewModelComponentProvider =
                dagger.internal.DoubleCheck.provider(
                        new ViewModelComponentProvider<>());
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) viewModelComponentProvider.get();
    }

    @Override
    public ActivityComponentHolder activityComponentBuilder() {
        return new ActivityComponentHolder(this.singletonComponent, this.self);
    }

    public javax.inject.Provider viewModelComponentProvider;

    public static final class ViewModelComponentProvider<T> implements javax.inject.Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
