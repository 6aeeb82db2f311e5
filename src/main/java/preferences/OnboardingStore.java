package preferences;

import android.content.Context;

import app.preferences.PreferenceStorage;
import app.preferences.Preferences;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStore {

    public final Context context;

    public final Preferences storage;

    public final PreferenceStorage preferenceStorage;

    /**
     * Only preferenceStorage goes through k_2.f. The SessionManager is kept under its Preferences
     * supertype.
     */
    public OnboardingStore(Context context, Preferences storage, PreferenceStorage preferenceStorage) {
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.context = context;
        this.storage = storage;
        this.preferenceStorage = preferenceStorage;
    }
}
