/*
 * Shows push messages in a RecyclerView. Invitation messages get their own layout, and all others
 * use the plain item layout. getItemViewType maps each message to view type 1 or 2, createBinding
 * inflates the matching layout, and bind sets the message and sends clicks to the listener. Item
 * diffs come from PushMessageDiffCallback.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.R;
import io.re21.vo.PushMessage;



import app.databinding.AbstractPushMessageBinding;
import app.databinding.PushMessageBinding2;

import app.di.ExecutorProvider;

import app.widget.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListAdapter extends BindingListAdapter {
    /**
     * Receives every click; bind closes over it and the bound message.
     */
    public final NotificationListAdapter.Listener listener;

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj) {
        PushMessage pushMessage = (PushMessage) obj;
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        Intrinsics.checkNotNullParameter(pushMessage, "item");
        View.OnClickListener onClickListener;
        View view;
        // On the plain layout, both the whole row and its action button count as an item click.
        if (viewDataBinding instanceof PushMessageBinding2) {
            PushMessageBinding2 pushMessageBinding = (PushMessageBinding2) viewDataBinding;
            pushMessageBinding.setPushMessage(pushMessage);
            pushMessageBinding.getRoot().setOnClickListener(v -> listener.onItemClick(pushMessage));
            view = pushMessageBinding.actionButton;
            onClickListener = v -> listener.onItemClick(pushMessage);
        } else if (!(viewDataBinding instanceof AbstractPushMessageBinding)) {
            return;
        } else {
            // On the invitation layout, the row is an item click, the primary button accepts and
            // the secondary button dismisses.
            AbstractPushMessageBinding abstractPushMessageBinding = (AbstractPushMessageBinding) viewDataBinding;
            abstractPushMessageBinding.setPushMessage(pushMessage);
            abstractPushMessageBinding.getRoot().setOnClickListener(v -> listener.onItemClick(pushMessage));
            abstractPushMessageBinding.primaryButton.setOnClickListener(v -> listener.onAcceptClick(pushMessage));
            view = abstractPushMessageBinding.secondaryButton;
            onClickListener = v -> listener.onDismissClick(pushMessage);
        }
        // One shared setter for the button picked in whichever branch ran.
        view.setOnClickListener(onClickListener);
    }

    @Override
    public final ViewDataBinding createBinding(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int layoutId = R.layout.notification_list_item;
        // True only when viewType is 2: 2 gives the invitation layout, while 1 or any other value
        // keeps the plain item layout.
        if (!(viewType == 1 || viewType != 2)) {
            layoutId = R.layout.notification_list_coach_invitation_item;
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), layoutId, recyclerView, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026 layoutId, parent, false)");
        return binding;
    }

    public NotificationListAdapter(ExecutorProvider executorProvider, NotificationActionHandler listener) {
        // Diffing uses the message id for identity and equals for contents.
        super(executorProvider, new PushMessageDiffCallback());
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        PushMessage pushMessage = (PushMessage) getItem(position);
        String type = pushMessage.getType();
        // Invitation messages of type VelsaVio map to 2, and all other types map to 1;
        // createBinding relies on these two values.
        return Intrinsics.areEqual(PushMessage.Type.Companion.fromValue(type), PushMessage.Type.VelsaVio.INSTANCE) ? 2 : 1;
    }

    /**
     * Callbacks for the three kinds of tap a notification row can send.
     */
    public interface Listener {
        void onAcceptClick(PushMessage pushMessage);

        void onItemClick(PushMessage pushMessage);
        
        void onDismissClick(PushMessage pushMessage);
    }
}
