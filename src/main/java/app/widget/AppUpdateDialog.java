package app.widget;

import androidx.appcompat.app.AppCompatActivity;

import io.re21.R;
import io.re21.vo.AppVersion;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Update prompt; a forced update offers no dismiss button.
 */
public final class AppUpdateDialog extends MaterialAlertDialogBuilder {

    public final AppVersion appVersion;

    public AppUpdateDialog(AppCompatActivity context, AppVersion appVersion) {
        super(context, R.style.ThemeOverlay_Re21_MaterialAlertDialog_VersionUpdate);

        this.appVersion = appVersion;
        setTitle(R.string.dialog_title_update_available);
        setMessage(R.string.dialog_message_update_available);
        // The listener is null here because the click is set on the shown dialog in show().
        setPositiveButton(R.string.dialog_button_update, null);
        // Non-cancelable, so back and outside taps cannot skip the update.
        setCancelable(false);
        if (!appVersion.isForceUpdate()) {
            setNegativeButton(R.string.dialog_button_no_thanks, (dialog, which) -> dialog.dismiss());
        }
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        // Replacing the positive button's listener lets a click run custom code instead of the
        // default auto-dismiss.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Opens the app's store page; a forced update keeps the dialog up.
            String packageName = dialog.getContext().getPackageName();
            dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            if (!appVersion.isForceUpdate()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
