package app.notifications;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.R;
import io.re21.vo.PushMessage;

import actionclicks.ActionClickListener;

import viewclicks.ViewClickListener;

import app.databinding.AbstractPushMessageBinding;
import app.databinding.PushMessageBinding;

import app.di.ExecutorProvider;

import app.widget.BindingListAdapter;

import jvmsupport.NullSafety;

public final class NotificationListAdapter extends BindingListAdapter {
    public final NotificationListAdapter.Listener listener;

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj) {
        PushMessage pushMessage = (PushMessage) obj;
        NullSafety.checkParameter("binding", viewDataBinding);
        NullSafety.checkParameter("item", pushMessage);
        View.OnClickListener onClickListener;
        View view;
        // Each binding type wires its own buttons; the last button's listener is set after the
        // branches, and any other binding type is left untouched.
        if (viewDataBinding instanceof PushMessageBinding) {
            PushMessageBinding pushMessageBinding = (PushMessageBinding) viewDataBinding;
            pushMessageBinding.setPushMessage(pushMessage);
            pushMessageBinding.itemLayout.setOnClickListener(new clicklisteners.IndexedClickListener(6, this, pushMessage));
            view = pushMessageBinding.actionButton;
            onClickListener = new itemclicks.ItemClickListener(11, this, pushMessage);
        } else if (!(viewDataBinding instanceof AbstractPushMessageBinding)) {
            return;
        } else {
            AbstractPushMessageBinding abstractPushMessageBinding = (AbstractPushMessageBinding) viewDataBinding;
            abstractPushMessageBinding.setPushMessage(pushMessage);
            abstractPushMessageBinding.itemLayout.setOnClickListener(new ViewClickListener(5, this, pushMessage));
            abstractPushMessageBinding.primaryButton.setOnClickListener(new ActionClickListener(4, this, pushMessage));
            view = abstractPushMessageBinding.secondaryButton;
            onClickListener = new itemclicks.ItemActionListener(8, this, pushMessage);
        }
        view.setOnClickListener(onClickListener);
    }

    @Override
    public final ViewDataBinding createBinding(RecyclerView recyclerView, int viewType) {
        NullSafety.checkParameter("parent", recyclerView);
        int layoutId = R.layout.notification_list_item;
        // True only for view type 2, which selects the coach invitation layout; every other type
        // uses the plain item layout.
        if (!(viewType == 1 || viewType != 2)) {
            layoutId = R.layout.notification_list_coach_invitation_item;
        }
        // attachToParent is false because RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), layoutId, recyclerView, false, DataBindingUtil.getDefaultComponent());
        NullSafety.checkExpression("inflate(LayoutInflater.f\u2026 layoutId, parent, false)", binding);
        return binding;
    }

    public NotificationListAdapter(ExecutorProvider executorProvider, NotificationActionHandler listener) {
        super(executorProvider, new PushMessageDiffCallback());
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        PushMessage pushMessage = (PushMessage) getItem(position);
        String type = pushMessage.getType();
        // Coach invitations get view type 2 and everything else gets 1; createBinding relies on
        // these exact values.
        return NullSafety.areEqual(PushMessage.Type.Companion.fromValue(type), PushMessage.Type.VelsaVio.INSTANCE) ? 2 : 1;
    }

    public interface Listener {
        void onAcceptClick(PushMessage pushMessage);

        void onItemClick(PushMessage pushMessage);
        
        void onDismissClick(PushMessage pushMessage);
    }
}
