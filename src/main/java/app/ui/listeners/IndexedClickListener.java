/*
 * Chooses a view-click handler by the index fixed at construction and casts the stored target to
 * the type that index expects. Indices 0 to 18 have their own branches, and any other index is
 * taken as an upload-state view. Most branches forward the click to a listener, callback or view
 * model held by the target; others navigate, build a filter popup, or send a result bundle back
 * from a picker dialog. A mismatched index and target throws ClassCastException only when the view
 * is clicked.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.snackbar.Snackbar;

import attachments.AttachmentAdapter;
import confirm.ConfirmationDialogFragment;
import core.KeyValue;
import core.NoResult;
import app.onboarding.OnboardingEvent;
import functions.UnaryCallback;
import gallery.MediaGalleryDialogFragment;
import gallery.MediaGridAdapter;
import handlers.IndexedMenuItemClickListener;
import input.EditTextUtils;
import onboarding2.OnboardingIntroFragment;
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import io.getstream.chat.android.ui.search.SearchInputView;
import io.re21.R;
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel;
import io.re21.features.tracker.presentation.model.UiTransactionBookType;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;
import io.re21.ui.MainActivity;
import io.re21.ui.authentication.signup.landing.SignupLandingFragment;
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerFragment;
import io.re21.ui.goal.entry.form.GoalEntryFormFragment;
import io.re21.ui.onboarding.OnboardingViewModel;
import io.re21.ui.widgets.Re21UploadingStateView;

import java.time.YearMonth;

import merged.BoundListener;
import models.AttachmentItem;
import yearmonthpicker.YearMonthPickerDialogFragment;
import navigation.NavigationUtils;
import notice.NoticeDialogFragment;
import selection.SelectionDialogFragment;
import sheets.ActionDialog;
import summary.TrackerSummaryAction;
import summary.TrackerSummaryState;
import upload.UploadActionListener;
import util.Bundles;

// Runs one of several click handlers, chosen by index, on the captured target.
public final class IndexedClickListener implements View.OnClickListener {
   /**
    * Values outside 0 to 18 are not rejected; they all reach the default branch.
    */
   public final int index;
   public final Object target;

   public IndexedClickListener(int index, Object target) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0: {
            LoginLauncherFragment fragment = (LoginLauncherFragment) this.target;
            fragment.refreshLogin();
            return;
         }
         case 1: {
            SelectionDialogFragment dialog = (SelectionDialogFragment) this.target;
            SelectionDialogFragment.Listener listener = dialog.listener;
            if (listener != null) {
               // The listener receives the selection before k0 is called on the dialog; a null
               // listener only skips the notification, and k0 still runs.
               listener.onSelected(dialog.getSelection());
            }
            dialog.k0();
            return;
         }
         case 2: {
            ActionDialog dialog = (ActionDialog) this.target;
            dialog.onAction.invoke();
            return;
         }
         case 3: {
            ConfirmationDialogFragment dialog = (ConfirmationDialogFragment) this.target;
            ConfirmationDialogFragment.Listener listener = dialog.listener;
            if (listener != null) {
               // As in case 1, a missing listener skips only the callback, and l0 is still called.
               listener.onConfirmed();
            }
            dialog.l0(false, false);
            return;
         }
         case 4: {
            MediaGridAdapter.ViewHolder holder = (MediaGridAdapter.ViewHolder) this.target;
            MediaGridAdapter.OnItemClickListener clickListener = holder.clickListener;
            // The value from the holder's d() is read at click time and passed on as the media
            // position.
            int position = holder.d();
            // The holder's listener must be a BoundListener wrapping the grid view, and the grid's
            // listener a BoundListener wrapping the gallery fragment, or the casts fail.
            MediaAttachmentGridView gridView = (MediaAttachmentGridView) ((BoundListener) clickListener).target;
            MediaAttachmentGridView.a_2 gridListener = gridView.z;
            // With no grid listener the click is dropped, and the position read above goes unused.
            if (gridListener != null) {
               MediaGalleryDialogFragment galleryFragment = (MediaGalleryDialogFragment) ((BoundListener) gridListener).target;
               galleryFragment.onMediaClick.invoke(position);
            }
            return;
         }
         case 5: {
            Snackbar snackbar = (Snackbar) this.target;
            snackbar.b(3);
            return;
         }
         case 6: {
            NoticeDialogFragment dialog = (NoticeDialogFragment) this.target;
            dialog.k0();
            return;
         }
         case 7: {
            AttachmentAdapter.ViewHolder holder = (AttachmentAdapter.ViewHolder) this.target;
            UnaryCallback<AttachmentItem, NoResult> onAttachmentClick = holder.onAttachmentClick;
            AttachmentItem attachment = holder.attachment;
            // The callback gets the attachment the holder holds at the moment of the click.
            onAttachmentClick.invoke(attachment);
            return;
         }
         case 8: {
            UnaryCallback callback = (UnaryCallback) this.target;
            // A raw callback receives the clicked view itself as its argument.
            callback.invoke(view);
            return;
         }
         case 9: {
            MessageListHeaderView.b_2 listener = (MessageListHeaderView.b_2) this.target;
            listener.onClick();
            return;
         }
         case 10: {
            MessageOptionsDialogFragment dialog = (MessageOptionsDialogFragment) this.target;
            dialog.l0(false, false);
            return;
         }
         case 11: {
            SearchInputView searchInputView = (SearchInputView) this.target;
            EditText inputField = searchInputView.binding.inputField;
            EditTextUtils.activate(inputField);
            return;
         }
         case 12: {
            TrackerSummaryFragment fragment = (TrackerSummaryFragment) this.target;
            fragment.getViewModel().dispatch(TrackerSummaryAction.ButtonClicked.INSTANCE);
            return;
         }
         case 13: {
            MainActivity activity = (MainActivity) this.target;
            // Overlays are dismissed before the activity's nav controller moves to the account
            // fragment.
            activity.dismissOverlays();
            activity.getNavController().m(R.id.accountFragment, null, null);
            return;
         }
         case 14: {
            SignupLandingFragment fragment = (SignupLandingFragment) this.target;
            Bundle bundle = new Bundle();
            // The signup phone screen is opened with an empty argument bundle.
            NavigationUtils.findNavController(fragment).navigate(R.id.action_signupLandingFragment_to_SignupPhoneFragment, bundle, null);
            return;
         }
         case 15: {
            YearMonthPickerDialogFragment dialog = (YearMonthPickerDialogFragment) this.target;
            KeyValue[] pairs = new KeyValue[1];
            // YearMonth.of needs a month from 1 to 12 and throws DateTimeException otherwise, so
            // the picker's getMonth must give a 1-based month.
            YearMonth month = YearMonth.of(dialog.getBinding().monthPicker.getYear(), dialog.getBinding().monthPicker.getMonth());
            pairs[0] = new KeyValue<>("extra.DATA", month);
            // The bundle holds the picked month under "extra.DATA" and is handed on with the key
            // "requestKeys.YEAR_MONTH"; a receiver must read both keys exactly as spelled here.
            androidx.activity.l_2.t(Bundles.of(pairs), dialog, "requestKeys.YEAR_MONTH");
            dialog.l0(false, false);
            return;
         }
         case 16: {
            ExpenseTrackerPlannerFragment fragment = (ExpenseTrackerPlannerFragment) this.target;
            PopupMenu popupMenu = new PopupMenu(fragment.a0(), fragment.getBinding().filterButton);
            // Item id -1 stands for the "all" filter; the book types follow with their own ids.
            popupMenu.getMenu().add(0, -1, 1, fragment.t().getString(R.string.menu_title_expense_tracker_planner_filter_all));
            // The book types come from the nav graph view model's current state, which must be
            // non-null when the button is clicked.
            for (UiTransactionBookType type : ((TrackerSummaryState) ((TrackerSummaryNavGraphViewModel) fragment.navGraphViewModel.getValue()).state
                  .getValue()).bookTypes) {
               // Each book type's id becomes its menu item id, narrowed by the int cast; every
               // item shares group 0 and order 1, so they keep the order in which they are added.
               popupMenu.getMenu().add(0, (int) type.getId(), 1, type.getTitle());
            }
            // Menu item clicks are routed to handler 13 of IndexedMenuItemClickListener, together
            // with this fragment.
            popupMenu.setOnMenuItemClickListener(new IndexedMenuItemClickListener(13, fragment));
            popupMenu.show();
            return;
         }
         case 17: {
            GoalEntryFormFragment fragment = (GoalEntryFormFragment) this.target;
            fragment.submit();
            return;
         }
         case 18: {
            OnboardingIntroFragment fragment = (OnboardingIntroFragment) this.target;
            ((OnboardingViewModel) fragment.viewModel.getValue()).onEvent(OnboardingEvent.Next.INSTANCE);
            return;
         }
         default: {
            Re21UploadingStateView uploadingStateView = (Re21UploadingStateView) this.target;
            UploadActionListener listener = uploadingStateView.actionListener;
            // Without an action listener the click is ignored.
            if (listener != null) {
               listener.onAction();
            }
            return;
         }
      }
   }
}
