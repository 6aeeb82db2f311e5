package zaldelio;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.net.Event;
import app.validation.FormError;

import io.re21.R;
import io.re21.common.data.api.middleware.models.ApiError;
import io.re21.common.data.api.middleware.payloads.goal.CreateSavingGoalPayload;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.entry.form.GoalEntryFormFragment;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.Status;
import io.re21.vo.goal.SavingGoal;

/**
 * The goal form's submit result (the shared dispatcher's goal-form kind): a saved goal is logged
 * and opens the success screen; a refused one puts the server's messages on the form's fields.
 */
public final class SubmitResultObserver implements Observer<Resource<SavingGoal>> {
    public final GoalEntryFormFragment fragment;

    public SubmitResultObserver(GoalEntryFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<SavingGoal> resource) {
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            SavingGoal savingGoal = resource.getData();
            Bundle params = new Bundle();
            params.putString("goalName", String.valueOf(savingGoal.getGoalName()));
            params.putString("goalAmount", String.valueOf(savingGoal.getGoalAmount()));
            params.putString("clientId", String.valueOf(savingGoal.getClientId()));
            params.putString("userId", String.valueOf(savingGoal.getUserId()));
            params.putString("dueDate", String.valueOf(savingGoal.getDueDate()));
            FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("goal_created", params);
            Bundle bundle = new Bundle();
            bundle.putLong("goal_id", savingGoal.getGoalId());
            NavHostFragment.findNavController(fragment).navigate(R.id.action_goalEntryFormFragment_to_goalEntrySuccessFragment, bundle, null);
        } else if (resource.getStatus() == Status.ERROR) {
            GoalEntryViewModel viewModel = fragment.getViewModel();
            ResourceError error = resource.getError();
            viewModel.getMessages().setValue(null);
            if (error instanceof ResourceError.IoBodyError) {
                ApiError<CreateSavingGoalPayload.CreateSavingGoalError> apiError = new Gson().fromJson(((ResourceError.IoBodyError) error).getBody(),
                        new TypeToken<ApiError<CreateSavingGoalPayload.CreateSavingGoalError>>() {}.getType());
                CreateSavingGoalPayload.CreateSavingGoalError errors = apiError != null ? apiError.getError() : null;
                if (errors != null) {
                    if (errors.getGeneral() != null) viewModel.getMessages().setValue(errors.getGeneral());
                    if (errors.getGoalName() != null) viewModel.nameErrors.setValue(new Event<>(new FormError.ServerValidationError(errors.getGoalName())));
                    if (errors.getGoalAmount() != null) viewModel.amountErrors.setValue(new Event<>(new FormError.ServerValidationError(errors.getGoalAmount())));
                    if (errors.getSavedAmount() != null) viewModel.deadlineErrors.setValue(new Event<>(new FormError.ServerValidationError(errors.getSavedAmount())));
                    if (errors.getDueDate() != null) viewModel.frequencyErrors.setValue(new Event<>(new FormError.ServerValidationError(errors.getDueDate())));
                    if (errors.getSavingFrequency() != null) viewModel.deadlineErrors.setValue(new Event<>(new FormError.ServerValidationError(errors.getSavingFrequency())));
                }
            } else {
                viewModel.getMessages().setValue(error != null ? error.getMessage() : "");
            }
        }
        fragment.getBinding().setResource(resource);
    }
}
