/*
 * One View.OnClickListener class serves many screens: each instance pairs an integer kind with a
 * target object, and onClick casts the target to the type that kind expects and runs that screen's
 * click action. Because both fields are final, an instance's action is fixed when it is
 * constructed. A kind paired with the wrong kind of target is not detected until a click, when the
 * cast throws ClassCastException. Each case returns on its own, so no action ever falls through
 * into the next one.
 */
package app.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import app.main.observers.LoginFromGuestHeaderCoroutine;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Command;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.gallery.AttachmentMediaActivity;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import io.getstream.chat.android.ui.search.SearchInputView;
import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.ui.MainActivity;
import io.re21.ui.common.yearmonthpicker.YearMonthPickerView;
import io.re21.ui.fin.contactlist.ContactListFragment;
import io.re21.ui.widgets.Re21NetworkErrorView;
import app.widget.ActionCallback;
import tracker.entry.observers.TrackerEntryAction;

import w1.y2_2;

/** Shared click listener; {@code kind} selects which action runs on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 17 select explicit cases; any other value, including negatives, reaches the
     * default branch and treats the target as a Re21NetworkErrorView.
     */
    public final int kind;
    /**
     * Must match the type the chosen case casts to; in every case except 12, a null target is
     * rejected by checkNotNullParameter with an exception.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LoginDialog dialog = (LoginDialog) target;
                // A null target passes the cast and is caught only here, before the dialog is
                // used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            }

            case 1: {
                vk.c_2 fragment = (vk.c_2) target;
                int requestKey = vk.c_2.R0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The listener is optional and receives fragment.s0() only when set; fragment.k0()
                // runs in both cases.
                vk.c_2.a_2 listener = fragment.O0;
                if (listener != null) {
                    listener.d(fragment.s0());
                }
                fragment.k0();
                return;
            }

            case 2: {
                vk.k_2.a_2 holder = (vk.k_2.a_2) target;
                int viewType = vk.k_2.a_2.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.functions.Function1<Member, kotlin.Unit> onMemberClick = holder.v;
                Member member = holder.w;
                // holder.w must be assigned before any click; if it is still null, the call throws
                // an UninitializedPropertyAccessException naming "member" and onMemberClick never
                // runs.
                if (member == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("member");
                    throw null;
                }
                onMemberClick.invoke(member);
                return;
            }

            case 3: {
                al.h_2 fragment = (al.h_2) target;
                int requestCode = al.h_2.K;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the listener in case 1, fragment.z is called without a null check; only
                // the channel is verified first.
                ChannelListView.a_2 listener = fragment.z;
                Channel channel = fragment.J;
                if (channel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                listener.a(channel);
                return;
            }

            case 4: {
                kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0) target;
                int viewId = ChannelListHeaderView.L;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }

            case 5: {
                ComponentActivity activity = (AttachmentMediaActivity) target;
                int requestCode = AttachmentMediaActivity.W;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The close action goes through the activity's normal back handling rather than
                // finishing the activity directly.
                activity.onBackPressed();
                return;
            }

            case 6: {
                ql.a_2 fragment = (ql.a_2) target;
                int requestCode = ql.a_2.R0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The listener is notified only if set, but fragment.l0(false, false) always runs
                // afterwards.
                ql.a_2.a_3 listener = fragment.N0;
                if (listener != null) {
                    listener.i();
                }
                fragment.l0(false, false);
                return;
            }

            case 7: {
                xl.a_2 fragment = (xl.a_2) target;
                int flags = xl.a_2.O0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                xl.a_2.a_3 listener = fragment.N0;
                if (listener != null) {
                    // The message is required only when a listener exists; with no listener, the
                    // fragment just gets l0(false, false).
                    Message message = fragment.M0;
                    if (message == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                    listener.a(message, ri.b_2.v);
                }
                fragment.l0(false, false);
                return;
            }

            case 8: {
                MessageInputView.a_2 listener = (MessageInputView.a_2) target;
                kotlin.reflect.KProperty<Object>[] properties = MessageInputView.u0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
                // The listener's v field is cast to MessageInputView, so this case works only for
                // a v5.k_2 listener that wraps the input view.
                MessageInputView inputView = (MessageInputView) ((v5.k_2) listener).v;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputView, "this$0");
                FragmentManager manager = aa.d_2.v(inputView.getContext());
                // When aa.d_2.v finds no FragmentManager for the view's context, the click does
                // nothing.
                if (manager != null) {
                    int requestCode = zl.c_2.Q0;
                    yl.r style = inputView.O;
                    if (style == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("messageInputViewStyle");
                        throw null;
                    }
                    // Style and attachment listener are set on the new fragment before r0 is
                    // called with the tag "attachment_dialog_fragment", so both are in place when
                    // it is handed to the manager.
                    zl.c_2 fragment = new zl.c_2();
                    fragment.M0 = style;
                    yl.a_2 attachmentListener = inputView.m0;
                    // A null attachment listener on the input view throws here and the fragment is
                    // never passed to r0.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentListener, "attachmentSelectionListener");
                    fragment.N0 = attachmentListener;
                    fragment.r0(manager, "attachment_dialog_fragment");
                }
                return;
            }

            case 9: {
                MessageInputFieldView fieldView = (MessageInputFieldView) target;
                kotlin.reflect.KProperty<Object>[] properties = MessageInputFieldView.L;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldView, "this$0");
                // A click always moves the field into the single mode
                // MessageInputFieldView.b_2.f_2.a, whatever mode it was in.
                fieldView.setMode(MessageInputFieldView.b_2.f_2.a);
                return;
            }

            case 10: {
                MessageListHeaderView.b_2 listener = (MessageListHeaderView.b_2) target;
                int viewId = MessageListHeaderView.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onClick();
                return;
            }

            case 11: {
                androidx.fragment.app.DialogFragment fragment = (MessageOptionsDialogFragment) target;
                int requestCode = MessageOptionsDialogFragment.Z0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.l0(false, false);
                return;
            }

            case 12: {
                // The only case with no null check of its own; the target goes straight to
                // SearchInputView.a.
                SearchInputView.a((SearchInputView) target);
                return;
            }

            case 13: {
                nn.a_2.a_3 holder = (nn.a_2.a_3) target;
                int viewType = nn.a_2.a_3.y;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.functions.Function1<Command, kotlin.Unit> clickListener = holder.w;
                Command command = holder.x;
                // holder.x must be set before a click, otherwise an exception naming "command" is
                // thrown and clickListener is not invoked.
                if (command == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("command");
                    throw null;
                }
                clickListener.invoke(command);
                return;
            }

            case 14: {
                TrackerEntryFragment fragment = (TrackerEntryFragment) target;
                kotlin.reflect.KProperty<Object>[] properties = TrackerEntryFragment.O0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The click carries no data of its own; the single SaveRequested instance is
                // passed to the fragment's view model.
                fragment.getViewModel().onAction(TrackerEntryAction.SaveRequested.instance);
                return;
            }

            case 15: {
                MainActivity activity = (MainActivity) target;
                int initialState = MainActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The drawer is closed first, then a new LoginFromGuestHeaderCoroutine bound to
                // this activity is handed, with ta.a_2.i(activity), two nulls and 3, to aa.e_2.L.
                activity.closeNavDrawer();
                aa.e_2.L(ta.a_2.i(activity), null, null, new LoginFromGuestHeaderCoroutine(activity, null), 3);
                return;
            }

            case 16: {
                YearMonthPickerView pickerView = (YearMonthPickerView) target;
                int initialValue = YearMonthPickerView.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickerView, "this$0");
                // Pre-increment changes the picker's own year field before it is shown: a stored
                // 10 becomes 11 and "11" is written; no upper limit is checked here.
                int year = ++pickerView.year;
                pickerView.binding.w0.setText(String.valueOf(year));
                // Runs after the text update, so the title is rebuilt from the already incremented
                // year.
                pickerView.updateTitle();
                return;
            }

            case 17: {
                ContactListFragment fragment = (ContactListFragment) target;
                kotlin.reflect.KProperty<Object>[] properties = ContactListFragment.N0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The callback sits three bindings deep; when it is null the click has no effect.
                y2_2 callback = fragment.getBinding().e.c.b;
                if (callback != null) {
                    callback.a();
                }
                return;
            }

            default: {
                Re21NetworkErrorView errorView = (Re21NetworkErrorView) target;
                int unsetResourceId = Re21NetworkErrorView.UNSET_RESOURCE_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorView, "this$0");
                // With no retry callback set, a click on the error view does nothing.
                ActionCallback retryCallback = errorView.retryCallback;
                if (retryCallback != null) {
                    retryCallback.run();
                }
                return;
            }
        }
    }
}
