/*
 * Forwards a LoginDialog result, bundle and result unchanged, to the stored LoginDialogFragment's
 * handleResult after checking that the fragment is not null.
 */
package app.handlers;

import android.os.Bundle;

public final class ResultForwarder implements LoginDialog.LoginResultListener {
    public final LoginDialogFragment fragment;

    public ResultForwarder(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Bundle bundle, v5.l_2 result) {
        LoginDialogFragment fragment = this.fragment;
        int requestCode = LoginDialogFragment.M0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.handleResult(bundle, result);
    }
}
