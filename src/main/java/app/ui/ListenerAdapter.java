/*
 * Serves as a single callback object for many unrelated listener interfaces. Each callback method
 * casts target to the type it needs and forwards the event, such as gallery results, login country
 * codes, menu selections, fragment results, playback info and latch countdowns. The creator must
 * pair target with the interface the object is registered under, or the cast throws
 * ClassCastException. Only onMenuItemClick reads kind to choose between two targets, and every
 * other method ignores it. No state is kept beyond the two final fields.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.o1_2;
import androidx.fragment.app.m0_2;
import androidx.lifecycle.f0_2;

import ca.o_2;

import com.hbb20.CountryCodePicker;

import da.m_2;

import entry.EntryEvent;

import he.g0_2;
import he.j0_2;

import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.search.SearchInputView;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel;
import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.features.tracker.presentation.model.UiTransactionType;
import io.re21.ui.authentication.login.LoginFragment;
import io.re21.ui.authentication.login.LoginViewModel;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerFragment;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.list.GoalListFragment;
import io.re21.ui.goal.list.GoalListViewModel;

import j8.b1_2;
import j8.z0_2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.y;

import m8.h_2;

import nb.i_2;
import nb.v_2;

import summary.SummaryEvent;

import app.tracker.model.TransactionCategory;

/** Shared listener implementation; {@link #kind} selects the behaviour where one interface serves several targets. */
public final class ListenerAdapter implements o_2.a_2, h_2.a_2, m_2.b_2.a_2, nb.a_2, nb.h_2, SearchInputView.a_2,
        ChannelListView.h_2, androidx.activity.result.b_2, m0_2, CountryCodePicker.g_2, o1_2.a_2 {
    /**
     * Read only by onMenuItemClick: 13 picks the expense planner branch, and any other value picks
     * the goal list branch.
     */
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Routes each gallery result subtype to its own handler on target, passing the subtype's u
     * payload. A result of any other subtype is dropped.
     */
    @Override
    public final void a(Object o) {
        nl.h_2 handlers = (nl.h_2) this.target;
        AttachmentGalleryActivity.c_2 result = (AttachmentGalleryActivity.c_2) o;
        if (result instanceof AttachmentGalleryActivity.c_2.c_3) {
            handlers.b.a(((AttachmentGalleryActivity.c_2.c_3) result).u);
        } else if (result instanceof AttachmentGalleryActivity.c_2.d_2) {
            handlers.c.a(((AttachmentGalleryActivity.c_2.d_2) result).u);
        } else if (result instanceof AttachmentGalleryActivity.c_2.a_2) {
            handlers.e.a(((AttachmentGalleryActivity.c_2.a_2) result).u);
        } else if (result instanceof AttachmentGalleryActivity.c_2.b_2) {
            handlers.d.a(((AttachmentGalleryActivity.c_2.b_2) result).u);
        }
    }

    /**
     * Hands store.e a g0_2 built from "S" and the topic held in target. It calls store.f only
     * after that and returns the task from e.
     */
    @Override
    public final i_2 b(Object o) {
        String topic = (String) this.target;
        j0_2 store = (j0_2) o;
        v_2 task = store.e(new g0_2("S", topic));
        store.f();
        return task;
    }

    /**
     * Derives helper.k as the refresh period in nanoseconds and helper.l as 80% of it. For 60 Hz,
     * 1E09 / 60 truncates to 16666666 and the offset to 13333333.
     */
    public final void c(Display display) {
        m_2 helper = (m_2) this.target;
        long offset;
        if (display != null) {
            long refreshPeriod = (long) (1E09 / display.getRefreshRate());
            helper.k = refreshPeriod;
            // 80% of the refresh period
            offset = refreshPeriod * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same constant instead of a computed period.
            offset = -9223372036854775807L;
            helper.k = -9223372036854775807L;
        }
        helper.l = offset;
    }

    @Override
    public final void d() {
        LoginFragment fragment = (LoginFragment) this.target;
        LoginViewModel viewModel = fragment.getViewModel();
        String selectedCountryCode = fragment.getBinding().countryCodePicker.getSelectedCountryCode();
        // Null from the picker becomes an empty string, so the view model never receives null.
        viewModel.countryCode.k(selectedCountryCode == null ? "" : selectedCountryCode);
    }

    public final void e(String query) {
        uk.c_2 fragment = (uk.c_2) this.target;
        // Only an empty query acts here: it restores the channel list and hides the search
        // results. A non-empty query changes nothing.
        if (query.length() == 0) {
            ml.k_2 binding = fragment.G0;
            View channelListView = binding.c;
            channelListView.setVisibility(View.VISIBLE);
            ml.k_2 binding1 = fragment.G0;
            View searchResultListView = binding1.e;
            searchResultListView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 13:
                {
                    ExpenseTrackerPlannerFragment fragment = (ExpenseTrackerPlannerFragment) this.target;
                    TrackerSummaryNavGraphViewModel viewModel =
                            (TrackerSummaryNavGraphViewModel) fragment.navGraphViewModel.getValue();
                    Long itemId = null;
                    // -1 maps to a null id and any other id widens to long, so item 7 sends
                    // ItemSelected(7L).
                    if (item.getItemId() != -1) {
                        itemId = (long) item.getItemId();
                    }
                    viewModel.onEvent(new SummaryEvent.ItemSelected(itemId));
                    return;
                }
            default:
                {
                    GoalListFragment fragment = (GoalListFragment) this.target;
                    GoalStatus selected = null;
                    // Linear scan for the status whose client id equals the menu item id. The
                    // first match wins, and an unknown id leaves the selection untouched.
                    for (GoalStatus status : GoalStatus.values()) {
                        if (status.getClientId() == item.getItemId()) {
                            selected = status;
                            break;
                        }
                    }
                    if (selected != null) {
                        GoalListViewModel viewModel = fragment.getViewModel();
                        // Writes only when nothing is selected yet or the choice differs, so
                        // reselecting the current status pushes no update.
                        if (viewModel.selectedStatus.d() == null || viewModel.selectedStatus.d() != selected) {
                            ((f0_2) viewModel.mutableSelectedStatus).k(selected);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void p(Bundle bundle, String requestKey) {
        TrackerEntryFragment fragment = (TrackerEntryFragment) this.target;
        // Results under any other request key are ignored, as are absent or empty lists.
        if (requestKey.equals("requestKeys.EXPENSE_CATEGORY_LIST")) {
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("extra.DATA");
            if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
                TrackerEntryViewModel viewModel = fragment.getViewModel();
                // Only one category is read from the list, through y.V.
                UiTransactionCategory category = (UiTransactionCategory) y.V(parcelableArrayList);
                long id = category.getId();
                String name = category.getName();
                // A missing name and icon fall back to an empty string and Re21Icon.Income. Any
                // type other than Income maps to Expense.
                String categoryName = name == null ? "" : name;
                TransactionType type = category.getType() == UiTransactionType.Income ? TransactionType.Income
                        : TransactionType.Expense;
                TransactionCategoryGroup group = category.getGroup();
                Re21Icon icon = category.getIcon();
                Re21Icon categoryIcon = icon == null ? Re21Icon.Income : icon;
                TransactionCategory transactionCategory =
                        new TransactionCategory(id, categoryName, type, group, categoryIcon);
                viewModel.onEvent(new EntryEvent.CategorySelected(transactionCategory));
            }
        }
    }

    /**
     * Delivers the e field of the playback info held in target to the given listener, through its
     * z method.
     */
    @Override
    public final void invoke(Object o) {
        z0_2 playbackInfo = (z0_2) this.target;
        b1_2.b_2 listener = (b1_2.b_2) o;
        listener.z(playbackInfo.e);
    }

    /**
     * Counts the latch down once per call and returns null. A latch made with count N releases its
     * waiters after N calls.
     */
    @Override
    public final Object o(i_2 task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }
}
