/*
 * Builds FirebaseMessagingServiceInjector instances from the app component. service() rejects null
 * with NullPointerException and returns this without keeping the service, so what build() returns
 * does not depend on it.
 */
package app.di;

public final class FragmentComponentHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final AppComponent singletonComponent;

    public FragmentComponentHolder(
            AppComponent singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public FragmentComponentHolder service(android.app.Service service) {
        dagger.internal.Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public FirebaseMessagingServiceInjector build() {
        return new FirebaseMessagingServiceInjector(this.singletonComponent);
    }

}
