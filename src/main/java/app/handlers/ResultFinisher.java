/*
 * Ends the hosting activity when a web dialog completes: the dialog's bundle becomes the extras of
 * a new Intent, which is set as the result with code -1 (Activity.RESULT_OK) before finish(). The
 * exception argument is not read.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

public final class ResultFinisher implements WebDialog.OnCompleteListener {
    public final FacebookDialogFragment fragment;

    public ResultFinisher(FacebookDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException result) {
        androidx.fragment.app.Fragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // A fragment no longer attached returns null here, and then nothing is set or finished.
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle is replaced by an empty one, so the result Intent always carries an
            // extras bundle.
            intent.putExtras(bundle == null ? new Bundle() : bundle);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
