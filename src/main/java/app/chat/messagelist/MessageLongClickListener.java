/*
 * Handles a long click on a chat message by one of two routes picked by kind. For kind 0 it uses
 * the current client user and the message to choose between a moderation dialog and a message
 * options dialog; the options dialog is built from the list view's factories and a derived style.
 * For any other kind it fetches the real listener from a supplier on each click and passes the
 * message on. Both dialogs are shown through a FragmentManager found from a view's context, so
 * nothing appears when none is found. ReactionSelectionListener is expected as the view's
 * moderation listener, because its listView is where the moderation dialog is attached.
 */
package app.chat.messagelist;

import androidx.fragment.app.FragmentManager;

import app.chat.adapter.ListItemAdapter;
import app.chat.attachments.AttachmentFactories;
import app.chat.domain.DomainProvider;
import app.chat.options.OptionItem;
import app.chat.options.OptionItemsFactory;
import app.chat.viewholder.ItemViewHolderFactory;

import app.client.ClientHolder;

import app.dispatch.DispatchListener;

import app.schema.Checks;

import app.util.ViewUtils;

import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import messagebubble.BubbleStyler;

import moderation.ModeratedMessageDialogFragment;

public final class MessageLongClickListener
        implements MessageListView.v_2
{
    public final int kind;
    /**
     * For kind 0 this must be a MessageListView, and for any other kind a Function0 returning a
     * MessageListView.v_2; a mismatch fails with ClassCastException on the first click, not at
     * construction.
     */
    public final Object target;
    
    public MessageLongClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    
    // kind 0 opens the moderation dialog or the message options for the list
    // view itself; any other kind forwards to a lazily supplied listener.
    @Override
    public final void a(Message message)
    {
        switch (kind)
        {
            case 0:
                MessageListView view = (MessageListView) target;
                KProperty<Object>[] delegatedProperties = MessageListView.a1;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(message, "message");
                // A null FragmentManager ends the click without any effect, since neither dialog
                // can be shown without one.
                FragmentManager fm = ViewUtils.findFragmentManager(view.getContext());
                if (fm != null)
                {
                    VersionPrefixHeader versionPrefixHeader = ClientHolder.versionPrefixHeader;
                    // The current user comes from the shared ClientHolder instance, so the client
                    // must be set up before any long click; a message judged moderated never
                    // reaches the options branch.
                    if (Checks.isModerated(ClientHolder.instance.getCurrentUser(), message))
                    {
                        MessageListView.c0_2 moderatedListener = view.H0;
                        // When no moderation listener is set, a long click on a moderated message
                        // does nothing.
                        if (moderatedListener != null)
                        {
                            // The listener is cast to ReactionSelectionListener to reach its list
                            // view, and the dialog is attached through that view rather than the
                            // clicked one.
                            MessageListView myView =
                                    ((ReactionSelectionListener) moderatedListener).listView;
                            Intrinsics.checkNotNullParameter(myView, "this$0");
                            FragmentManager fm2 = ViewUtils.findFragmentManager(myView.getContext());
                            if (fm2 != null)
                            {
                                ModeratedMessageDialogFragment
                                          moderatedMessageDialogFragment =
                                        new ModeratedMessageDialogFragment();
                                // Message and callback are set on the fragment before show, so the
                                // dialog has both once it is displayed.
                                moderatedMessageDialogFragment.message = message;
                                moderatedMessageDialogFragment.listener =
                                        new ModeratedMessageListener(myView);
                                moderatedMessageDialogFragment.show(fm2,
                                                                  "ModeratedMessageDialog");
                            }
                        }
                    }
                    else
                    {
                        MessageListStyle messageListState = view.s();
                        // The style is copied with one flag recomputed: it stays on only when the
                        // style's optionEnabled is on and the message is not a non-ephemeral giphy
                        // command. With optionEnabled true, a non-ephemeral message with command
                        // giphy gives false, while an ephemeral giphy message or a plain text
                        // message gives true.
                        MessageListStyle copy = MessageListStyle.copy(messageListState,
                                                                false, false,
                                                                false,
                                                                messageListState.optionEnabled
                                                                && (!ViewUtils.isEphemeral(
                                                                        message)
                                                                            && Intrinsics.areEqual(
                                                                message.getCommand(),
                                                                "giphy")) == false,
                                                                false, false,
                                                                false, false,
                                                                false, false,
                                                                -8193);
                        OptionItemsFactory optionItemsFactory = view.messageOptionItemsFactory;
                        // Each required factory is checked before use; if one was never assigned,
                        // the click throws UninitializedPropertyAccessException, and the following
                        // throw null is never reached because that helper always throws.
                        if (optionItemsFactory == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("messageOptionItemsFactory");
                            throw null;
                        }
                        DomainProvider.companion.getClass();
                        // The user for option building comes from DomainProvider, not from
                        // ClientHolder as in the moderation check.
                        User user = DomainProvider.instance.getUser();
                        ListItemAdapter adapter = view.adapter;
                        if (adapter == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // True in a thread adapter or when the message has a non-empty parent id;
                        // for example, a message outside a thread whose parentId is null or empty
                        // gives false.
                        boolean isNotEmpty;
                        if (adapter.isThread) {
                            isNotEmpty = true;
                        } else {
                            String parentId = message.getParentId();
                            isNotEmpty = !(parentId == null || parentId.length() == 0);
                        }
                        // Option items are built from the message, the user, the thread flag and
                        // the copied style, so the list reflects the recomputed flag.
                        List<OptionItem> messageOptionItems =
                                optionItemsFactory.createOptionItems(message, user, isNotEmpty,
                                                               view.T,
                                                               copy);
                        int i = MessageOptionsDialogFragment.Z0;
                        MessageOptionsDialogFragment.OptionsMode mode =
                                MessageOptionsDialogFragment.OptionsMode.MESSAGE_OPTIONS;
                        ItemViewHolderFactory viewHolderFactory = view.messageListItemViewHolderFactory;
                        if (viewHolderFactory == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("messageListItemViewHolderFactory");
                            throw null;
                        }
                        BubbleStyler bubble = view.messageBackgroundFactory;
                        if (bubble == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("messageBackgroundFactory");
                            throw null;
                        }
                        AttachmentFactories attachmentFactories = view.attachmentFactoryManager;
                        if (attachmentFactories == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("attachmentFactoryManager");
                            throw null;
                        }
                        // The dialog is built in MESSAGE_OPTIONS mode from the same copied style
                        // and factories that render list items.
                        MessageOptionsDialogFragment messageOptionsDialogFragment =
                                MessageOptionsDialogFragment.a_2.a(mode,
                                                                   message,
                                                                   copy,
                                                                   viewHolderFactory,
                                                                   bubble,
                                                                   attachmentFactories,
                                                                   view.B0,
                                                                   messageOptionItems);
                        // Both callbacks are attached after construction and before show, and each
                        // is bound to this list view.
                        messageOptionsDialogFragment.T0 = new MessageOptionsListener(view);
                        messageOptionsDialogFragment.V0 = new DispatchListener(11, view);
                        messageOptionsDialogFragment.show(fm,
                                                        "MessageOptionsDialogFragment");
                    }
                }
                break;
            default:
                // The supplier is invoked on every click, so the listener it returns may change
                // between clicks; its result is cast to MessageListView.v_2.
                Function0 realListener = (Function0) target;
                Intrinsics.checkNotNullParameter(realListener, "$realListener");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageListView.v_2) realListener.invoke())
                .a(message);
        }
    }
}
