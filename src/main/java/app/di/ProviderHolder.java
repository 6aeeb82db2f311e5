package app.di;

/**
 * Keeps only the app component for later lookups.
 */
public final class ProviderHolder {
    public final AppComponent appModule;

    public ProviderHolder(AppComponent appModule) {
        this.appModule = appModule;
    }
}
