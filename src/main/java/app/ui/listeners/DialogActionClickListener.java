/*
 * Routes a dialog button click to one of five handlers, chosen by the kind fixed at construction,
 * and casts the stored target to the type that kind expects. Kind 0 rebuilds a login fragment's
 * dialog content and restarts its pending login, kind 1 runs a confirm callback, kind 2 removes a
 * picked picture, kind 3 finishes a fragment with result 2, and any other kind pops the navigation
 * back stack. A kind paired with the wrong target type throws ClassCastException when the button
 * is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.login.LoginClient;

import io.re21.ui.dfl.DflFragment;
import io.re21.ui.securityquestion.SecurityQuestionFragment;

import base.BaseFragment;
import functions.Action;
import navigation.NavigationUtils;
import app.widget.ImagePickerDialog;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
   /**
    * Selects the branch in onClick: 0 to 3 have their own branches, and any other value falls to
    * the back-stack branch.
    */
   public final int kind;
   public final Object target;

   public DialogActionClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.kind) {
         case 0: {
            LoginLauncherFragment fragment = (LoginLauncherFragment) this.target;
            View contentView = fragment.createContentView(false);
            Dialog dialog = fragment.dialog;
            // The content view is built even when the fragment has no dialog; it is just not
            // attached then.
            if (dialog != null) {
               dialog.setContentView(contentView);
            }

            LoginClient.d_2 request = fragment.pendingRequest;
            // The login is restarted only when a request is pending, so a null request leaves only
            // the content change.
            if (request != null) {
               fragment.startLogin(request);
            }
            return;
         }
         case 1: {
            Action confirmCallback = (Action) this.target;
            // The dialog is dismissed first, so the callback runs with it already closed.
            dialogInterface.dismiss();
            confirmCallback.invoke();
            return;
         }
         case 2: {
            ImagePickerDialog pickerDialog = (ImagePickerDialog) this.target;
            pickerDialog.onRemovePicture.invoke();
            dialogInterface.dismiss();
            return;
         }
         case 3: {
            DflFragment fragment = (DflFragment) this.target;
            BaseFragment.finishWithResult(fragment, 2);
            dialogInterface.dismiss();
            return;
         }
         default: {
            SecurityQuestionFragment fragment = (SecurityQuestionFragment) this.target;
            // Only this branch allows a null dialog interface; it still pops the back stack in
            // that case.
            if (dialogInterface != null) {
               dialogInterface.dismiss();
            }

            NavigationUtils.findNavController(fragment).popBackStack();
            return;
         }
      }
   }
}
