/*
 * Kotlin one-argument callback that carries out the signup account screen's actions on the
 * fragment it holds: submitting starts registration, image pick opens the picker, and choosing a
 * date of birth shows a date picker. Other actions do nothing, and the result is always Unit.
 */
package signupaccount;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.auth2.RegisterTask;
import app.datepicker.DatePickerFragment;
import app.di.ExecutorProvider;
import keyboard.KeyboardUtils;

import io.re21.common.data.api.middleware.payloads.authenticaiton.RegisterPayload;
import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignupActionHandler extends Lambda implements Function1 {
  public final SignupAccountFragment fragment;

  @Override
  public final Object invoke(Object object) {
    // A non-SignupAccountAction argument throws ClassCastException here.
    this.invoke(((SignupAccountAction)object));
    return Unit.INSTANCE;
  }

  public final void invoke(SignupAccountAction action) {
    if(action instanceof SignupAccountAction.OnSubmitAction) {
      SignupAccountFragment fragment = this.fragment;
      RegisterPayload payload = ((SignupAccountAction.OnSubmitAction)action).payload;
      KeyboardUtils.hideKeyboard(fragment);
      SignupAccountViewModel viewModel = fragment.getViewModel();
      AuthRepository repository = viewModel.authRepository;
      ExecutorProvider executors = repository.appExecutors;
      // Each submit builds a new RegisterTask from the view model's repository and its executors;
      // observing with the view lifecycle owner stops delivering results to onRegisterResult once
      // the view is destroyed.
      new RegisterTask(repository, payload, executors).asLiveData()
          .observe(fragment.getViewLifecycleOwner(), fragment::onRegisterResult);
    }
    else if(((SignupAccountAction)action) instanceof SignupAccountAction.OnImagePickAction) {
      ImagePickerLifecycleObserver observer = this.fragment.getImagePickerObserver();
      // The picker is only opened once the result launcher is registered.
      if(observer.launcher != null) {
        observer.launcher.launch(null);
      }
    }
    else if(action instanceof SignupAccountAction.OnSelectDobAction) {
      SignupAccountFragment fragment = this.fragment;
      LocalDate selectedDate = ((SignupAccountAction.OnSelectDobAction)action).selectedDate;
      // Receives the date chosen in the picker under "keys.DATE".
      androidx.fragment.app.FragmentKt.setFragmentResultListener(fragment, "keys.DATE", new DateResultListener(fragment));
      // The listener is set before the picker shows, so its result is not missed; the picker
      // starts at the current date, possibly null, and is tagged dob-picker in the parent fragment
      // manager.
      DatePickerFragment.Factory.newInstance(selectedDate).show(fragment.getParentFragmentManager(), "dob-picker");
    }
  }

  public SignupActionHandler(SignupAccountFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
