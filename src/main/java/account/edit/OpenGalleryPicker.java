/*
 * Gallery counterpart of OpenCameraPicker, passed to ImagePickerDialog by
 * EditAccountActionHandler. When the fragment's ImagePickerLifecycleObserver has a launcher, it
 * builds a request for ImageProvider.GALLERY on the observer's fragment and hands it a
 * GalleryIntentCallback bound to that observer.
 */
package account.edit;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.reflect.KProperty;

import imageinput.GalleryIntentCallback;

import io.re21.ui.user.account.edit.EditAccountFragment;
import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenGalleryPicker extends Lambda implements kotlin.jvm.functions.Function0 {
    public final EditAccountFragment fragment;

    @Override
    public final Object invoke() {
        EditAccountFragment fragment = this.fragment;
        ImagePickerLifecycleObserver imagePickerLifecycleObserver = (ImagePickerLifecycleObserver) fragment.imagePickerObserver.getValue();
        // A null launcher skips the whole request, so the call does nothing.
        if (imagePickerLifecycleObserver.launcher != null) {
            Fragment fragment2 = imagePickerLifecycleObserver.fragment;
            // The observer's fragment must be non-null; the builder is created on it rather than
            // on this EditAccountFragment.
            Intrinsics.checkNotNullParameter(fragment2, "fragment");
            s7.a_2 builder = new s7.a_2(fragment2);
            builder.a = ImageProvider.GALLERY;
            builder.c = 1.0f;
            builder.d = 1.0f;
            builder.e = true;
            // GalleryIntentCallback is constructed with the same observer whose launcher was just
            // checked.
            builder.b(new GalleryIntentCallback(imagePickerLifecycleObserver));
        }
        return Unit.INSTANCE;
    }

    public OpenGalleryPicker(EditAccountFragment editAccountFragment) {
        super(0);
        fragment = editAccountFragment;
    }
}
