/*
 * Holds a login's user id, permissions, access token and start and end dates, and when the dialog
 * is clicked hands them to the owning fragment's completeLogin. The button pressed is ignored, so
 * every button this listener is attached to completes the login the same way.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.Date;

public final class SessionRetryClickListener implements DialogInterface.OnClickListener {
   public final String userId;
   public final LoginLauncherFragment.Permissions permissions;
   public final String accessToken;
   public final Date startDate;
   public final Date endDate;
   public final LoginLauncherFragment owner;

   public SessionRetryClickListener(LoginLauncherFragment owner, String userId, LoginLauncherFragment.Permissions permissions, String accessToken, Date startDate, Date endDate) {
      this.owner = owner;
      this.userId = userId;
      this.permissions = permissions;
      this.accessToken = accessToken;
      this.startDate = startDate;
      this.endDate = endDate;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.owner.completeLogin(this.userId, this.permissions, this.accessToken, this.startDate, this.endDate);
   }
}
