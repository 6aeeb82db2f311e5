/*
 * Turns taps on notification list items into actions. Each of the three callbacks first notifies
 * the fragment and hands the message to the view model. An item tap then opens the message's link,
 * if it has one: Link messages open in the in-app web view, and other types go to a generic view
 * intent. Accept and dismiss pass the content id to the invitation repository, then delete the
 * message remotely on a background executor.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;


import io.re21.ui.customtab.Re21WebviewActivity;
import io.re21.ui.notifications.NotificationListFragment;
import io.re21.ui.notifications.NotificationListViewModel;
import io.re21.vo.PushMessage;

import app.profile.UserRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;


import util.Checks;

public final class  NotificationActionHandler implements NotificationListAdapter.Listener {
    public final NotificationListFragment fragment;

    public NotificationActionHandler(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    @Override
    public final void onItemClick(PushMessage pushMessage){
        NotificationListFragment.onMessageAction(this.fragment, pushMessage);

        this.fragment.getViewModel().handleMessage(pushMessage);

        NotificationListFragment notificationListFragment = this.fragment;

        String link = pushMessage.getLink();
        // Links that fail the URL check are not opened; the message is still passed to the view
        // model above.
        if (Checks.INSTANCE.isUrl(link)) {
            try {
                String type = pushMessage.getType();
                // Only the Link type stays inside the app; every other type, including an unknown
                // one, goes to the else branch.
                if (Intrinsics.areEqual(PushMessage.Type.Companion.fromValue(type), PushMessage.Type.Link.INSTANCE)) {
                    Context context = notificationListFragment.requireContext();
                    String contentTitle = pushMessage.getContentTitle();
                    // A missing title is sent as an empty string, so the web view always receives
                    // a title extra.
                    if (contentTitle == null) {
                        contentTitle = "";
                    }
                    Intent intent = new Intent(context, Re21WebviewActivity.class);
                    intent.putExtra("extra.url", link);
                    intent.putExtra("extra.title", contentTitle);
                    context.startActivity(intent);
                } else {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // Null becomes an empty string so that Uri.parse and the null check below
                    // never see null.
                    if (link == null) {
                        link = "";
                    }
                    Uri parse = Uri.parse(link);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                    intent2.setData(parse);
                    notificationListFragment.startActivity(intent2);
                }
            } catch (Exception unused) {
                String str = link;
                // The integer flag is 0 only for a non-empty string, so this branch runs just when
                // the link has text.
                if ((str == null || str.length() == 0 ? 1 : 0) == 0) {
                    Uri parse2 = Uri.parse(str);
                    Intrinsics.checkNotNullExpressionValue(parse2, "parse(url)");
                    Intent intent3 = new Intent("android.intent.action.VIEW", parse2);
                    if (intent3.resolveActivity(notificationListFragment.requireContext().getPackageManager()) != null) {
                        notificationListFragment.startActivity(intent3);
                    }
                }
            }
        }
    }

    @Override
    public final void onDismissClick(PushMessage pushMessage){
        NotificationListFragment.onMessageAction(this.fragment, pushMessage);

        NotificationListViewModel viewModel = this.fragment.getViewModel();
        viewModel.handleMessage(pushMessage);
        // Messages without a content id skip the repository call, but they are still deleted
        // below.
        Number contentId = pushMessage.getContentId();
        if (contentId != null) {
            long longValue = contentId.longValue();
            viewModel.invitationRepository.rejectVelsaVio(longValue);
        }
        UserRepositoryHolder userRepositoryHolder = viewModel.repositoryHolder;
        // The remote delete runs off the main thread and its result is not observed here, so the
        // message is deleted whether or not the rejection succeeded.
        userRepositoryHolder.appExecutors.backgroundExecutor.execute(() -> userRepositoryHolder.userRemote.delete(pushMessage));
    }

    @Override
    public final void onAcceptClick(PushMessage pushMessage) {
        NotificationListFragment.onMessageAction(this.fragment, pushMessage);

        NotificationListViewModel viewModel = this.fragment.getViewModel();
        viewModel.handleMessage(pushMessage);
        Number contentId = pushMessage.getContentId();
        if (contentId != null) {
            long longValue = contentId.longValue();
            // Mirrors onDismissClick, calling accept instead of reject; the message is then
            // deleted in the same way.
            viewModel.invitationRepository.acceptVelsaVio(longValue);
        }
        UserRepositoryHolder userRepositoryHolder = viewModel.repositoryHolder;
        userRepositoryHolder.appExecutors.backgroundExecutor.execute(() -> userRepositoryHolder.userRemote.delete(pushMessage));
    }
}
