/*
 * Handles forgot-password screen actions. On submit it checks that the phone field is not blank
 * and publishes a form-error event to the view model either way. For a non-blank field it also
 * hides the keyboard and starts a ForgetPasswordTask for the picker's full number. The task's
 * LiveData is observed on the view lifecycle, and its results go to a DispatchingObserver bound to
 * the fragment. Other action types fall through, and Unit is returned.
 */
package app.forgetpassword;

import android.text.Editable;

import androidx.lifecycle.LiveData;

import app.auth2.ForgetPasswordTask;

import com.hbb20.CountryCodePicker;

import app.di.ExecutorProvider;

import io.re21.R;
import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.forgetpassword.ForgetPasswordFragment;
import io.re21.ui.authentication.forgetpassword.ForgetPasswordViewModel;

import keyboard.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.observers.DispatchingObserver;

import kotlin.text.StringsKt;

import app.net.Event;

import app.validation.FormError;

public final class ForgetPasswordActionHandler extends Lambda implements Function1 {

  public final ForgetPasswordFragment fragment;

  public ForgetPasswordActionHandler(ForgetPasswordFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {

    ForgetPasswordAction action = (ForgetPasswordAction) p1;
    Intrinsics.checkNotNullParameter(action, "action");

    if (action instanceof ForgetPasswordAction.SubmitAction) {
      ForgetPasswordFragment fragment = this.fragment;

      // The input counts as blank when the field has no Editable or holds only whitespace; for
      // example "  " trims to length 0 and is rejected.
      Editable editable = fragment.getBinding().inputField.getText();
      boolean blank;
      if (editable != null) {
        CharSequence text = StringsKt.trim(editable);
        blank = text == null || text.length() == 0;
      } else {
        blank = true;
      }
      boolean isValid = true;
      if (blank) {
        fragment.getViewModel().formError.setValue(new Event<>(new FormError.ClientValidationError(R.string.error_phone_required)));
        isValid = false;
      } else {
        // Publishing NoError on a valid submit clears any error shown earlier for the field.
        fragment.getViewModel().formError.setValue(new Event<>(FormError.NoError.INSTANCE));
      }
      if (isValid) {
        KeyboardUtils.hideKeyboard(fragment);
        ForgetPasswordViewModel model = fragment.getViewModel();


        CountryCodePicker countryCodePicker = fragment.getBinding().countryCodePicker;
        // The number sent comes from the picker, not from the trimmed text checked above.
        String fullNumber = countryCodePicker.getFullNumber();
        Intrinsics.checkNotNullExpressionValue(fullNumber, "binding.countryCodePicker.fullNumber");
        AuthRepository repository = model.repository;
        ExecutorProvider appExecutors = repository.appExecutors;
        LiveData liveData = new ForgetPasswordTask(repository, fullNumber, appExecutors).asLiveData();
        // Each submit creates a new task and a new observer. Observing with the view lifecycle
        // owner stops delivery once the fragment's view is destroyed.
        liveData.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(5, fragment));
      }

    }

    return Unit.INSTANCE;
  }
}
