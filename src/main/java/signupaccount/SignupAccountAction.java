/*
 * Value types for the actions the signup account screen raises: picking an image, choosing a date
 * of birth, and submitting a registration payload. Actions with data compare and hash by their one
 * field, and the image pick action, having no data, is a single shared instance.
 */
package signupaccount;

import io.re21.common.data.api.middleware.payloads.authenticaiton.RegisterPayload;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignupAccountAction {
  public static final class OnImagePickAction extends SignupAccountAction {
    /**
     * Shared instance; with no equals override, image pick actions match by identity.
     */
    public static final SignupAccountAction.OnImagePickAction INSTANCE = new SignupAccountAction.OnImagePickAction();
  }

  public static final class OnSelectDobAction extends SignupAccountAction {
    /**
     * May be null: equality uses a null-aware comparison and hashCode gives 0 for null.
     */
    public final LocalDate selectedDate;

    @Override
    public String toString() {
      return "OnSelectDobAction(selectedDate=" + this.selectedDate + ')';
    }

    @Override
    public boolean equals(Object object) {
      if(this == object) {
        return true;
      }

      if(!(object instanceof SignupAccountAction.OnSelectDobAction)) {
        return false;
      }

      SignupAccountAction.OnSelectDobAction other = (SignupAccountAction.OnSelectDobAction)object;
      // Two actions are equal exactly when their dates are equal or both null.
      if(!Intrinsics.areEqual(this.selectedDate, other.selectedDate)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      LocalDate local = this.selectedDate;
      return local == null? 0: local.hashCode();
    }

    public OnSelectDobAction(LocalDate selectedDate) {
      super();
      this.selectedDate = selectedDate;
    }
  }

  public static final class OnSubmitAction extends SignupAccountAction {
    /**
     * The registration payload handed to the register task when the action is handled.
     */
    public final RegisterPayload payload;

    @Override
    public String toString() {
      return "OnSubmitAction(payload=" + this.payload + ')';
    }

    @Override
    public boolean equals(Object object) {
      if(this == object) {
        return true;
      }

      if(!(object instanceof SignupAccountAction.OnSubmitAction)) {
        return false;
      }

      SignupAccountAction.OnSubmitAction other = (SignupAccountAction.OnSubmitAction)object;
      if(!Intrinsics.areEqual(this.payload, other.payload)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return this.payload.hashCode();
    }

    public OnSubmitAction(RegisterPayload payload) {
      super();
      this.payload = payload;
    }
  }
}
