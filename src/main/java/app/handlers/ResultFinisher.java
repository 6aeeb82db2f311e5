package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ResultFinisher implements LoginDialog.LoginResultListener {
    public final LoginDialogFragment fragment;

    public ResultFinisher(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Bundle bundle, v5.l_2 result) {
        androidx.fragment.app.Fragment fragment = this.fragment;
        int requestCode = LoginDialogFragment.M0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With no activity attached, the result is dropped.
        Activity activity = fragment.m();
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle becomes an empty one, so the activity always finishes with RESULT_OK
            // (-1) and non-null extras.
            intent.putExtras(bundle == null ? new Bundle() : bundle);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
