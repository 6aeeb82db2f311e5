/*
 * Shows the available languages as data-bound rows keyed by each language's longId. When the
 * adapter is attached to a RecyclerView it creates a RecyclerItemSelector and registers itself as
 * a listener. From then on, bind lets the selector mark each row. A row tap marks that id as
 * selected and passes the language to the handler's function, which is a LanguageSelectedAction.
 * Before attachment, rows bind and taps still reach the handler, but no selection state is kept.
 */
package app.language.setting;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.LanguageBinding;

import app.di.ExecutorProvider;

import app.widget.BindingListAdapter;

import io.re21.R;
import io.re21.vo.Re21Language;


import kotlin.Unit;

import selection.ItemSelector;
import selection.RecyclerItemSelector;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSettingAdapter extends BindingListAdapter implements ItemSelector.Listener {
    public final LanguageSelectionHandler clickHandler;
    public RecyclerItemSelector selectionTracker;

    /**
     * Holds the function run for a tapped language; its constructor accepts only a
     * LanguageSelectedAction.
     */
    public static final class LanguageSelectionHandler {
        public final Function1<Re21Language, Unit> selectedHandler;

        public LanguageSelectionHandler(LanguageSelectedAction action) {
            this.selectedHandler = action;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from longId, so getItemId and the selector use the same key for a language.
        return ((Re21Language) getItem(position)).longId();
    }

    public LanguageSettingAdapter(ExecutorProvider executorProvider, LanguageSelectionHandler languageSelectionHandler) {
        super(executorProvider, new DiffUtil.ItemCallback<Re21Language>() {
            @Override
            public boolean areItemsTheSame(Re21Language oldItem, Re21Language newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Reference identity is used here, so an equal but distinct language instance
                // counts as a different item and its row is replaced.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(Re21Language oldItem, Re21Language newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents use the same identity test, so an item that passes the first check
                // never needs a content update.
                return oldItem == newItem;
            }
        });
        this.clickHandler = languageSelectionHandler;
    }

    @Override
    public final void onSelectionChanged(long[] ids) {
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Until this runs, selectionTracker is null, and both bind and the click path skip
        // selection in that case.
        RecyclerItemSelector selector = new RecyclerItemSelector(recyclerView, this);
        this.selectionTracker = selector;
        selector.listeners.add(this);
    }

    @Override
    public final ViewDataBinding createBinding(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // value unused
        LanguageBinding languageBinding = (LanguageBinding) DataBindingUtil.inflate(inflater, R.layout.language_setting_item, parent, false, DataBindingUtil.getDefaultComponent());
        // The listener reads the row's language at tap time, so a recycled row reports the
        // language it was last bound to.
        languageBinding.getRoot().setOnClickListener(v -> onLanguageClick(languageBinding));
        return languageBinding;
    }

    /** Selects the row's language and passes it to the click handler. */
    private void onLanguageClick(LanguageBinding languageBinding) {
        Re21Language language = languageBinding.mLanguage;
        // A row tapped before any language was bound to it has nothing to report.
        if (language == null) {
            return;
        }
        if (selectionTracker != null) {
            // The id is marked selected before the handler runs.
            selectionTracker.setSelected(true, language.longId());
        }
        clickHandler.selectedHandler.invoke(language);
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object o) {
        Re21Language re21Language = (Re21Language) o;
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        Intrinsics.checkNotNullParameter(re21Language, "item");
        ((LanguageBinding) viewDataBinding).setLanguage(re21Language);
        ItemSelector selector = this.selectionTracker;
        if (selector != null) {
            // Lets the selector apply the selected state for this id to a row that may have been
            // recycled.
            selector.bind(viewDataBinding, re21Language.longId());
        }
    }
}
