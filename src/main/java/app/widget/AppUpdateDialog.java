package app.widget;

import androidx.appcompat.app.AppCompatActivity;

import io.re21.R;
import io.re21.vo.AppVersion;

import jm.r;

import qm.q_2;

/**
 * Update prompt; a forced update offers no dismiss button.
 */
public final class AppUpdateDialog extends cc.b_2 {

    public final AppVersion appVersion;

    public AppUpdateDialog(AppCompatActivity context, AppVersion appVersion) {
        super(context, R.style.ThemeOverlay_Re21_MaterialAlertDialog_VersionUpdate);

        this.appVersion = appVersion;
        i(R.string.dialog_title_update_available);
        e(R.string.dialog_message_update_available);
        // The listener is null here because the click is set on the built dialog in d().
        setPositiveButton(R.string.dialog_button_update, null);
        // Sets a to non-cancelable, so back and outside taps cannot skip the update.
        a.m = false;
        if (!appVersion.isForceUpdate()) {
            setNegativeButton(R.string.dialog_button_no_thanks, new r(1));
        }
    }

    @Override
    public androidx.appcompat.app.b_2 d() {
        androidx.appcompat.app.b_2 dialog = super.d();
        // Replacing the positive button's listener lets a click run custom code instead of the
        // default auto-dismiss.
        dialog.w.k.setOnClickListener(new q_2(3, this, dialog));

        return dialog;
    }
}
