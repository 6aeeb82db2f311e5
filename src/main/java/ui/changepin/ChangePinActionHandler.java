/*
 * Handles actions from the change-PIN screen. On a submit action it hides the keyboard, builds a
 * password-change task from the view model's auth repository and that repository's executors, and
 * observes the task's LiveData on the fragment's view lifecycle. Any other action passes through
 * with no effect.
 */
package ui.changepin;

import app.auth2.ChangePasswordTask;

import kotlin.Unit;

import app.di.ExecutorProvider;

import kotlin.jvm.functions.Function1;

import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.repository.auth.AuthRepository;
import io.re21.ui.setting.pin.ChangePinFragment;
import io.re21.ui.setting.pin.ChangePinViewModel;

import keyboard.KeyboardUtils;

import app.observer.ObserverDispatcher2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinActionHandler extends Lambda implements Function1 {
    public final ChangePinFragment fragment;

    public ChangePinActionHandler(ChangePinFragment changePinFragment) {
        super(1);
        this.fragment = changePinFragment;
    }

    /**
     * Returns Unit.INSTANCE in every case, as Function1 requires a result. A null action fails
     * checkNotNull before any branch runs.
     */
    public final Object invoke(Object obj) {
        ChangePinAction changePinAction = (ChangePinAction) obj;
        Intrinsics.checkNotNull(changePinAction, "action");
        if (changePinAction instanceof ChangePinAction.SubmitPasswordAction) {
            ChangePinFragment changePinFragment = this.fragment;
            ChangePasswordPayload payload = ((ChangePinAction.SubmitPasswordAction) changePinAction).payload;
            // The getClass() calls here and on the view model and repository serve only as null
            // checks; they throw a NullPointerException before any work starts.
            changePinFragment.getClass();
            // Hide the keyboard, then submit the change and observe the result
            KeyboardUtils.hideKeyboard(changePinFragment);
            ChangePinViewModel viewModel = changePinFragment.getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNull(payload, "payload");
            AuthRepository authRepository = viewModel.authRepository;
            authRepository.getClass();
            ExecutorProvider executorProvider = authRepository.appExecutors;
            // A new task is built for each submit, so repeated submits start separate requests.
            // Observing with getViewLifecycleOwner ties the observer to the fragment's view, which
            // stops delivery once that view is destroyed.
            new ChangePasswordTask(authRepository, payload, executorProvider).asLiveData().observe(changePinFragment.getViewLifecycleOwner(), new ObserverDispatcher2(28, changePinFragment));
        }
        return Unit.INSTANCE;
    }
}
