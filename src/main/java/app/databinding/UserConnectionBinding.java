/*
 * Declares the shared base for a user-connection row binding. Seven views are fixed in the
 * constructor: an avatar, name and status text, and four link buttons. Concrete subclasses must
 * accept the two bindable variables through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import contactlist.ContactViewHolder;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.UserConnection;

public abstract class UserConnectionBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final Re21ImageView avatarImage;
   public final Re21LinkButton blockButton;
   public final Re21LinkButton connectButton;
   public final Re21LinkButton disconnectButton;
   public ContactViewHolder.ContactItemListener userConnectionState;
   public UserConnection userConnection;
   public final Re21TextView nameView;
   public final Re21LinkButton reportButton;
   public final Re21TextView statusView;

   static {
      DEFAULT_VALUE = 0;
   }

   public UserConnectionBinding(Object bindingComponent, View view, Re21LinkButton connectButton, Re21ImageView avatarImage, Re21LinkButton disconnectButton, Re21LinkButton reportButton, Re21TextView nameView, Re21TextView statusView, Re21LinkButton blockButton) {
      // The 0 is the local field count, so this base observes no fields itself; the constructor
      // parameters arrive in a different order from the field declarations, so callers must follow
      // the parameter list.
      super(bindingComponent, view, 0);
      this.connectButton = connectButton;
      this.avatarImage = avatarImage;
      this.disconnectButton = disconnectButton;
      this.reportButton = reportButton;
      this.nameView = nameView;
      this.statusView = statusView;
      this.blockButton = blockButton;
   }

   public abstract void setUserConnection(UserConnection userConnection);

   public abstract void setState(ContactViewHolder.ContactItemListener state);
}
