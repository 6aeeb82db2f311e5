package app.ui.listeners;

import android.content.Context;

import com.facebook.login.LoginClient;

import web.WebDialog;

public final class LoginClientDialog extends WebDialog {
   public LoginClientDialog(Context context, LoginClient.d_2 request) {
      super(context, request.x, request.I);
   }
}
