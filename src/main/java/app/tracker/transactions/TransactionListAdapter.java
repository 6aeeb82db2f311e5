/*
 * Feeds a RecyclerView a flat list of date header rows and transaction rows built from a list of
 * UiTransaction. submitTransactions turns transactions into ListItem objects and passes them to
 * submitList, and the diff then uses the ItemCallback given to the constructor. getItemViewType
 * maps headers to 0 and transactions to 1. createBinding inflates the matching data-binding layout
 * for each type, and bind sets the date or transaction on it. DividerDecoration and the
 * sticky-header callbacks rely on the same 0/1 split, and transaction rows get the
 * TransactionActions so edit and image taps reach the handler.
 */
package app.tracker.transactions;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.q0_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DateTimeBinding;
import app.databinding.TransactionItemBinding2;

import app.di.ExecutorProvider;

import kotlin.NoWhenBranchMatchedException;

import com.airbnb.epoxy.stickyheader.StickyHeaderCallbacks;

import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransaction;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import utils.DisplayUtils;

import app.widget.BindingListAdapter;

public final class TransactionListAdapter extends BindingListAdapter implements StickyHeaderCallbacks {
    /**
     * Set as the listener on every transaction row binding when that binding is created.
     */
    public final TransactionActions actions;

    /**
     * Base of both row kinds; getStableId is what the diff uses to decide whether an old and a new
     * row are the same item.
     */
    public abstract static class ListItem {
        public abstract String getStableId();

        public static final class HeaderItem extends ListItem {
            public final OffsetDateTime date;
            /**
             * A fresh random UUID per instance, so a header rebuilt for the same date on the next
             * submit gets a new id, even though equals treats the two as equal.
             */
            public final String stableId;

            public HeaderItem(OffsetDateTime offsetDateTime) {
                Intrinsics.checkNotNullParameter(offsetDateTime, "date");
                this.date = offsetDateTime;
                String id = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
                this.stableId = id;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HeaderItem)) {
                    return false;
                }
                // Equality and hash use the date only, not the stable id.
                return Intrinsics.areEqual(this.date, ((HeaderItem) obj).date);
            }

            @Override
            public final String getStableId() {
                return this.stableId;
            }

            @Override
            public final int hashCode() {
                return this.date.hashCode();
            }

            @Override
            public final String toString() {
                return android.support.v4.media.d_2.b("HeaderItem(date=").append(this.date).append(')').toString();
            }
        }

        public static final class TransactionItem extends ListItem {
            public final UiTransaction transaction;
            public final String stableId;

            public TransactionItem(UiTransaction uiTransaction) {
                Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
                this.transaction = uiTransaction;
                // The transaction's own id, so a row keeps its identity across submits while its
                // contents may change.
                this.stableId = uiTransaction.getId();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TransactionItem)) {
                    return false;
                }
                // Equality compares the whole UiTransaction, so any changed field makes two items
                // unequal.
                return Intrinsics.areEqual(this.transaction, ((TransactionItem) obj).transaction);
            }

            @Override
            public final String getStableId() {
                return this.stableId;
            }

            @Override
            public final int hashCode() {
                return this.transaction.hashCode();
            }

            @Override
            public final String toString() {
                return android.support.v4.media.d_2.b("ListItem(transaction=").append(this.transaction).append(')').toString();
            }
        }
    }

    public interface TransactionActions {
        void onEditTransaction(UiTransaction uiTransaction);

        void onImageClick(UiTransaction uiTransaction);
    }

    public TransactionListAdapter(Context context, ExecutorProvider executorProvider, TransactionActions transactionActions) {
        super(executorProvider, new DiffUtil.ItemCallback() {
            @Override
            public final boolean areContentsTheSame(Object oldObject, Object newObject) {
                Object oldValue;
                Object newValue;
                ListItem listItem3 = (ListItem) oldObject;
                ListItem listItem4 = (ListItem) newObject;
                Intrinsics.checkNotNullParameter(listItem3, "oldItem");
                Intrinsics.checkNotNullParameter(listItem4, "newItem");
                boolean same = false;
                // Contents match only when the items are equal and of the same kind; the wrapped
                // transaction or date is then compared. For example, a transaction with the same
                // id but a changed field is the same item with new contents, so its row is
                // rebound.
                if (Intrinsics.areEqual(listItem3, listItem4)) {
                    if ((listItem3 instanceof ListItem.TransactionItem) && (listItem4 instanceof ListItem.TransactionItem)) {
                        oldValue = ((ListItem.TransactionItem) listItem3).transaction;
                        newValue = ((ListItem.TransactionItem) listItem4).transaction;
                    } else if (!(listItem3 instanceof ListItem.HeaderItem) || !(listItem4 instanceof ListItem.HeaderItem)) {
                        return false;
                    } else {
                        oldValue = ((ListItem.HeaderItem) listItem3).date;
                        newValue = ((ListItem.HeaderItem) listItem4).date;
                    }
                    same = Intrinsics.areEqual(oldValue, newValue);
                }
                return same;
            }

            @Override
            public final boolean areItemsTheSame(Object oldObject, Object newObject) {
                ListItem listItem3 = (ListItem) oldObject;
                ListItem listItem4 = (ListItem) newObject;
                Intrinsics.checkNotNullParameter(listItem3, "oldItem");
                Intrinsics.checkNotNullParameter(listItem4, "newItem");
                // Transactions match by id. Headers have random ids, so a header matches only the
                // same instance, and rebuilt headers are treated as removed and re-added.
                return Intrinsics.areEqual(listItem3.getStableId(), listItem4.getStableId());
            }
        });
        Intrinsics.checkNotNullParameter(executorProvider, "appExecutors");
        this.actions = transactionActions;
        DisplayUtils.dpToPx(context, 2);
    }

    @Override
    public final void bind(ViewDataBinding binding, Object obj) {
        ListItem listItem = (ListItem) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listItem, "item");
        if (listItem instanceof ListItem.TransactionItem) {
            ((TransactionItemBinding2) binding).setTransaction(((ListItem.TransactionItem) listItem).transaction);
        } else if (listItem instanceof ListItem.HeaderItem) {
            ((DateTimeBinding) binding).setDate(((ListItem.HeaderItem) listItem).date);
        }
    }

    @Override
    public final ViewDataBinding createBinding(RecyclerView recyclerView, int viewType) {
        ViewDataBinding binding;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Type 0 inflates the date header layout, type 1 the transaction layout; any other value
        // throws ClassCastException naming the type.
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
            int layoutVersion = DateTimeBinding.LAYOUT_VERSION_DATE_TIME;
            binding = (DateTimeBinding) DataBindingUtil.inflate(from, R.layout.tracker_transaction_date_item, recyclerView, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n          Layou\u2026          false\n        )");
        } else if (viewType != 1) {
            throw new ClassCastException(q0_2.b("Unknown viewType ", viewType));
        } else {
            LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
            int layoutId = TransactionItemBinding2.LAYOUT_ID;
            TransactionItemBinding2 transactionItemBinding2 = (TransactionItemBinding2) DataBindingUtil.inflate(from2, R.layout.tracker_transaction_item, recyclerView, false, DataBindingUtil.getDefaultComponent());
            binding = transactionItemBinding2;
            // The listener is set once here rather than in bind, since it is the same object for
            // every row.
            transactionItemBinding2.setListener(this.actions);
        }
        return binding;
    }

    @Override
    public final int getItemViewType(int position) {
        // These values must stay in step with createBinding and with DividerDecoration, which
        // draws lines only under type 1.
        ListItem listItem = (ListItem) getItem(position);
        if (listItem instanceof ListItem.HeaderItem) {
            return 0;
        }
        if (listItem instanceof ListItem.TransactionItem) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    /** Builds the list with a date header before each run of transactions sharing a date. */
    public final void submitTransactions(List<UiTransaction> list) {
        List<ListItem> arrayList = new ArrayList<>();
        boolean hasItems = true;
        // A null or empty list submits an empty list, which clears all rows.
        if (list == null || !(!list.isEmpty())) {
            hasItems = false;
        }
        if (hasItems) {
            // The first transaction always gets a header with its own date.
            arrayList.add(new ListItem.HeaderItem(CollectionsKt.first(list).getDate()));
            arrayList.add(new ListItem.TransactionItem(CollectionsKt.first(list)));
            int size = list.size();
            for (int i = 1; i < size; i++) {
                // A header is added whenever a date differs from the one just before it, so
                // grouping depends on order: dates A, A, B, A yield header A, t1, t2, header B,
                // t3, header A, t4.
                if (!Intrinsics.areEqual(list.get(i).getDate(), list.get(i - 1).getDate())) {
                    arrayList.add(new ListItem.HeaderItem(list.get(i).getDate()));
                }
                arrayList.add(new ListItem.TransactionItem(list.get(i)));
            }
        }
        // Every submit creates new header instances with new ids.
        submitList(arrayList);
    }

    /** Date headers stick to the top of the list while their transactions scroll under them. */
    @Override
    public final boolean isStickyHeader(int position) {
        return getItem(position) instanceof ListItem.HeaderItem;
    }

    /**
     * The setup and teardown hooks do nothing, so the sticky header view is shown exactly as
     * bound.
     */
    @Override
    public final void setupStickyHeaderView(android.view.View view) {
    }

    @Override
    public final void teardownStickyHeaderView(android.view.View view) {
    }
}
