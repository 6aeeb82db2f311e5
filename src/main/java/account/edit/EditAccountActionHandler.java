/*
 * Routes each EditAccountAction to behaviour on the EditAccountFragment the handler was built
 * with. SelectDob shows a date picker seeded with the carried date. SubmitProfile hides the
 * keyboard and observes a profile-update resource built from the view model's UserRepository and
 * its executors. PickImage shows an ImagePickerDialog wired to the gallery, camera and clear
 * callbacks, and any other action does nothing; every call returns Unit.
 */
package account.edit;

import io.re21.common.data.api.middleware.payloads.user.UpdateUserProfilePayload;
import io.re21.ui.user.account.edit.EditAccountFragment;
import io.re21.ui.user.account.edit.EditAccountViewModel;
import io.re21.vo.Image;

import app.datepicker.DatePickerFragment;
import app.di.ExecutorProvider;
import app.observer.ObserverDispatcher2;
import app.profile.UpdateUserProfileResource;
import app.profile.UserRepository;
import app.widget.ImagePickerDialog;

import java.time.LocalDate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditAccountActionHandler extends Lambda implements Function1 {
    public final EditAccountFragment fragment;

    @Override
    public final Object invoke(Object action) {
        EditAccountAction action2 = (EditAccountAction) action;
        // A null action fails here, before any branch runs.
        Intrinsics.checkNotNullParameter(action2, "action");
        if (action2 instanceof EditAccountAction.SelectDob) {
            EditAccountFragment fragment = this.fragment;
            LocalDate localDate = ((EditAccountAction.SelectDob) action2).selectedDate;
            // getClass() serves only to force a null check on the fragment.
            fragment.getClass();
            androidx.activity.l_2.u(fragment, "keys.DATE", new EditAccountDateListener(fragment));
            // The picker is shown in the parent fragment manager under the tag dob-picker, and the
            // carried date may be null.
            DatePickerFragment.Factory.newInstance(localDate).show(fragment.getParentFragmentManager(), "dob-picker");
        } else if (action2 instanceof EditAccountAction.SubmitProfile) {
            EditAccountFragment fragment2 = this.fragment;
            UpdateUserProfilePayload updateUserProfilePayload = ((EditAccountAction.SubmitProfile) action2).payload;
            fragment2.getClass();
            fragments.FragmentExtensions.hideKeyboard(fragment2);
            EditAccountViewModel viewModel = fragment2.getViewModel();
            viewModel.getClass();
            // The payload must be non-null; a null payload fails here, before the repository is
            // touched.
            Intrinsics.checkNotNullParameter(updateUserProfilePayload, "payload");
            UserRepository userRepository = viewModel.userRepository;
            userRepository.getClass();
            ExecutorProvider executorProvider = userRepository.appExecutors;
            // Observing with the view lifecycle owner ties delivery to the fragment's view, so
            // results stop arriving once that view is destroyed.
            new UpdateUserProfileResource(userRepository, updateUserProfilePayload, executorProvider).asLiveData().observe(fragment2.getViewLifecycleOwner(), new ObserverDispatcher2(29, fragment2));
        } else if (action2 instanceof EditAccountAction.PickImage) {
            EditAccountFragment fragment3 = this.fragment;
            Image image = ((EditAccountAction.PickImage) action2).profile;
            // The final flag is true only when the action carries an existing image; all three
            // callbacks keep a reference to the same fragment.
            ImagePickerDialog imagePickerDialog = new ImagePickerDialog(fragment3.requireContext(), new OpenGalleryPicker(fragment3), new OpenCameraPicker(fragment3), new ClearImageAction(fragment3), image != null);
            imagePickerDialog.show();
        }
        // Actions that match none of the three branches fall through to here unchanged.
        return Unit.INSTANCE;
    }

    public EditAccountActionHandler(EditAccountFragment editAccountFragment) {
        super(1);
        fragment = editAccountFragment;
    }
}
