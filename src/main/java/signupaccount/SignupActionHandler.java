package signupaccount;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics.EventParams;
import app.auth2.RegisterTask;
import app.datepicker.DatePickerFragment;
import app.di.ExecutorProvider;
import app.imageinput.LaunchPickerIntent;
import app.imagepicker.PickerRequestBuilder;
import app.util.KeyboardUtils;

import io.re21.common.data.api.middleware.payloads.authenticaiton.RegisterPayload;
import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a SignupAccountAction and always returns Unit.
 */
public final class SignupActionHandler extends Lambda implements Function1 {
  public final SignupAccountFragment fragment;

  @Override
  public final Object invoke(Object object) {
    this.invoke(((SignupAccountAction)object));
    return Unit.INSTANCE;
  }

  public final void invoke(SignupAccountAction action) {
    if(action instanceof SignupAccountAction.OnSubmitAction) {
      SignupAccountFragment fragment = this.fragment;
      RegisterPayload payload = ((SignupAccountAction.OnSubmitAction)action).payload;
      // Hides the keyboard and logs the submit event before the register call starts.
      KeyboardUtils.hideKeyboard(fragment);
      fragment.getAnalytics().logEvent((Bundle) new EventParams(4).bundle, "signup_submit");
      SignupAccountViewModel viewModel = fragment.getViewModel();
      AuthRepository repository = viewModel.authRepository;
      ExecutorProvider executors = repository.executors;
      // The register result is observed on the view lifecycle, so the observer goes away when the
      // view is destroyed.
      new RegisterTask(repository, payload, executors).asLiveData()
          .observe(fragment.getViewLifecycleOwner(), new androidx.lifecycle.l_2(11, fragment));
    }
    else if(((SignupAccountAction)action) instanceof SignupAccountAction.OnImagePickAction) {
      ImagePickerLifecycleObserver observer = (ImagePickerLifecycleObserver)this.fragment.imagePickerObserver.getValue();
      // The picker is only opened once the result launcher is registered.
      if(observer.launcher != null) {
        Fragment host = observer.fragment;
        PickerRequestBuilder builder = new PickerRequestBuilder(host);
        // An aspect of 1 to 1 with crop on gives a square image.
        builder.cropX = 1.0F;
        builder.cropY = 1.0F;
        builder.crop = true;
        builder.createIntent(new LaunchPickerIntent(observer));
      }
    }
    else if(action instanceof SignupAccountAction.OnSelectDobAction) {
      SignupAccountFragment fragment = this.fragment;
      LocalDate selectedDate = ((SignupAccountAction.OnSelectDobAction)action).selectedDate;
      // Receives the date chosen in the picker under "keys.DATE".
      androidx.activity.l_2.u(fragment, "keys.DATE", new DobResultListener(fragment));
      // selectedDate, which may be null, becomes the date the picker opens on.
      DatePickerFragment.Companion.newInstance(selectedDate).show(fragment.s(), "dob-picker");
    }
  }

  public SignupActionHandler(SignupAccountFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
