package account.edit;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import io.re21.ui.user.account.edit.EditAccountFragment;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.Status;

/**
 * Follows the profile update: back to the account screen once saved, the error message on the
 * form otherwise.
 */
public final class ProfileSaveObserver implements Observer<Resource> {
    public final EditAccountFragment fragment;

    public ProfileSaveObserver(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            NavHostFragment.findNavController(fragment).popBackStack();
        } else if (resource.getStatus() == Status.ERROR) {
            ResourceError error = resource.getError();
            String message = error != null ? error.getMessage() : null;
            if (message != null) {
                fragment.getViewModel().getSaveEvents().setValue(message);
            }
        }
    }
}
