package channelmembers;

import androidx.activity.l_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModel;

import io.getstream.chat.android.client.ChatClient;

import io.getstream.chat.android.offline.extensions.ChatClientExtensions;

import flow.OnEachFlow;
import flow.SharingStart;
import kotlinx.coroutines.flow.StateFlow;
import flow.WrappedFlow;

import flowinternal.TransformedFlow;

import flowops.FlowOperators;

import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.client.models.Member;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.c0_2;

import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataTransforms;

import textformat.StringBuilders;

/**
 * View model for one channel's members. Observers read stateLiveData, which never repeats a state
 * equal to the last one delivered.
 */
public final class ChannelMembersViewModel extends ViewModel {
    public final boolean isInteractive;
    public final StateFlow stateFlow;
    public ViewState currentState;
    public final e0_2<ViewState> mutableState;
    public final e0_2 stateLiveData;

    public ChannelMembersViewModel(String cid, boolean isInteractive) {
        super();
        VersionPrefixHeader versionPrefixHeader = ChatClient.VERSION_PREFIX_HEADER;
        ChatClient client = ChatClient.instance();
        Intrinsics.f("cid", cid);
        this.isInteractive = isInteractive;

        // The channel state is tied to the same scope as the two launches below, so all of them
        // stop with that scope.
        StateFlow channelState = ChatClientExtensions.watchChannelAsState(client, cid, 0, l_2.n(this));
        WrappedFlow queryMembersFlow = new WrappedFlow(channelState);
        // flatMapLatest cancels the transform for the previous channel state when a new one
        // arrives, so only the newest state drives the members.
        TransformedFlow membersFlow = FlowOperators.flatMapLatest(queryMembersFlow, new MembersTransform(null));
        // Sharing starts eagerly, so members are collected as soon as the model exists, even
        // before anything reads stateFlow.
        stateFlow = FlowOperators.stateIn(new MembersFlow(membersFlow), l_2.n(this), SharingStart.Companion.EAGERLY, c0_2.u);

        this.currentState = new ViewState(0);
        mutableState = new e0_2<ViewState>();
        // Duplicates are dropped using ViewState.equals, so two states with equal members and
        // flags count as one update.
        stateLiveData = LiveDataTransforms.distinctUntilChanged(mutableState);
        // The default state is published before the collector is launched, so observers get a
        // value before the first update arrives.
        mutableState.i(currentState);

        // This is a second branch over the same source. Each emission is passed to StateCollector
        // inside the model's scope.
        final TransformedFlow updatesPermissionStateFlow = FlowOperators.flatMapLatest(queryMembersFlow, new StateTransform(null));
        final StateCollector emit = new StateCollector(this, null);
        FlowOperators.launchIn(new OnEachFlow(emit, updatesPermissionStateFlow), l_2.n(this));
    }

    /**
     * Value type for the screen. equals and hashCode cover all three fields, which is what lets
     * duplicate states be dropped.
     */
    public static final class ViewState {
        public final List<Member> members;
        public final boolean canDeleteChannel;
        public final boolean canLeaveChannel;

        @Override
        public final String toString() {
            return "State(members=" + members + ", canDeleteChannel=" + canDeleteChannel + ", " +
                    "canLeaveChannel=" + canLeaveChannel + ')';
        }

        public ViewState() { this(0);}

        /**
         * The int argument is ignored; this builds the default state with both flags false.
         */
        public ViewState(int unused) {
            this(EmptyList.INSTANCE, false, false);
        }

        public ViewState(List<Member> members, boolean canDeleteChannel, boolean canLeaveChannel) {
            super();
            Intrinsics.f("members", members);
            this.members = members;
            this.canDeleteChannel = canDeleteChannel;
            this.canLeaveChannel = canLeaveChannel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof ViewState))
                return false;
            ViewState other = (ViewState)o;
            if (!Intrinsics.areEqual(this.members, other.members))
                return false;
            if (this.canDeleteChannel != other.canDeleteChannel)
                return false;
            return this.canLeaveChannel == other.canLeaveChannel;
        }

        @Override
        public final int hashCode() {
            int result = this.members.hashCode();
            // Booleans fold in as 1 or 0 with a multiplier of 31. For example, a members hash of 5
            // with delete true and leave false gives (5*31+1)*31+0 = 4836.
            result = 31 * result + (this.canDeleteChannel ? 1 : 0);
            result = 31 * result + (this.canLeaveChannel ? 1 : 0);

            return result;
        }
    }

    /**
     * UpdateMembers equality depends only on the member list.
     */
    public abstract static class Action {
        public static final class UpdateMembers extends Action {
            public final List<Member> members;

            @Override
            public final String toString() {
                return StringBuilders.appendAndClose(
                        android.support.v4.media.d_2.b("UpdateMembers(members="), this.members, ')');
            }

            public UpdateMembers(List<Member> members) {
                super();
                Intrinsics.f("members", members);
                this.members = members;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o)
                    return true;
                if (!(o instanceof UpdateMembers))
                    return false;
                UpdateMembers other = (UpdateMembers)o;
                if (!Intrinsics.areEqual(this.members, other.members))
                    return false;
                return true;
            }

            @Override
            public final int hashCode() {
                int result = this.members.hashCode();
                return result;
            }
        }
    }
}
