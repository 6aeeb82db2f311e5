/*
 * Feeds the category list RecyclerView: flattens categories into group headers followed by their
 * items, binds each to its own layout, and tracks selection through a selection helper.
 * submitCategories builds the flat list and hands it to the base list adapter; getItemViewType and
 * getItemId tell headers from items; the selection helper, created only once the adapter is
 * attached, binds selection state in bind, reports counts through onSelectionChanged, and is read
 * back by getSelectedIds. Before attachment there is no helper, so nothing is bound as selected
 * and the selection reads as empty.
 */
package categorylist;

import android.content.Context;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;

import androidx.appcompat.widget.q0_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractTransactionCategoryBinding;
import app.databinding.TransactionCategoryGroupBinding;
import app.di.ExecutorProvider;
import app.listeners.DispatchingClickListener;
import app.selection.MultiSelectionHelper;
import app.selection.SelectionHelper;
import app.selection.SingleSelectionHelper;
import app.widget.BindingListAdapter;

import io.re21.R;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionCategoryAdapter extends BindingListAdapter<TransactionCategoryAdapter.CategoryListItem, ViewDataBinding> implements SelectionHelper.Listener {
    /**
     * Layout mode 1 picks single selection; any other value picks multiple selection.
     */
    public final int layoutMode;
    /**
     * Receives the number of selected ids every time the selection helper reports a change.
     */
    public final OnSelectionCountListener countListener;
    /**
     * Null until onAttachedToRecyclerView runs; replaced with a new helper on each attach.
     */
    public SelectionHelper selectionTracker;

    public interface OnSelectionCountListener {
        void onSelectionCount(int i);
    }

    public TransactionCategoryAdapter(Context context, ExecutorProvider executorProvider, int i, OnSelectionCountListener onSelectionCountListener) {
        super(executorProvider, new DiffUtil.ItemCallback<CategoryListItem>() {
            @Override
            public final boolean areContentsTheSame(CategoryListItem oldItem, CategoryListItem newItem) {
                // Contents compare by equals: the category for items, the group for headers.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public final boolean areItemsTheSame(CategoryListItem oldItem, CategoryListItem newItem) {
                // Identity is the item id, so every header, whose id is Long.MIN_VALUE, matches
                // every other header; their contents then differ by group.
                return oldItem.getId() == newItem.getId();
            }
        });
        this.layoutMode = i;
        this.countListener = onSelectionCountListener;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        SelectionHelper tracker;
        if (this.layoutMode == 1) {
            tracker = new SingleSelectionHelper(recyclerView, this);
        } else {
            tracker = new MultiSelectionHelper(recyclerView, this);
        }
        this.selectionTracker = tracker;
        // Registering the adapter as listener routes selection changes to onSelectionChanged and
        // on to the count listener.
        tracker.listeners.add(this);
    }

    @Override
    public final ViewDataBinding createBinding(RecyclerView recyclerView, int i) {
        ViewDataBinding binding;
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // View type 0 inflates a group header; view type 1 inflates a category row whose root
        // click goes to a listener holding the binding and this adapter.
        if (i == 0) {
            binding = (TransactionCategoryGroupBinding) DataBindingUtil.inflate(inflater, R.layout.category_list_group_header_item, recyclerView, false, DataBindingUtil.getDefaultComponent());
        } else if (i == 1) {
            LayoutInflater itemInflater = LayoutInflater.from(recyclerView.getContext());
            binding = (AbstractTransactionCategoryBinding) DataBindingUtil.inflate(itemInflater, R.layout.category_list_item, recyclerView, false, DataBindingUtil.getDefaultComponent());
            ((AbstractTransactionCategoryBinding) binding).getRoot().setOnClickListener(new DispatchingClickListener(7, binding, this));
        } else {
            // getItemViewType returns only 0 or 1, so any other value here throws
            // ClassCastException.
            throw new ClassCastException(q0_2.b("Unknown viewType ", i));
        }
        return binding;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, CategoryListItem categoryListItem) {
        if (categoryListItem instanceof CategoryListItem.ListItem) {
            ((AbstractTransactionCategoryBinding) viewDataBinding).setCategory(((CategoryListItem.ListItem) categoryListItem).category);
            SelectionHelper tracker = this.selectionTracker;
            // Before attachment there is no helper, so the row is bound without selection state;
            // otherwise it is keyed by the category's id.
            if (tracker != null) {
                tracker.bind(viewDataBinding, categoryListItem.getId());
            }
        } else if (categoryListItem instanceof CategoryListItem.HeaderItem) {
            ((TransactionCategoryGroupBinding) viewDataBinding).setGroup(((CategoryListItem.HeaderItem) categoryListItem).categoryGroup);
        }
    }

    @Override
    public final long getItemId(int i) {
        CategoryListItem categoryListItem = (CategoryListItem) getItem(i);
        if (categoryListItem instanceof CategoryListItem.HeaderItem) {
            // Headers report -1 here although their getId is Long.MIN_VALUE; items report their
            // category id.
            return -1;
        }
        if (categoryListItem instanceof CategoryListItem.ListItem) {
            return categoryListItem.getId();
        }
        // Reached only by a CategoryListItem that is neither a header nor an item.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final int getItemViewType(int i) {
        CategoryListItem categoryListItem = (CategoryListItem) getItem(i);
        if (categoryListItem instanceof CategoryListItem.HeaderItem) {
            return 0;
        }
        if (categoryListItem instanceof CategoryListItem.ListItem) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Groups categories by their group in first-seen order, then emits each group's header
     * followed by its categories in input order. Example: [A in g1, B in g2, C in g1] becomes
     * [header g1, A, C, header g2, B]; an empty input submits an empty list.
     */
    public final void submitCategories(List<UiTransactionCategory> list) {
        List arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UiTransactionCategory uiTransactionCategory = (UiTransactionCategory) it.next();
            TransactionCategoryGroup group = uiTransactionCategory.getCategoryGroup();
            // Each group's list is created the first time the group appears; LinkedHashMap keeps
            // that first-appearance order.
            Object obj = linkedHashMap.get(group);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(group, obj);
            }
            ((List) obj).add(uiTransactionCategory);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            TransactionCategoryGroup transactionCategoryGroup = (TransactionCategoryGroup) entry.getKey();
            Iterable<UiTransactionCategory> iterable = (List) entry.getValue();
            arrayList.add(new CategoryListItem.HeaderItem(transactionCategoryGroup));
            // Presized to the group's size.
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (UiTransactionCategory listItem : iterable) {
                arrayList2.add(new CategoryListItem.ListItem(listItem));
            }
            arrayList.addAll(arrayList2);
        }
        // Replaces the whole displayed list; headers and items share one flat list, so adapter
        // positions include headers.
        submitList(arrayList);
    }

    @Override
    public final void onSelectionChanged(long[] selection) {
        // Only the count of selected ids is forwarded, not the ids themselves.
        this.countListener.onSelectionCount(selection.length);
    }

    public final ArrayList<UiTransactionCategory> getSelectedIds() {
        SelectionHelper tracker = this.selectionTracker;
        long[] selection;
        List list;
        // Without a helper, or with a null selection, nothing counts as selected and the result is
        // empty.
        if (tracker != null && (selection = tracker.getSelection()) != null) {
            list = kotlin.collections.ArraysKt.toList(selection);
        } else {
            list = EmptyList.INSTANCE;
        }
        // Selected ids are matched against the ids of the current list, so ids no longer shown are
        // dropped and the result keeps list order.
        Iterable<CategoryListItem> iterable = getCurrentList();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (list.contains(Long.valueOf(((CategoryListItem) obj).getId()))) {
                arrayList.add(obj);
            }
        }
        ArrayList<UiTransactionCategory> arrayList2 = new ArrayList<>();
        for (Object next : arrayList) {
            // Headers are filtered out even if their id was in the selection.
            if (((CategoryListItem) next) instanceof CategoryListItem.ListItem) {
                arrayList2.add(((CategoryListItem.ListItem) next).category);
            }
        }
        return arrayList2;
    }

    /**
     * Flat row model: either a group header or a category item, each exposing the id used for
     * diffing and selection.
     */
    public static abstract class CategoryListItem {
        public abstract long getId();

        public static final class ListItem extends CategoryListItem {
            public final UiTransactionCategory category;
            /**
             * Copied from the category's id at construction and used as this item's id.
             */
            public final long stableId;

            @Override
            public String toString() {
                StringBuilder b = d_2.b("ListItem(category=");
                b.append(this.category);
                b.append(')');
                return b.toString();
            }

            @Override
            public long getId() {
                return this.stableId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ListItem)) {
                    return false;
                }
                ListItem listItem = (ListItem) obj;
                // Equality and hash use only the category; stableId follows from it.
                return Intrinsics.areEqual(this.category, listItem.category);
            }

            @Override
            public int hashCode() {
                return this.category.hashCode();
            }

            public ListItem(UiTransactionCategory uiTransactionCategory) {
                super();
                this.category = uiTransactionCategory;
                this.stableId = uiTransactionCategory.getId();
            }
        }

        public static final class HeaderItem extends CategoryListItem {
            public final TransactionCategoryGroup categoryGroup;

            @Override
            public String toString() {
                StringBuilder b = d_2.b("HeaderItem(categoryGroup=");
                b.append(this.categoryGroup);
                b.append(')');
                return b.toString();
            }

            @Override
            public long getId() {
                // Every header shares this id, so headers cannot be told apart by id.
                return Long.MIN_VALUE;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HeaderItem)) {
                    return false;
                }
                // Groups are compared by reference, not by equals.
                return this.categoryGroup == ((HeaderItem) obj).categoryGroup;
            }

            @Override
            public int hashCode() {
                return this.categoryGroup.hashCode();
            }

            public HeaderItem(TransactionCategoryGroup transactionCategoryGroup) {
                super();
                this.categoryGroup = transactionCategoryGroup;
            }
        }
    }
}
