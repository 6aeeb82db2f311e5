/*
 * Declares the shared shape of a forget-password welcome binding. The submit button and message
 * view are fixed in the constructor, and concrete subclasses must accept the user and view-model
 * variables through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;

public abstract class ForgetPasswordWelcomeBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final Re21Button submitButton;
   public final Re21TextView messageView;
   public MiddlewareUser user;
   public ForgetPasswordWelcomeViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public ForgetPasswordWelcomeBinding(Object bindingComponent, View view, Re21Button submitButton, Re21TextView messageView) {
      // Passes 0 as the local field count, so this binding observes no fields of its own.
      super(bindingComponent, view, 0);
      this.submitButton = submitButton;
      this.messageView = messageView;
   }

   public abstract void setUser(MiddlewareUser user);

   public abstract void setViewModel(ForgetPasswordWelcomeViewModel viewModel);
}
