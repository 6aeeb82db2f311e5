package channelmembers;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.x_2;

import common.ViewInflaters;

import app.handlers.ClickDispatcher;

import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.re21.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ItemBinding;

/**
 * Adapter for member rows. Rows are diffed with MemberComparator, and the click callback goes to
 * every holder.
 */
public final class MembersAdapter extends x_2 {
    public final Function1<Member, Unit> onMemberClicked;

    @Override
    public final void p(RecyclerView.b0_2 holder, int position) {
        MemberViewHolder holder2 = (MemberViewHolder)holder;
        Object obj = this.B(position);
        Intrinsics.e("getItem(position)", obj);
        // The bound member is stored on the holder, and the holder itself is passed to the click
        // listener.
        holder2.member = (Member)obj;
        User user = ((Member)obj).getUser();
        ItemBinding binding = holder2.binding;
        ((AvatarView)binding.primaryView).setUserData(user);
        ((TextView)binding.secondaryView).setText(user.getName());
    }

    @Override
    public final RecyclerView.b0_2 r(RecyclerView parent, int viewType) {
        Intrinsics.f("parent", parent);
        View itemView = ViewInflaters.from(parent).inflate(R.layout.stream_ui_item_channel_member, parent, false);
        // missingId always names the view looked up last. If the avatar is found but the name view
        // is not, the message names userNameTextView.
        int missingId = R.id.avatarView;
        AvatarView avatarView = (AvatarView)m_2.f(itemView, R.id.avatarView);
        if (avatarView != null) {
            missingId = R.id.userNameTextView;
            TextView userNameView = (TextView)m_2.f(itemView, R.id.userNameTextView);
            if (userNameView != null)
            {
                ItemBinding binding = new ItemBinding((LinearLayout)itemView, avatarView, userNameView);
                return new MemberViewHolder(binding, this.onMemberClicked);
            }
        }

        String message = "Missing required view with ID: ";
        Resources resources = itemView.getResources();
        String resourceName = resources.getResourceName(missingId);
        message = message.concat(resourceName);
        // This is thrown when the inflated layout lacks either required view.
        throw new NullPointerException(message);
    }

    public MembersAdapter(Function1<Member, Unit> onMemberClicked) {
        super(MemberComparator.INSTANCE);
        this.onMemberClicked = onMemberClicked;
    }

    /**
     * A holder keeps the member from its most recent bind, and it is replaced on every rebind.
     */
    public static final class MemberViewHolder extends RecyclerView.b0_2 {
        public static final int viewType = 0;
        public final ItemBinding binding;
        public final Function1<Member, Unit> onMemberClick;
        public Member member;

        public MemberViewHolder(ItemBinding binding, Function1<? super Member, Unit> onMemberClick) {
            super((LinearLayout)binding.root);
            Intrinsics.f("onMemberClicked", onMemberClick);
            this.binding = binding;
            this.onMemberClick = (Function1<Member, Unit>)onMemberClick;
            ((LinearLayout)this.binding.root).setOnClickListener(new ClickDispatcher(2, this));
        }
    }

    /**
     * b matches rows by user id, while a compares the whole Member. A member with the same id but
     * changed fields is therefore treated as the same row with new contents.
     */
    public static final class MemberComparator extends q_2.e_2 {
        public static final MemberComparator INSTANCE = new MemberComparator();

        @Override
        public final boolean a(Object oldItem, Object newItem) {
            Member oldItem2 = (Member)oldItem;
            Member newItem2 = (Member)newItem;
            Intrinsics.f("oldItem", oldItem2);
            Intrinsics.f("newItem", newItem2);
            return Intrinsics.areEqual(oldItem2, newItem2);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            Member oldItem2 = (Member)oldItem;
            Member newItem2 = (Member)newItem;
            Intrinsics.f("oldItem", oldItem2);
            Intrinsics.f("newItem", newItem2);
            return Intrinsics.areEqual(oldItem2.getUser().getId(), newItem2.getUser().getId());
        }
    }
}
