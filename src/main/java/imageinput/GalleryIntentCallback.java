/*
 * Turns the gallery choice into a launch of the observer's picker. The intent argument is not
 * read, and the launcher receives null as its input.
 */
package imageinput;

import android.content.Intent;

import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the picker's gallery intent and starts the observer's registered image pick.
 */
public final class GalleryIntentCallback implements Function1<Intent, Unit> {
    public final ImagePickerLifecycleObserver observer;

    public GalleryIntentCallback(ImagePickerLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public Unit invoke(Intent intent) {
        // If the observer has not registered its launcher yet, the call is skipped silently rather
        // than failing.
        if (observer.launcher != null) {
            observer.launcher.launch(null);
        }
        return Unit.INSTANCE;
    }
}
