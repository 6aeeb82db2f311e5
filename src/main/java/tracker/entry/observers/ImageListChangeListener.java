/*
 * Sends the image input's current list to the entry view model as an ImageChanged action each time
 * the list changes.
 */
package tracker.entry.observers;

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;
import io.re21.ui.widgets.imageinput.Re21ImageInputLayout;
import io.re21.vo.Image;

import java.util.List;

public final class ImageListChangeListener implements Re21ImageInputLayout.OnImageListChangedListener {
    public final TrackerEntryFragment fragment;

    public ImageListChangeListener(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImagesChanged(List<Image> images) {
        TrackerEntryViewModel mainViewModel = fragment.mainViewModel();
        // A null list is replaced by Kotlin's shared empty list. ImageChanged therefore never
        // carries null, and its hashCode cannot fail.
        if (images == null) {
            images = kotlin.collections.EmptyList.INSTANCE;
        }
        mainViewModel.handleEvent(new TrackerEntryAction.ImageChanged(images));
    }
}
