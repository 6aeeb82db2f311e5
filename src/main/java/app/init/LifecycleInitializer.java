package app.init;

import android.app.Application;

import collection.IndexedArraySet;
import collection.IndexedIterator;

import compat.NightModeDelegate;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 only checks the application for null; every other kind forces the default night mode to
 * 1.
 */
public final class LifecycleInitializer implements AppInitializer {
    public final int kind;

    public LifecycleInitializer(int kind) {
        this.kind = kind;
    }

    private void checkApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    private void applyDefaultNightMode(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Sets the default night mode to 1 and re-applies it to every delegate still alive
        if (NightModeDelegate.defaultNightMode != 1) {
            NightModeDelegate.defaultNightMode = 1;
            // Iterates under delegatesLock so the set cannot change mid-walk; delegates already
            // collected leave null references and are skipped.
            synchronized (NightModeDelegate.delegatesLock) {
                IndexedArraySet<WeakReference<NightModeDelegate>> delegates = NightModeDelegate.activeDelegates;
                IndexedIterator iterator = delegates.new ElementIterator();
                while (iterator.hasNext()) {
                    NightModeDelegate delegate = (NightModeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        delegate.applyNightMode();
                    }
                }
            }
        }
    }

    @Override
    public final void initialize(final Application application) {
        switch (this.kind) {

            default -> applyDefaultNightMode(application);

            case 0 -> checkApplication(application);
        }
    }
}
