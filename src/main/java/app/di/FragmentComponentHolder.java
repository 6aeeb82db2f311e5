package app.di;

/**
 * Passes the app-wide component to fragment-level code.
 */
public final class FragmentComponentHolder {

    public final AppComponent singletonComponent;

    public FragmentComponentHolder(
            AppComponent singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }

}
