package saving.entry;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.net.Event;
import app.validation.FormError;

import io.re21.common.data.api.middleware.models.ApiError;
import io.re21.common.data.api.middleware.payloads.goal.CreateSavingPayload;
import io.re21.ui.goal.saving.entry.SavingEntryFragment;
import io.re21.ui.goal.saving.entry.SavingEntryViewModel;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.Status;
import io.re21.vo.goal.Saving;

/**
 * The saving entry's submit result (the shared dispatcher's saving kind): a stored saving closes
 * the dialog; a refused one puts the server's messages on the amount and date fields.
 */
public final class SavingResultObserver implements Observer<Resource<Saving>> {
    public final SavingEntryFragment fragment;

    public SavingResultObserver(SavingEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<Saving> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            if (resource.getData() != null) {
                NavHostFragment.findNavController(fragment).popBackStack();
            }
        } else if (resource.getStatus() == Status.ERROR) {
            SavingEntryViewModel viewModel = fragment.getViewModel();
            ResourceError error = resource.getError();
            if (error instanceof ResourceError.IoBodyError) {
                ApiError<CreateSavingPayload.CreateSavingError> apiError = new Gson().fromJson(((ResourceError.IoBodyError) error).getBody(),
                        new TypeToken<ApiError<CreateSavingPayload.CreateSavingError>>() {}.getType());
                CreateSavingPayload.CreateSavingError errors = apiError != null ? apiError.getError() : null;
                if (errors != null) {
                    if (errors.getGeneral() != null) viewModel.getErrorMessage().setValue(errors.getGeneral());
                    if (errors.getAmount() != null) viewModel.getNavigation().setValue(new Event<>(new FormError.ServerValidationError(errors.getAmount())));
                    if (errors.getDate() != null) viewModel.getDialog().setValue(new Event<>(new FormError.ServerValidationError(errors.getDate())));
                }
            } else {
                String message = error != null ? error.getMessage() : null;
                viewModel.getErrorMessage().setValue(message != null ? message : "");
            }
        }
        fragment.getBinding().setResource(resource);
    }
}
