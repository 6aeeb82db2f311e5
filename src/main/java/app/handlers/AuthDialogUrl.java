/*
 * Works out the dialog URI for an action on top of BaseDialogUrl, always on the authority from
 * ServerHosts.getDialogAuthority(). The action "oauth" gets the fixed path oauth/authorize; any
 * other action gets v5.q_2.d() followed by "/dialog/" and the action name.
 */
package app.handlers;

import android.net.Uri;
import android.os.Bundle;

public final class AuthDialogUrl extends BaseDialogUrl {
    public AuthDialogUrl(Bundle parameters, String action) {
        super(parameters, action);

        // A null parameter bundle is swapped for an empty one, so buildUri always receives a
        // Bundle.
        Bundle bundle = parameters != null ? parameters : new Bundle();
        Uri uri;
        if (kotlin.jvm.internal.Intrinsics.areEqual(action, "oauth")) {
            DialogUriBuilder dialogs = DialogUriBuilder.INSTANCE;
            uri = DialogUriBuilder.buildUri(ServerHosts.getDialogAuthority(), "oauth/authorize", bundle);
        } else {
            DialogUriBuilder dialogs = DialogUriBuilder.INSTANCE;
            uri = DialogUriBuilder.buildUri(ServerHosts.getDialogAuthority(), v5.q_2.d() + "/dialog/" + action, bundle);
        }

        // The uri field is set only when q6.a_2.b(this) returns false, and a Throwable raised
        // while setting it goes to q6.a_2.a rather than out of the constructor.
        if (!q6.a_2.b(this)) {
            try {
                this.uri = uri;
            } catch (Throwable e) {
                q6.a_2.a(this, e);
            }
        }
    }
}
